package com.calrevio.services.loose.asp0aspect._2015_07;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

/**
 * Namespace for the 2015-07 operations. Its types are also reused by the 2018-06 expandAspects and
 * its response.
 */
@XMLNamespace("http://calrevio.com/Schemas/Asp0Aspect/2015-07/AspectManagement")
public interface AspectManagement 
{
	//==================================================
	/**
	 * Expand the specified aspect.  This operation expands the specified starting nodes to the requested levels, based on the provided expand criteria.  
Each node in the structure must be either an expanded aspect occurrences, an expanded node that has a parent of an expanded node, or the starting node on 
which expansion is triggered.
	 *
	 * @param aspectExpandInfo    The aspects to expand.
	 */
	@Deprecated
	@InputParam(names={"aspectExpandInfo"})
	public ExpandAspectsResponse expandAspects(
			ExpandAspectsInfo[]     aspectExpandInfo);


	/**
	 * Collections default to empty rather than null. If unset, expansionSemantic and
	 * levelsToExpand are sent as 0.
	 */
	public static class ExpandAspectsInfo
	{
		/**
	 * The set of starting nodes (aspect occurrences) from which expansion should start.
	 */
		public ModelObject[] startingNodes = new ModelObject[0];
		/**
	 * The expansion semantic to use for the expand operation. Determines whether only instances currently loaded in the model will be returned, or
 if the set of possible elements for an aspect should be returned (which forces resolution of schemes if necessary)
	 */
		public int expansionSemantic;
		/**
	 * A map of Boolean options that modify the basic expand behavior. Values can be expected to change with different versions of the service. Argument is
 ignored if no options are supported. Supported options will be keys of this map; the value will correspond to the supplied or default value of the option
 for the expand operation. A value of 'true' enables the option
	 */
		public Map<String,Boolean> expandOptionsFlags = new HashMap<String, Boolean>();
		/**
	 * A map of String options that modify the basic expand behavior. Values can be expected to change with different versions of the service. Argument is
 ignored if no options are supported. Supported options will be keys of this map; the value will correspond to a supplied or default value of the option for
 the expand operation.
	 */
		public Map<String,String> expandOptions = new HashMap<String, String>();
		/**
	 * The number of levels to expand.
	 */
		public int levelsToExpand;
	}




	//==================================================
	/**
	 * Queries ACS and returns a list of aspect schemes contained in each of the input models provided to the operation.
	 *
	 * @param inputModels    The list of models to query.
	 */
	@InputParam(names={"inputModels"})
	public GetAspectSchemesResponse getAspectSchemesInModel(
			ModelObject[]     inputModels);


	/**
	 * output defaults to an empty array. serviceData stays null until the response sets it.
	 */
	public static class GetAspectSchemesResponse
	{
	    public GetAspectSchemesInModelOutputInfo[] output = new GetAspectSchemesInModelOutputInfo[0];
	    public ServiceData serviceData;
	}
	/**
	 * model stays null and aspectSchemes stays empty unless the response fills them.
	 */
	public static class GetAspectSchemesInModelOutputInfo
	{
		/**
	 * The model object.
	 */
		public ModelObject model = null;
		/**
	 * The list of aspect schemes found in ACS and their contained aspects.
	 */
		public ModelObject[] aspectSchemes = new ModelObject[0];
	}




	/**
	 * startingNode defaults to null and both arrays default to empty. An absent result therefore
	 * reads as no aspects, not null.
	 */
	public static class ExpandResult  // This object represents the results of an expand operation associated with an expanded node (or a transient node).  
 // If an expand on an occurrence, startingNode of this element is the aspect occurrence.  If expand on an aspect scheme or aspect, startingNode will be transient.
	{
		/**
		 * Holds the same int as the expansionSemantic of ExpandAspectsInfo, defaulting to 0.
		 */
		public int expansionSemantic;
		/**
	 * The start node of the expand operation represent for this result: either an expanded aspect occurrence, or a transient aspect scheme or aspect representing data that is
 not currently loaded in the model.
	 */
		public ModelObject startingNode = null;
		/**
	 * The resulting aspects, if any, that are owned by an expanded AspectOccurrence on which clientResponses.expandInfo().startingNode is a parent of this node.
 These aspects will be a property of the node
	 */
		public ModelObject[] resultingAspects = new ModelObject[0];
		/**
	 * The resulting instances of the aspect scheme specified by clientResponses.expandInfo().startingNode, if an aspect scheme is in the starting node list.
 These aspects are transient and are linked to the aspect scheme.
	 */
		public ModelObject[] aspectsFromIncludedSchemes = new ModelObject[0];
	}


	/**
	 * expandContent defaults to an empty array here. The 2018-06 response holds the same element
	 * type but defaults it to null.
	 */
	public static class ExpandAspectsResponse
	{
	    public ExpandResult[] expandContent = new ExpandResult[0];
	    public ServiceData serviceData;
	}




}
