/*
 * Builds the one implementation of both internal interfaces: a REST stub when the connection's
 * binding is "REST" in any letter case, otherwise an IllegalArgumentException that names the
 * binding.
 */
package com.calrevio.services.internal.strong.asp0aspect;

import com.teamcenter.soa.client.Connection;

public abstract class AspectManagementService implements com.calrevio.services.internal.strong.asp0aspect._2018_06.AspectManagement, com.calrevio.services.internal.strong.asp0aspect._2019_06.AspectManagement {
	public static AspectManagementService getService(Connection connection) {
		if (connection.getBinding().equalsIgnoreCase("REST")) {
			return new AspectManagementRestBindingStub(connection);
		} else {
			throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
		}
	}
}
