/*
 * Declares the public 2015-07 request and response shapes for expanding aspects from starting
 * model elements and for reading the aspect schemes of application models. Constructors default
 * every array to an empty array and each map to an empty HashMap. Object references, ServiceData
 * and int fields stay at their Java defaults.
 */
package com.calrevio.services.strong.asp0aspect._2015_07;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Asp0Aspect;
import com.teamcenter.soa.client.model.strong.Asp0AspectScheme;
import com.teamcenter.soa.client.model.strong.Mdl0ApplicationModel;
import com.teamcenter.soa.client.model.strong.Mdl0ModelElement;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace(value = "http://calrevio.com/Schemas/Asp0Aspect/2015-07/AspectManagement")
public interface AspectManagement {

	/**
	 * Also the input of the internal 2018-06 expandAspects; an untouched instance sends no
	 * starting nodes, expansionSemantic 0 and levelsToExpand 0.
	 */
	public static class ExpandAspectsInfo {
		public Mdl0ModelElement[] startingNodes;
		public int expansionSemantic;
		public Map<String, Boolean> expandOptionsFlags;
		public Map<String, String> expandOptions;
		public int levelsToExpand;
		public ExpandAspectsInfo() {
			startingNodes=new Mdl0ModelElement[0];
			expandOptionsFlags=new HashMap<>();
			expandOptions=new HashMap<>();
		}
	}

	/**
	 * Pairs one starting node with two aspect arrays and an expansionSemantic; it is also the
	 * element type of expandContent in the 2018-06 response.
	 */
	public static class ExpandResult {
		public Mdl0ModelElement startingNode;
		public Asp0Aspect[] resultingAspects;
		public Asp0Aspect[] aspectsFromIncludedSchemes;
		public int expansionSemantic;
		public ExpandResult() {
			startingNode=null;
			resultingAspects=new Asp0Aspect[0];
			aspectsFromIncludedSchemes=new Asp0Aspect[0];
		}
	}

	public static class ExpandAspectsResponse {
		public ExpandResult[] expandContent;
		public ServiceData serviceData;
		public ExpandAspectsResponse() {
			expandContent=new ExpandResult[0];
		}
	}

	public static class GetAspectSchemesInModelOutputInfo {
		public Mdl0ApplicationModel model;
		public Asp0AspectScheme[] aspectSchemes;
		public GetAspectSchemesInModelOutputInfo() {
			model=null;
			aspectSchemes=new Asp0AspectScheme[0];
		}
	}

	public static class GetAspectSchemesResponse {
		public GetAspectSchemesInModelOutputInfo[] output;
		public ServiceData serviceData;
		public GetAspectSchemesResponse() {
			output=new GetAspectSchemesInModelOutputInfo[0];
		}
	}

	/**
	 * Declared deprecated; the 2018-06 internal interface offers expandAspects with the same input
	 * plus a configuration context.
	 */
	@Deprecated
	@InputParam(names = { "aspectExpandInfo" })
	public ExpandAspectsResponse expandAspects(ExpandAspectsInfo[] input);

	@InputParam(names = { "inputModels" })
	public GetAspectSchemesResponse getAspectSchemesInModel(Mdl0ApplicationModel[] input);
}
