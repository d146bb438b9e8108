/*
 * Declares a service contract with two operations over model elements. The first is a deprecated
 * batch call that takes one ExpandAspectsInfo per request and returns ExpandResult entries inside
 * an ExpandAspectsResponse. The second maps each input application model to its aspect schemes.
 * Each response pairs its result array with a ServiceData. Array and map fields start empty rather
 * than null, so callers can fill or iterate them without null checks.
 */
package com.calrevio.services.rac.asp0aspect._2015_07;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponentAsp0Aspect;
import com.teamcenter.rac.kernel.TCComponentAsp0AspectScheme;
import com.teamcenter.rac.kernel.TCComponentMdl0ApplicationModel;
import com.teamcenter.rac.kernel.TCComponentMdl0ModelElement;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://calrevio.com/Schemas/Asp0Aspect/2015-07/AspectManagement")
public interface AspectManagement
{
    // ////////////////////////////////////////////////////
    // //////// Element Defintions for expandAspects ////////////////////////////////////////////////////

    public class ExpandAspectsInfo
    {
        public TCComponentMdl0ModelElement[] startingNodes = new TCComponentMdl0ModelElement[0];
        public int expansionSemantic;
        public Map<String, Boolean> expandOptionsFlags = new HashMap<String, Boolean>();
        public Map<String, String> expandOptions = new HashMap<String, String>();
        public int levelsToExpand;
    }

    /**
     * Classes nested in an interface are implicitly static, so this one can be created without an
     * enclosing instance, just like the explicitly static classes below.
     */
    public class ExpandResult
    {
        public int expansionSemantic;
        /**
         * Each result names its own starting node, so results can be matched back to the requested
         * nodes; the field stays null until it is set.
         */
        public TCComponentMdl0ModelElement startingNode = null;
        public TCComponentAsp0Aspect[] resultingAspects = new TCComponentAsp0Aspect[0];
        public TCComponentAsp0Aspect[] aspectsFromIncludedSchemes = new TCComponentAsp0Aspect[0];

    }

    public class ExpandAspectsResponse
    {
        public ExpandResult[] expandContent = new ExpandResult[0];
        /**
         * Unlike the array fields, serviceData has no initializer and stays null until it is
         * assigned.
         */
        public ServiceData serviceData;
    }

    @InputParam(names = { "aspectExpandInfo" })
    @Deprecated
    public ExpandAspectsResponse expandAspects(ExpandAspectsInfo[] aspectExpandInfo);

    // ////////////////////////////////////////////////////
    // //////// Element Defintions for getAspectSchemesInModel ////////////////////////////////////////////////////

    public static class GetAspectSchemesInModelOutputInfo
    {
        /**
         * Each output entry pairs one model with its schemes; model defaults to null.
         */
        public TCComponentMdl0ApplicationModel model = null;
        public TCComponentAsp0AspectScheme[] aspectSchemes = new TCComponentAsp0AspectScheme[0];
    }

    public static class GetAspectSchemesResponse
    {
        public GetAspectSchemesInModelOutputInfo[] output = new GetAspectSchemesInModelOutputInfo[0];
        public ServiceData serviceData;
    }

    @InputParam(names = { "inputModels" })
    public GetAspectSchemesResponse getAspectSchemesInModel(TCComponentMdl0ApplicationModel[] inputModels);

}
