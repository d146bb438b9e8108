/*
 * Declares the 2019-06 expandAspects, which takes its own ExpandAspectsInfo but returns the
 * 2018-06 response type. That input repeats the 2015-07 expand fields and adds a list of sort
 * options.
 */
package com.calrevio.services.internal.loose.asp0aspect._2019_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://calrevio.com/Schemas/Internal/Asp0Aspect/2019-06/AspectManagement")
public interface AspectManagement 
{
	//==================================================
	/**
	 * Expand the specified aspect.
	 */
	@InputParam(names={"aspectExpandInfos","configContext"})
	public com.calrevio.services.internal.loose.asp0aspect._2018_06.AspectManagement.ExpandAspectsResponse expandAspects(
			ExpandAspectsInfo[]     aspectExpandInfos,
			ModelObject     configContext);


	public static class ExpandAspectsInfo
	{
		public ModelObject[] startingNodes = new ModelObject[0];
		public int expansionSemantic;
		public Map<String,Boolean> expandOptionsFlags = new HashMap<String, Boolean>();
		public Map<String,String> expandOptions = new HashMap<String, String>();
		/**
		 * Each entry pairs a sortAttribute with a sortOrder string; the list is empty by default.
		 */
		public AttributeSearchOptions[] attributeSortOptions = new AttributeSearchOptions[0];
		/**
		 * This int defaults to 0 when left unset, as does expansionSemantic.
		 */
		public int levelsToExpand;
	}
	public static class AttributeSearchOptions
	{
		public String sortAttribute = "";
		public String sortOrder = "";
	}




}
