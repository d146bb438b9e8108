/*
 * Declares the 2018-06 aspect-management operations and the data they exchange: search-expression
 * inputs and outputs, and the expand response that the 2019-06 expandAspects overload also
 * returns. Constructors set strings and arrays to empty values, so callers set only the fields
 * they need.
 */
package com.calrevio.services.internal.rac.asp0aspect._2018_06;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponentAsp0Aspect;
import com.teamcenter.rac.kernel.TCComponentAsp0AspectScheme;
import com.teamcenter.rac.kernel.TCComponentConfigurationContext;
import com.teamcenter.rac.kernel.TCComponentMdl0ConditionalElement;
import com.teamcenter.rac.kernel.TCComponentMdl0SearchDef;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://calrevio.com/Schemas/Internal/Asp0Aspect/2018-06/AspectManagement")
public interface AspectManagement {
	  /**
	   * Input for one search expression; the constructor leaves levelsToTraverse at 0 and
	   * traverseDown at false, the Java defaults.
	   */
	  public static class AspectSearchExpressionIn
	    {
	        public String clientId;
	        public TCComponentAsp0Aspect[] aspects;
	        public int levelsToTraverse;
	        public boolean traverseDown;
	        public TCComponentMdl0ConditionalElement[] engineeringObjects;
	        public TCComponentAsp0AspectScheme[] schemes;

	        public AspectSearchExpressionIn()
	        {
	            this.clientId = "";
	            this.aspects = new TCComponentAsp0Aspect[0];
	            this.engineeringObjects = new TCComponentMdl0ConditionalElement[0];
	            this.schemes = new TCComponentAsp0AspectScheme[0];
	        }
	    }

	    /**
	     * One result per search expression; searchDef starts as null.
	     */
	    public static class AspectSearchExpressionOut
	    {
	        public String clientId;
	        public TCComponentMdl0SearchDef searchDef;

	        public AspectSearchExpressionOut()
	        {
	            this.clientId = "";
	            this.searchDef = null;
	        }
	    }

	    public static class AspectSearchExpressionResponse
	    {
	        public AspectSearchExpressionOut[] expressions;
	        /**
	         * The constructor does not set serviceData, so it stays null unless the response
	         * supplies it.
	         */
	        public ServiceData serviceData;

	        public AspectSearchExpressionResponse()
	        {
	            this.expressions = new AspectSearchExpressionOut[0];
	        }
	    }
	    public static class ExpandAspectsResponse
	    {
	        public com.calrevio.services.rac.asp0aspect._2015_07.AspectManagement.ExpandResult[] expandContent;
	        public ServiceData serviceData;
	        /**
	         * Unlike the other fields, this map is created at declaration, so a new instance has
	         * an empty map rather than null; expandContent and serviceData start as null.
	         */
	        public Map<TCComponentAsp0Aspect, TCComponentAsp0Aspect> childParentMap = new HashMap<TCComponentAsp0Aspect, TCComponentAsp0Aspect> ();

	        public ExpandAspectsResponse()
	        {
	            // Intentionally blank
	        }
	    }
	    
	
	    /**
	     * The declared input name exprInputs differs from the Java parameter name allInputs.
	     */
	    @InputParam(names = {"exprInputs"})
	    AspectSearchExpressionResponse createAspectSearchExpressions(AspectSearchExpressionIn[] allInputs);
	    
	    /**
	     * Takes the 2015-07 expand input type, which the stub sends on the 2018-06 port.
	     */
	    @InputParam(names = {"aspectExpandInfo", "configContext"})
	    ExpandAspectsResponse expandAspects(com.calrevio.services.rac.asp0aspect._2015_07.AspectManagement.ExpandAspectsInfo[] aspectExpandInfo, TCComponentConfigurationContext configContext);

}
