/*
 * Shows one call through each client flavour against a server at the address given as the first
 * argument, printing one line per result. A TCSession over a REST Connection lists the schemes of
 * model-car. A second Connection runs the internal 2019 expandAspects from aspect-engine, one
 * level deep and sorted by object_name ascending, and prints each aspect with its parent. A third,
 * loose Connection expands scheme-power two levels through the public 2015 port and prints every
 * aspect found with its type.
 */
package com.calrevio.example;

import com.calrevio.services.internal.strong.asp0aspect._2019_06.AspectManagement.AttributeSearchOptions;
import com.calrevio.services.internal.strong.asp0aspect._2019_06.AspectManagement.ExpandAspectsInfo;
import com.calrevio.services.loose.asp0aspect._2015_07.AspectManagement.ExpandResult;
import com.teamcenter.rac.kernel.TCComponentAsp0AspectScheme;
import com.teamcenter.rac.kernel.TCComponentMdl0ApplicationModel;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.strong.Asp0Aspect;
import com.teamcenter.soa.client.model.strong.Mdl0ModelElement;

/** Connects to the server at the address given (such as http://localhost:8080/aspects) and calls each part once. */
public class AspectExample {
    public static void main(String[] args) {
        // The address is required; an empty args array throws ArrayIndexOutOfBoundsException here.
        String address = args[0];

        Connection racConnection = new Connection(address, "REST");
        TCSession session = new TCSession(racConnection);
        // The rich-client reference is built from the connection's data model, while the service
        // below is looked up from the session wrapping it.
        TCComponentMdl0ApplicationModel car = racConnection.getClientDataModel()
                .getObject("model-car", "Mdl0ApplicationModel", TCComponentMdl0ApplicationModel.class);
        var schemes = com.calrevio.services.rac.asp0aspect.AspectManagementService.getService(session)
                .getAspectSchemesInModel(new TCComponentMdl0ApplicationModel[] { car });
        for (var output : schemes.output) {
            for (TCComponentAsp0AspectScheme scheme : output.aspectSchemes) {
                System.out.println("001 rich client: model " + output.model.getUid() + " holds scheme " + scheme.getUid());
            }
        }

        Connection strongConnection = new Connection(address, "REST");
        ExpandAspectsInfo info = new ExpandAspectsInfo();
        info.startingNodes = new Mdl0ModelElement[] {
                strongConnection.getClientDataModel().getObject("aspect-engine", "Asp0Aspect", Mdl0ModelElement.class) };
        info.levelsToExpand = 1;
        AttributeSearchOptions byName = new AttributeSearchOptions();
        byName.sortAttribute = "object_name";
        byName.sortOrder = "ascending";
        info.attributeSortOptions = new AttributeSearchOptions[] { byName };
        var expanded = com.calrevio.services.internal.strong.asp0aspect.AspectManagementService.getService(strongConnection)
                .expandAspects(new ExpandAspectsInfo[] { info }, null);
        for (Asp0Aspect aspect : expanded.expandContent[0].resultingAspects) {
            // childParentMap is keyed by the returned aspect objects; the starting node is an
            // aspect, so its children are expected to have aspect-engine as parent.
            System.out.println("002 strong, by name: " + aspect.getUid() + " has parent " + expanded.childParentMap.get(aspect).getUid());
        }

        Connection looseConnection = new Connection(address, "REST");
        var looseInfo = new com.calrevio.services.loose.asp0aspect._2015_07.AspectManagement.ExpandAspectsInfo();
        looseInfo.startingNodes = new ModelObject[] {
                looseConnection.getClientDataModel().getObject("scheme-power", "Asp0AspectScheme", ModelObject.class) };
        // Two levels reach the aspects the scheme holds and those they hold in turn; for a scheme
        // start these come back in aspectsFromIncludedSchemes.
        looseInfo.levelsToExpand = 2;
        var result = com.calrevio.services.loose.asp0aspect.AspectManagementService.getService(looseConnection)
                .expandAspects(new com.calrevio.services.loose.asp0aspect._2015_07.AspectManagement.ExpandAspectsInfo[] { looseInfo });
        for (ExpandResult expandResult : result.expandContent) {
            for (ModelObject aspect : expandResult.aspectsFromIncludedSchemes) {
                System.out.println("003 loose: scheme " + expandResult.startingNode.getUid() + " includes " + aspect.getTypeName() + " " + aspect.getUid());
            }
        }
    }
}
