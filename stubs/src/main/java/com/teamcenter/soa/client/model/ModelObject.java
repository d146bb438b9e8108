// Stand-in for the client framework's model object: a server object known by its uid and type name.
package com.teamcenter.soa.client.model;

public class ModelObject {
    String uid;
    String typeName;

    public String getUid() {
        return uid;
    }

    public String getTypeName() {
        return typeName;
    }
}
