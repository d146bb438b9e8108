/*
 * Sends the internal aspect-management operations over REST through the connection's Sender, with
 * one method per operation. Every method follows the same sequence: push a request id, mark a
 * monitor start, pack the arguments into an Object array, call invoke3 with a port name and an
 * interface class, clear the client data model unless caching is on, mark the end, and return the
 * cast response. popRequestId sits in finally so the request id is popped even when invoke3
 * throws; markEnd is then skipped. The two expandAspects overloads differ only in input type:
 * 2015-07 inputs go to the 2018-06 port, and 2019-06 inputs go to the 2019-06 port.
 */
package com.calrevio.services.internal.loose.asp0aspect;

import com.calrevio.services.internal.loose.asp0aspect._2018_06.AspectManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class AspectManagementRestBindingStub extends AspectManagementService {

	/**
	 * Taken from the connection once, at construction, and shared by every call on this stub.
	 */
	private Sender 			restSender;
	/**
	 * Read on each call for the cache option and the client data model.
	 */
	private Connection 	localConnection;

	/**
	 * Passed to invoke3 as the port name, together with the matching versioned interface class.
	 */
	static final String ASPECTMANAGEMENT_201806_PORT_NAME = "Internal-Asp0Aspect-2018-06-AspectManagement";
	static final String ASPECTMANAGEMENT_201906_PORT_NAME = "Internal-Asp0Aspect-2019-06-AspectManagement";

	public AspectManagementRestBindingStub(Connection conn)
	{
		// The connection must be non-null, because getSender is called on it straight away.
		localConnection = conn;
		restSender = conn.getSender();
	}

	@Override
	public AspectSearchExpressionResponse createAspectSearchExpressions(
			AspectSearchExpressionIn[] exprInputs) {

		try
        {
            // The pushRequestId and popRequestId methods
            // must surround your web service calls.
            restSender.pushRequestId();
            Monitor.markStart(
                    "com.calrevio.services.internal.loose.asp0aspect.AspectManagementRestBindingStub.createAspectSearchExpressions");

            // The element order follows the InputParam names declared on the 2018-06 interface
            // method, which has exprInputs only.
            Object[] objs = new Object[] { exprInputs };

            // The cast must match the operation's declared return type, or a ClassCastException is
            // thrown here.
            AspectSearchExpressionResponse response = (AspectSearchExpressionResponse) restSender.invoke3(
            		ASPECTMANAGEMENT_201806_PORT_NAME, "createAspectSearchExpressions", objs, AspectManagement.class);

			// Clear the client model if we are not caching objects
			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				// Reached whenever the option is anything other than exactly lowercase "true",
				// since equals is case-sensitive, so "TRUE" also clears the model; this empties
				// the whole client data model, not just this response's objects.
				localConnection.getClientDataModel().removeAllObjects();
			}

            Monitor.markEnd(
                    "com.calrevio.services.internal.loose.asp0aspect.AspectManagementRestBindingStub.createAspectSearchExpressions");
            return response;
        }
        finally
        {
            // popRequestId must be in the finally block
            restSender.popRequestId();
        }
	
	}

	@Override
	public ExpandAspectsResponse expandAspects(com.calrevio.services.loose.asp0aspect._2015_07.AspectManagement.ExpandAspectsInfo[] aspectExpandInfo,
			ModelObject configContext) {
		try
        {
            // The pushRequestId and popRequestId methods
            // must surround your web service calls.
            restSender.pushRequestId();
            Monitor.markStart("com.calrevio.services.internal.loose.asp0aspect.AspectManagementRestBindingStub.expandAspects");

            // The order is aspectExpandInfo, then configContext, as in the 2018-06 InputParam
            // names.
            Object[] objs = new Object[] { aspectExpandInfo, configContext};

            // The 2015-07 input type is routed to the 2018-06 port and interface class.
            ExpandAspectsResponse response = (ExpandAspectsResponse) restSender.invoke3(ASPECTMANAGEMENT_201806_PORT_NAME,
                    "expandAspects", objs, AspectManagement.class);

   			// Clear the client model if we are not caching objects
   			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
   				localConnection.getClientDataModel().removeAllObjects();
   			}

            Monitor.markEnd("com.calrevio.services.internal.loose.asp0aspect.AspectManagementRestBindingStub.expandAspects");
            return response;
        }
        finally
        {
            // popRequestId must be in the finally block
            restSender.popRequestId();
        }
	}

	/**
	 * This overload takes the 2019-06 input type, which adds attributeSortOptions; the response
	 * type is the same as the other overload's.
	 */
	@Override
	public ExpandAspectsResponse expandAspects(com.calrevio.services.internal.loose.asp0aspect._2019_06.AspectManagement.ExpandAspectsInfo[] aspectExpandInfo,
			ModelObject configContext) {
		try
        {
            // The pushRequestId and popRequestId methods
            // must surround your web service calls.
            restSender.pushRequestId();
            Monitor.markStart("com.calrevio.services.internal.loose.asp0aspect.AspectManagementRestBindingStub.expandAspects");

            // The order follows the 2019-06 InputParam names, aspectExpandInfos then
            // configContext.
            Object[] objs = new Object[] { aspectExpandInfo, configContext};

            // Unlike the other overload, this one uses the 2019-06 port and the 2019-06 interface
            // class.
            ExpandAspectsResponse response = (ExpandAspectsResponse) restSender.invoke3(ASPECTMANAGEMENT_201906_PORT_NAME,
                    "expandAspects", objs, com.calrevio.services.internal.loose.asp0aspect._2019_06.AspectManagement.class);

   			// Clear the client model if we are not caching objects
   			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
   				localConnection.getClientDataModel().removeAllObjects();
   			}

            Monitor.markEnd("com.calrevio.services.internal.loose.asp0aspect.AspectManagementRestBindingStub.expandAspects");
            return response;
        }
        finally
        {
            // popRequestId must be in the finally block
            restSender.popRequestId();
        }
	}

}
