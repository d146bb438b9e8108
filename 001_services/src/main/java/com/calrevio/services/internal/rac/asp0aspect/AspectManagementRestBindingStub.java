/*
 * Sends the internal aspect-management calls over the connection's REST sender and returns the
 * typed responses. Each method pushes a request id, starts a monitor mark, packs its arguments
 * into an Object array in declared order, and invokes the named port and operation. It then clears
 * the client data model unless model caching is on, ends the mark and returns, popping the request
 * id in a finally block. Both fields are set once from the connection given to the constructor.
 * The 2018-06 operations and the 2019-06 overload of expandAspects go to different port names.
 */
package com.calrevio.services.internal.rac.asp0aspect;

import com.calrevio.services.internal.rac.asp0aspect._2018_06.AspectManagement;
import com.teamcenter.rac.kernel.TCComponentConfigurationContext;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class AspectManagementRestBindingStub extends AspectManagementService {

    private Sender restSender;
    private Connection localConnection;
    /**
     * Port name for the operations declared by the 2018-06 interface; each invoke3 call passes it
     * together with that interface's class.
     */
    static final String ASPECTMANAGEMENT_201806_PORT_NAME = "Internal-Asp0Aspect-2018-06-AspectManagement";
    static final String ASPECTMANAGEMENT_201906_PORT_NAME = "Internal-Asp0Aspect-2019-06-AspectManagement";
    
    public AspectManagementRestBindingStub(Connection connection) {
    	this.localConnection = connection;
        restSender = connection.getSender();
    }
    
    @Override
    public AspectSearchExpressionResponse createAspectSearchExpressions(AspectSearchExpressionIn[] allInputs) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.calrevio.services.internal.rac.asp0aspect.AspectManagementRestBindingStub.createAspectSearchExpressions");
            // The array holds the arguments in the same order as the InputParam names declared on
            // the interface method, here the single exprInputs entry.
            Object[] values = new Object[] {allInputs };
            AspectSearchExpressionResponse ret = (AspectSearchExpressionResponse) restSender.invoke3(ASPECTMANAGEMENT_201806_PORT_NAME, "createAspectSearchExpressions", values, AspectManagement.class);
            // The comparison is exact and case-sensitive, so any option value other than "true"
            // empties the client data model after the call.
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.calrevio.services.internal.rac.asp0aspect.AspectManagementRestBindingStub.createAspectSearchExpressions");
            return ret;
        } finally {
            // Runs even when invoke3 or the cache clearing throws, so the pushed request id is
            // always popped; markEnd is not reached in that case.
            restSender.popRequestId();
        }
    }
    
    @Override
    public ExpandAspectsResponse expandAspects(com.calrevio.services.rac.asp0aspect._2015_07.AspectManagement.ExpandAspectsInfo[] aspectExpandInfo, TCComponentConfigurationContext configContext) {
    	try {
            restSender.pushRequestId();
            Monitor.markStart("com.calrevio.services.internal.rac.asp0aspect.AspectManagementRestBindingStub.expandAspects");
            Object[] values = new Object[] {aspectExpandInfo, configContext};
            ExpandAspectsResponse ret = (ExpandAspectsResponse) restSender.invoke3(ASPECTMANAGEMENT_201806_PORT_NAME, "expandAspects", values, AspectManagement.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.calrevio.services.internal.rac.asp0aspect.AspectManagementRestBindingStub.expandAspects");
            return ret;
        } finally {
            restSender.popRequestId();
        }
    }

    /**
     * Differs from the overload above only in the element type of the first array, so a call
     * passing a bare null there is ambiguous and needs a cast. Both overloads record under the
     * same monitor label.
     */
    @Override
    public ExpandAspectsResponse expandAspects(com.calrevio.services.internal.rac.asp0aspect._2019_06.AspectManagement.ExpandAspectsInfo[] aspectExpandInfos,
			TCComponentConfigurationContext configContext) {
    	try {
            restSender.pushRequestId();
            Monitor.markStart("com.calrevio.services.internal.rac.asp0aspect.AspectManagementRestBindingStub.expandAspects");
            Object[] values = new Object[] {aspectExpandInfos, configContext};
            // Uses the 2019-06 port and interface class, yet returns the 2018-06 response type
            // that the 2019-06 interface declares.
            ExpandAspectsResponse ret = (ExpandAspectsResponse) restSender.invoke3(ASPECTMANAGEMENT_201906_PORT_NAME, "expandAspects", values, com.calrevio.services.internal.rac.asp0aspect._2019_06.AspectManagement.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.calrevio.services.internal.rac.asp0aspect.AspectManagementRestBindingStub.expandAspects");
            return ret;
        } finally {
            restSender.popRequestId();
        }
	}
}
