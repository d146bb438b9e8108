/*
 * Declares the 2018-06 operations and their data holders. createAspectSearchExpressions takes a
 * list of inputs and returns a list of clientId/searchDef pairs. expandAspects reuses the 2015-07
 * input and result types, and its response adds a child-to-parent map. The XMLNamespace and
 * InputParam names tie the Java parameters to the service schema.
 */
package com.calrevio.services.internal.loose.asp0aspect._2018_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://calrevio.com/Schemas/Internal/Asp0Aspect/2018-06/AspectManagement")
public interface AspectManagement 
{
	//==================================================
	/**
	 * Create aspect search definitions
	 */
	@InputParam(names={"exprInputs"})
	public AspectSearchExpressionResponse createAspectSearchExpressions(
			AspectSearchExpressionIn[]     exprInputs );


	public static class AspectSearchExpressionIn
	{
		public String clientId = "";
		/**
		 * The array fields start out empty rather than null, so an input that is never filled in
		 * still carries empty lists.
		 */
		public ModelObject[] aspects = new ModelObject[0];
		/**
		 * These primitives default to 0 and false when the caller leaves them unset.
		 */
		public int levelsToTraverse;
		public boolean traverseDown;
		public ModelObject[] engineeringObjects = new ModelObject[0];
		public ModelObject[] schemes = new ModelObject[0];
	}
	public static class AspectSearchExpressionOut
	{
		public String clientId = "";
		public ModelObject searchDef = null;
	}
	public static class AspectSearchExpressionResponse
	{
		public ServiceData serviceData;
	    public AspectSearchExpressionOut[] expressions = new AspectSearchExpressionOut[0];
	}




	//==================================================
	/**
	 * Expand the specified aspect.
	 */
	@InputParam(names={"aspectExpandInfo","configContext"})
	public ExpandAspectsResponse expandAspects(
			com.calrevio.services.loose.asp0aspect._2015_07.AspectManagement.ExpandAspectsInfo[]     aspectExpandInfo,
			ModelObject     configContext);


	public static class ExpandAspectsResponse
	{
	    /**
	     * This field has no initializer, so it stays null until it is assigned; the other two
	     * collection fields start out empty.
	     */
	    public com.calrevio.services.loose.asp0aspect._2015_07.AspectManagement.ExpandResult[] expandContent;
		/**
		 * Maps each expanded object to its parent object, and starts out empty.
		 */
		public Map<ModelObject,ModelObject> childParentMap = new HashMap<ModelObject, ModelObject>();
	    public ServiceData serviceData;
	}




}
