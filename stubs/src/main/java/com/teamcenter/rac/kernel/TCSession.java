// Stand-in for the rich client's session: holds its connection and registers the component classes by type name.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;

import java.util.List;

public class TCSession {
    static {
        for (Class<? extends ModelObject> cls : List.of(TCComponentAsp0Aspect.class, TCComponentAsp0AspectScheme.class,
                TCComponentConfigurationContext.class, TCComponentMdl0ApplicationModel.class,
                TCComponentMdl0ConditionalElement.class, TCComponentMdl0ModelElement.class, TCComponentMdl0SearchDef.class)) {
            ClientDataModel.register(cls.getSimpleName().substring("TCComponent".length()), cls);
        }
    }

    private final Connection connection;

    public TCSession(Connection connection) {
        this.connection = connection;
    }

    public Connection getSoaConnection() {
        return connection;
    }
}
