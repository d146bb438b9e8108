/*
 * Chooses the internal aspect-management implementation for a session from its connection's
 * binding.
 */
package com.calrevio.services.internal.rac.asp0aspect;

import com.calrevio.services.internal.rac.asp0aspect._2018_06.AspectManagement;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;

public abstract class AspectManagementService implements AspectManagement, com.calrevio.services.internal.rac.asp0aspect._2019_06.AspectManagement{
    
	/**
	 * Builds a new REST stub on each call; the binding check ignores case, and any other binding
	 * raises IllegalArgumentException naming it.
	 */
	public static AspectManagementService getService(TCSession session) {
        Connection connection = session.getSoaConnection();
        if (connection.getBinding().equalsIgnoreCase("REST")) {
            return new AspectManagementRestBindingStub(connection);
        }
        throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
    }
}
