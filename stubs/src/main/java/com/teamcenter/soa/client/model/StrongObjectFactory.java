// Stand-in for the client framework's factory of strong model classes: registers them by type name.
package com.teamcenter.soa.client.model;

import com.teamcenter.soa.client.model.strong.Asp0Aspect;
import com.teamcenter.soa.client.model.strong.Asp0AspectScheme;
import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.client.model.strong.Mdl0ApplicationModel;
import com.teamcenter.soa.client.model.strong.Mdl0ConditionalElement;
import com.teamcenter.soa.client.model.strong.Mdl0ModelElement;
import com.teamcenter.soa.client.model.strong.Mdl0SearchDef;

import java.util.List;

public final class StrongObjectFactory {
    private StrongObjectFactory() {
    }

    public static void init() {
        for (Class<? extends ModelObject> cls : List.of(Asp0Aspect.class, Asp0AspectScheme.class, ConfigurationContext.class,
                Mdl0ApplicationModel.class, Mdl0ConditionalElement.class, Mdl0ModelElement.class, Mdl0SearchDef.class)) {
            ClientDataModel.register(cls.getSimpleName(), cls);
        }
    }
}
