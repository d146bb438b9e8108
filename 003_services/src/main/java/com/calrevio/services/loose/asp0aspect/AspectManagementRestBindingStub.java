package com.calrevio.services.loose.asp0aspect;

import com.calrevio.services.loose.asp0aspect._2015_07.AspectManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * REST stub for the 2015-07 operations. Every call goes to the single 2015-07 port.
 */
public class AspectManagementRestBindingStub extends AspectManagementService {

	private Sender 			restSender;
	private Connection 	localConnection;

	/**
	 * Must pair with the 2015-07 AspectManagement interface passed to invoke3.
	 */
	static final String ASPECTMANAGEMENT_201507_PORT_NAME = "Asp0Aspect-2015-07-AspectManagement";

	public AspectManagementRestBindingStub(Connection conn)
	{
		localConnection = conn;
		restSender = conn.getSender();
	}

	/**
	 * Deprecated in the interface, but the call is still sent unchanged to the 2015-07 port.
	 */
	@Override
	@Deprecated
	public ExpandAspectsResponse expandAspects(ExpandAspectsInfo[] aspectExpandInfo) {
		try
        {
            // The pushRequestId and popRequestId methods
            // must surround your web service calls.
            restSender.pushRequestId();
            Monitor.markStart("com.calrevio.services.loose.asp0aspect.AspectManagementRestBindingStub.expandAspects");

            // Single argument, matching @InputParam names={"aspectExpandInfo"}.
            Object[] objs = new Object[] { aspectExpandInfo };

            ExpandAspectsResponse response = (ExpandAspectsResponse) restSender.invoke3(ASPECTMANAGEMENT_201507_PORT_NAME,
                    "expandAspects", objs, AspectManagement.class);

   			// Clear the client model if we are not caching objects
   			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
   				localConnection.getClientDataModel().removeAllObjects();
   			}

            Monitor.markEnd("com.calrevio.services.loose.asp0aspect.AspectManagementRestBindingStub.expandAspects");
            return response;
        }
        finally
        {
            // popRequestId must be in the finally block
            restSender.popRequestId();
        }
	}

	@Override
	public GetAspectSchemesResponse getAspectSchemesInModel(
			ModelObject[] inputModels) {
		try
        {
            // The pushRequestId and popRequestId methods
            // must surround your web service calls.
            restSender.pushRequestId();
            Monitor.markStart("com.calrevio.services.loose.asp0aspect.AspectManagementRestBindingStub.getAspectSchemesInModel");

            // Single argument, matching @InputParam names={"inputModels"}.
            Object[] objs = new Object[] { inputModels };

            GetAspectSchemesResponse response = (GetAspectSchemesResponse) restSender.invoke3(ASPECTMANAGEMENT_201507_PORT_NAME,
                    "getAspectSchemesInModel", objs, AspectManagement.class);

   			// Clear the client model if we are not caching objects
   			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
   				localConnection.getClientDataModel().removeAllObjects();
   			}

            Monitor.markEnd("com.calrevio.services.loose.asp0aspect.AspectManagementRestBindingStub.getAspectSchemesInModel");
            return response;
        }
        finally
        {
            // popRequestId must be in the finally block
            restSender.popRequestId();
        }
	}

}
