/*
 * Sends the public 2015-07 aspect-management calls over the connection's REST sender. Each method
 * pushes a request id, starts a monitor mark, and passes its single argument to invoke3 on the one
 * 2015-07 port. It then clears the client data model unless OPT_CACHE_MODEL_OBJECTS is exactly
 * "true", ends the mark and returns the cast result, popping the request id in finally. The
 * connection and sender are fixed at construction.
 */
package com.calrevio.services.rac.asp0aspect;

import com.calrevio.services.rac.asp0aspect._2015_07.AspectManagement;
import com.teamcenter.rac.kernel.TCComponentMdl0ApplicationModel;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class AspectManagementRestBindingStub extends AspectManagementService {

    private Sender restSender;
    private Connection localConnection;
    static final String ASPECTMANAGEMENT_201507_PORT_NAME = "Asp0Aspect-2015-07-AspectManagement";
    
    public AspectManagementRestBindingStub(Connection connection) {
    	this.localConnection = connection;
        restSender = connection.getSender();
    }
    
    /**
     * Marked deprecated; it takes only the 2015-07 expand input, with no configuration context,
     * unlike the internal overloads.
     */
    @Override
    @Deprecated
	public ExpandAspectsResponse expandAspects(ExpandAspectsInfo[] aspectExpandInfo) {
    	try {
            restSender.pushRequestId();
            Monitor.markStart("com.calrevio.services.rac.asp0aspect.AspectManagementRestBindingStub.expandAspects");
            Object[] values = new Object[] { aspectExpandInfo };
            ExpandAspectsResponse ret = (ExpandAspectsResponse) restSender.invoke3(ASPECTMANAGEMENT_201507_PORT_NAME, "expandAspects", values, AspectManagement.class);
            // Without the exact value "true", each call empties the client data model, including
            // objects loaded by earlier calls.
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.calrevio.services.rac.asp0aspect.AspectManagementRestBindingStub.expandAspects");
            return ret;
        } finally {
            restSender.popRequestId();
        }
	}
    
    @Override
    public GetAspectSchemesResponse getAspectSchemesInModel(TCComponentMdl0ApplicationModel[] applicationModels) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.calrevio.services.rac.asp0aspect.AspectManagementRestBindingStub.getAspectSchemesInModel");
            Object[] values = new Object[] {applicationModels };
            // Same port as expandAspects; only the operation name and the argument differ.
            GetAspectSchemesResponse ret = (GetAspectSchemesResponse) restSender.invoke3(ASPECTMANAGEMENT_201507_PORT_NAME, "getAspectSchemesInModel", values, AspectManagement.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.calrevio.services.rac.asp0aspect.AspectManagementRestBindingStub.getAspectSchemesInModel");
            return ret;
        } finally {
            // Runs on every exit path, including an exception from invoke3, while markEnd runs
            // only on a normal return.
            restSender.popRequestId();
        }
    }
}
