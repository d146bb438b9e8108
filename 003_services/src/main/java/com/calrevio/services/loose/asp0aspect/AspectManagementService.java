/*
 * Factory for the 2015-07 interface: a "REST" binding in any letter case gets a new stub on each
 * call, and any other binding throws IllegalArgumentException naming it.
 */
package com.calrevio.services.loose.asp0aspect;

import com.calrevio.services.loose.asp0aspect._2015_07.AspectManagement;
import com.teamcenter.soa.client.Connection;

abstract public class AspectManagementService implements 
		AspectManagement {

	public static AspectManagementService getService(Connection conn)
    {
		if(conn.getBinding().equalsIgnoreCase("REST") )
		{
			return new AspectManagementRestBindingStub(conn);
		}
		else
		{
			throw new IllegalArgumentException("The " + conn.getBinding() + " binding is not supported.");
		}
    }
}
