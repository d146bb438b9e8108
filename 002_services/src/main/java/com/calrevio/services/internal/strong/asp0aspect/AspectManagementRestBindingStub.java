/*
 * Sends the internal aspect management operations of the 2018-06 and 2019-06 interfaces over the
 * connection's REST sender. Every method runs the same steps in the same order. It pushes a
 * request id and marks a monitor start. It packs its arguments in declaration order and calls
 * invoke3 with a port name, an operation name and an interface class. It clears the client data
 * model unless object caching is on, marks the monitor end and pops the request id in a finally
 * block. Both expandAspects overloads return the 2018-06 response type.
 */
package com.calrevio.services.internal.strong.asp0aspect;

import com.calrevio.services.internal.strong.asp0aspect._2018_06.AspectManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class AspectManagementRestBindingStub extends AspectManagementService {
	private Sender restSender;
	private Connection localConnection;
	static final String ASPECTMANAGEMENT_201806_PORT_NAME = "Internal-Asp0Aspect-2018-06-AspectManagement";
	/**
	 * Port used only by the 2019-06 overload of expandAspects; the other two operations go to the
	 * 2018-06 port.
	 */
	static final String ASPECTMANAGEMENT_201906_PORT_NAME = "Internal-Asp0Aspect-2019-06-AspectManagement";

	/**
	 * Initializes the strong object factory once per stub, before any request is sent.
	 */
	public AspectManagementRestBindingStub(Connection localConnection) {
		this.localConnection = localConnection;
		this.restSender = localConnection.getSender();
		StrongObjectFactory.init();
	}

	@Override
	public AspectManagement.AspectSearchExpressionResponse createAspectSearchExpressions(
			com.calrevio.services.internal.strong.asp0aspect._2018_06.AspectManagement.AspectSearchExpressionIn[] ins) {
		try {
			// Popped in the finally block, so the request-id stack stays balanced even when
			// invoke3 throws.
			restSender.pushRequestId();
			Monitor.markStart("com.calrevio.services.internal.strong.asp0aspect.AspectManagementRestBindingStub.createAspectSearchExpressions");

			// The array order must match the parameter names that InputParam declares on the
			// interface method, here the single name exprInputs.
			Object[] methodInArgs = { ins };
			AspectManagement.AspectSearchExpressionResponse result = (AspectManagement.AspectSearchExpressionResponse) restSender
					.invoke3(ASPECTMANAGEMENT_201806_PORT_NAME, "createAspectSearchExpressions", methodInArgs,
							AspectManagement.class);

			// Remove all objects from the ClientDataModel
			if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				// Runs only when OPT_CACHE_MODEL_OBJECTS is not exactly "true", and before the
				// result is returned.
				localConnection.getClientDataModel().removeAllObjects();
			}

			// Reached only when invoke3 returns normally; an exception skips this end mark, but
			// the request id is still popped.
			Monitor.markEnd("com.calrevio.services.internal.strong.asp0aspect.AspectManagementRestBindingStub.createAspectSearchExpressions");
			return result;
		} finally {
			restSender.popRequestId();
		}
	}

	@Override
	public AspectManagement.ExpandAspectsResponse expandAspects(
			com.calrevio.services.strong.asp0aspect._2015_07.AspectManagement.ExpandAspectsInfo[] infos,
			ConfigurationContext context) {
		try {
			restSender.pushRequestId();
			Monitor.markStart("com.calrevio.services.internal.strong.asp0aspect.AspectManagementRestBindingStub.expandAspects");

			// Packed as infos then context, matching the names aspectExpandInfo and configContext
			// declared for the 2018-06 method.
			Object[] methodInArgs = { infos, context };
			AspectManagement.ExpandAspectsResponse result = (AspectManagement.ExpandAspectsResponse) restSender
					.invoke3(ASPECTMANAGEMENT_201806_PORT_NAME, "expandAspects", methodInArgs,
							AspectManagement.class);

			// Remove all objects from the ClientDataModel
			if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				localConnection.getClientDataModel().removeAllObjects();
			}

			Monitor.markEnd("com.calrevio.services.internal.strong.asp0aspect.AspectManagementRestBindingStub.expandAspects");
			return result;
		} finally {
			restSender.popRequestId();
		}
	}

	@Override
	public AspectManagement.ExpandAspectsResponse expandAspects(
			com.calrevio.services.internal.strong.asp0aspect._2019_06.AspectManagement.ExpandAspectsInfo[] infos,
			ConfigurationContext context) {
		try {
			restSender.pushRequestId();
			Monitor.markStart("com.calrevio.services.internal.strong.asp0aspect.AspectManagementRestBindingStub.expandAspects");

			Object[] methodInArgs = { infos, context };
			// Routed to the 2019-06 port with the 2019-06 interface class, whose method names its
			// inputs aspectExpandInfos and configContext. The result is cast to the 2018-06
			// response type that this interface declares as its return.
			AspectManagement.ExpandAspectsResponse result = (AspectManagement.ExpandAspectsResponse) restSender
					.invoke3(ASPECTMANAGEMENT_201906_PORT_NAME, "expandAspects", methodInArgs,
							com.calrevio.services.internal.strong.asp0aspect._2019_06.AspectManagement.class);

			// Remove all objects from the ClientDataModel
			if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				localConnection.getClientDataModel().removeAllObjects();
			}

			Monitor.markEnd("com.calrevio.services.internal.strong.asp0aspect.AspectManagementRestBindingStub.expandAspects");
			return result;
		} finally {
			restSender.popRequestId();
		}
	}
}
