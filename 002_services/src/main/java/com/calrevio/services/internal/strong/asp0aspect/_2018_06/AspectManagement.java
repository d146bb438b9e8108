/*
 * Declares the 2018-06 internal request and response shapes for aspect search expressions and
 * aspect expansion. XMLNamespace sets the schema namespace, and InputParam sets the request
 * parameter names in argument order. Constructors fill strings with "" and arrays and maps with
 * empty instances. Object references, ServiceData and numeric fields keep their Java defaults.
 */
package com.calrevio.services.internal.strong.asp0aspect._2018_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Asp0Aspect;
import com.teamcenter.soa.client.model.strong.Asp0AspectScheme;
import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.client.model.strong.Mdl0ConditionalElement;
import com.teamcenter.soa.client.model.strong.Mdl0SearchDef;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace(value = "http://calrevio.com/Schemas/Internal/Asp0Aspect/2018-06/AspectManagement")
public interface AspectManagement {
	
	public static class AspectSearchExpressionOut {
		public String clientId;
		public Mdl0SearchDef searchDef;
		public AspectSearchExpressionOut() {
			clientId="";
			searchDef=null;
		}
	}

	public static class AspectSearchExpressionResponse {
		public AspectSearchExpressionOut[] expressions;
		public ServiceData serviceData;
		public AspectSearchExpressionResponse () {
			expressions=new AspectSearchExpressionOut[0];
		}
	}

	/**
	 * One search-expression request; left untouched, it sends empty arrays, a clientId of "",
	 * levelsToTraverse 0 and traverseDown false.
	 */
	public static class AspectSearchExpressionIn {
		public String clientId;
		public Asp0Aspect[] aspects;
		public Mdl0ConditionalElement[] engineeringObjects;
		public Asp0AspectScheme[] schemes;
		public int levelsToTraverse;
		public boolean traverseDown;
		public AspectSearchExpressionIn() {
			clientId="";
			aspects=new Asp0Aspect[0];
			engineeringObjects=new Mdl0ConditionalElement[0];
			schemes=new Asp0AspectScheme[0];
		}
	}

	/**
	 * Unlike the arrays in the other classes here, expandContent is left null by the constructor;
	 * only childParentMap starts empty. The 2019-06 expandAspects also returns this type.
	 */
	public static class ExpandAspectsResponse {
	  public com.calrevio.services.strong.asp0aspect._2015_07.AspectManagement.ExpandResult[] expandContent;
	  public Map<Asp0Aspect, Asp0Aspect> childParentMap;
	  public ServiceData serviceData;
	  public ExpandAspectsResponse()
	  {
	    this.childParentMap=new HashMap<>();
	  }
	}

	@InputParam(names = { "exprInputs" })
	public AspectSearchExpressionResponse createAspectSearchExpressions(AspectSearchExpressionIn[] input);

	@InputParam(names = { "aspectExpandInfo", "configContext" })
	public ExpandAspectsResponse expandAspects(com.calrevio.services.strong.asp0aspect._2015_07.AspectManagement.ExpandAspectsInfo[] info,ConfigurationContext configurationContext);

}
