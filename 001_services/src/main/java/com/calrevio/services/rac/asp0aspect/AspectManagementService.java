/*
 * Picks the implementation of the public 2015-07 aspect-management interface for a session.
 */
package com.calrevio.services.rac.asp0aspect;

import com.calrevio.services.rac.asp0aspect._2015_07.AspectManagement;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;

public abstract class AspectManagementService implements AspectManagement{
    
	/**
	 * The binding check ignores case; REST gets a new stub on each call, and any other binding
	 * throws IllegalArgumentException.
	 */
	public static AspectManagementService getService(TCSession session) {
        Connection connection = session.getSoaConnection();
        if (connection.getBinding().equalsIgnoreCase("REST")) {
            return new AspectManagementRestBindingStub(connection);
        }
        throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
    }
}
