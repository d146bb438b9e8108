/*
 * Sends the public 2015-07 aspect management operations to a single port over the connection's
 * REST sender. These are aspect expansion and listing the aspect schemes of given application
 * models. Each call pushes a request id, marks a monitor start and invokes the operation with its
 * arguments in an array. It then clears the client data model unless caching is enabled, marks the
 * end and pops the request id in finally.
 */
package com.calrevio.services.strong.asp0aspect;

import com.calrevio.services.strong.asp0aspect._2015_07.AspectManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.Mdl0ApplicationModel;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class AspectManagementRestBindingStub extends AspectManagementService {
	private Sender restSender;
	private Connection localConnection;
	/**
	 * Both operations of this stub share this one port name; the operation name passed to invoke3
	 * selects which one runs.
	 */
	static final String ASPECTMANAGEMENT_201507_PORT_NAME = "Asp0Aspect-2015-07-AspectManagement";

	public AspectManagementRestBindingStub(Connection localConnection) {
		this.localConnection = localConnection;
		this.restSender = localConnection.getSender();
		StrongObjectFactory.init();
	}

	/**
	 * Still sends the request although deprecated; the 2015-07 expandAspects takes only the
	 * aspectExpandInfo parameter, with no configuration context.
	 */
	@Override
	@Deprecated
	public AspectManagement.ExpandAspectsResponse expandAspects(AspectManagement.ExpandAspectsInfo[] infos) {
		try {
			restSender.pushRequestId();
			Monitor.markStart("com.calrevio.services.strong.asp0aspect.AspectManagementRestBindingStub.expandAspects");

			Object[] methodInArgs = { infos };
			AspectManagement.ExpandAspectsResponse result = (AspectManagement.ExpandAspectsResponse) restSender
					.invoke3(ASPECTMANAGEMENT_201507_PORT_NAME, "expandAspects", methodInArgs,
							AspectManagement.class);

			// Remove all objects from the ClientDataModel
			if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				// Runs before the result is returned, so with caching off the client data model is
				// already empty when the caller gets the response.
				localConnection.getClientDataModel().removeAllObjects();
			}

			Monitor.markEnd("com.calrevio.services.strong.asp0aspect.AspectManagementRestBindingStub.expandAspects");
			return result;
		} finally {
			restSender.popRequestId();
		}
	}

	@Override
	public AspectManagement.GetAspectSchemesResponse getAspectSchemesInModel(Mdl0ApplicationModel[] models) {
		try {
			restSender.pushRequestId();
			Monitor.markStart("com.calrevio.services.strong.asp0aspect.AspectManagementRestBindingStub.getAspectSchemesInModel");

			Object[] methodInArgs = { models };
			AspectManagement.GetAspectSchemesResponse result = (AspectManagement.GetAspectSchemesResponse) restSender
					.invoke3(ASPECTMANAGEMENT_201507_PORT_NAME, "getAspectSchemesInModel", methodInArgs,
							AspectManagement.class);

			// Remove all objects from the ClientDataModel
			if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				localConnection.getClientDataModel().removeAllObjects();
			}

			Monitor.markEnd("com.calrevio.services.strong.asp0aspect.AspectManagementRestBindingStub.getAspectSchemesInModel");
			return result;
		} finally {
			restSender.popRequestId();
		}
	}
}
