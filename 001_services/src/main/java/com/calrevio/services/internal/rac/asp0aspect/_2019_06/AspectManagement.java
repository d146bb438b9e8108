/*
 * Declares the 2019-06 expandAspects operation, whose input adds expansion flags, string options,
 * sort settings and a level count, and whose result reuses the 2018-06 ExpandAspectsResponse.
 */
package com.calrevio.services.internal.rac.asp0aspect._2019_06;

import com.teamcenter.rac.kernel.TCComponentConfigurationContext;
import com.teamcenter.rac.kernel.TCComponentMdl0ModelElement;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://calrevio.com/Schemas/Internal/Asp0Aspect/2019-06/AspectManagement")
public interface AspectManagement {
	/**
	 * One expansion request; the constructor makes the arrays and maps empty rather than null,
	 * while expansionSemantic and levelsToExpand start at 0.
	 */
	public static class ExpandAspectsInfo
    {
        public TCComponentMdl0ModelElement[] startingNodes;
        public int expansionSemantic;
        public Map<String,Boolean> expandOptionsFlags;
        public Map<String,String> expandOptions;
        public AttributeSearchOptions[] attributeSortOptions;
        public int levelsToExpand;

        public ExpandAspectsInfo()
        {
            this.startingNodes = new TCComponentMdl0ModelElement[0];
            this.expandOptionsFlags = new HashMap<String,Boolean>();
            this.expandOptions = new HashMap<String,String>();
            this.attributeSortOptions = new AttributeSearchOptions[0];
        }
    }
	
	/**
	 * Sort attribute and sort order for one entry of attributeSortOptions; both start as empty
	 * strings.
	 */
	public static class AttributeSearchOptions
    {
        public String sortAttribute;
        public String sortOrder;

        public AttributeSearchOptions()
        {
            this.sortAttribute = "";
            this.sortOrder = "";
        }
    }
	
	/**
	 * Input names are aspectExpandInfos, plural, and configContext, in the same order as the two
	 * parameters.
	 */
	@InputParam( names = { "aspectExpandInfos",  "configContext"})    
	com.calrevio.services.internal.rac.asp0aspect._2018_06.AspectManagement.ExpandAspectsResponse expandAspects(
			com.calrevio.services.internal.rac.asp0aspect._2019_06.AspectManagement.ExpandAspectsInfo[] aspectExpandInfos, 
			TCComponentConfigurationContext configContext);
}
