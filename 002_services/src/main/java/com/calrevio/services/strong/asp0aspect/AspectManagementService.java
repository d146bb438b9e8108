/*
 * Returns a REST stub for the public 2015-07 interface when the binding equals "REST" ignoring
 * case; any other binding raises IllegalArgumentException.
 */
package com.calrevio.services.strong.asp0aspect;

import com.teamcenter.soa.client.Connection;

public abstract class AspectManagementService implements com.calrevio.services.strong.asp0aspect._2015_07.AspectManagement {
	public static AspectManagementService getService(Connection connection) {
		if (connection.getBinding().equalsIgnoreCase("REST")) {
			return new AspectManagementRestBindingStub(connection);
		} else {
			throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
		}
	}
}
