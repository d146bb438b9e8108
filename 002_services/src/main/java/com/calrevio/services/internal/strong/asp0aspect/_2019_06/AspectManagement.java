/*
 * Declares the 2019-06 variant of expandAspects. Its input adds a list of attribute sort options
 * to the fields of the 2015-07 ExpandAspectsInfo, and its response reuses the 2018-06 type.
 */
package com.calrevio.services.internal.strong.asp0aspect._2019_06;

import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.client.model.strong.Mdl0ModelElement;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace(value = "http://calrevio.com/Schemas/Internal/Asp0Aspect/2019-06/AspectManagement")
public interface AspectManagement {
	
	/**
	 * Both sort fields default to "", so an option left untouched sends empty strings.
	 */
	public static class AttributeSearchOptions {
		  public String sortAttribute;
		  public String sortOrder;
		  public AttributeSearchOptions()
		  {
		   sortAttribute="";
		   sortOrder="";
		  }
		}
	
	public static class ExpandAspectsInfo {
		  public Mdl0ModelElement[] startingNodes;
		  public int expansionSemantic;
		  public Map<String, Boolean> expandOptionsFlags;
		  public Map<String, String> expandOptions;
		  public AttributeSearchOptions[] attributeSortOptions;
		  public int levelsToExpand;
		  public ExpandAspectsInfo() {
			  startingNodes=new Mdl0ModelElement[0];
			  expandOptionsFlags=new HashMap<>();
			  expandOptions=new HashMap<>();
			  attributeSortOptions=new AttributeSearchOptions[0];
		  }
	}
	
	/**
	 * The first parameter is named aspectExpandInfos here, while the 2018-06 method names it
	 * aspectExpandInfo.
	 */
	@InputParam(names = { "aspectExpandInfos", "configContext" })
	public com.calrevio.services.internal.strong.asp0aspect._2018_06.AspectManagement.ExpandAspectsResponse expandAspects(ExpandAspectsInfo[] info,
			ConfigurationContext configurationContext);
}
