/*
 * Picks the client implementation of both the 2018-06 and 2019-06 interfaces from the connection
 * binding: "REST" in any letter case returns a new stub on each call, and any other binding throws
 * IllegalArgumentException.
 */
package com.calrevio.services.internal.loose.asp0aspect;

import com.calrevio.services.internal.loose.asp0aspect._2018_06.AspectManagement;
import com.teamcenter.soa.client.Connection;

abstract public class AspectManagementService implements 
		AspectManagement, com.calrevio.services.internal.loose.asp0aspect._2019_06.AspectManagement {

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
