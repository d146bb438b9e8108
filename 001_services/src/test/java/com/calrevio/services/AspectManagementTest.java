/*
 * Exercises the rich-client flavour of the aspect-management services end to end against an
 * AspectServer, which is started once on a free loopback port with its shipped data. Before each
 * test a new REST Connection is wrapped in a TCSession. Services are looked up through the
 * session, while object references come from the connection's client data model. Tests call the
 * public 2015 port and the internal 2018 and 2019 ports, then check the results by uid. The server
 * lives for the whole class, so search definitions that one test creates stay in its object map
 * for later tests.
 */
package com.calrevio.services;

import com.calrevio.services.internal.rac.asp0aspect._2018_06.AspectManagement.AspectSearchExpressionIn;
import com.calrevio.services.internal.rac.asp0aspect._2019_06.AspectManagement.AttributeSearchOptions;
import com.calrevio.services.rac.asp0aspect.AspectManagementRestBindingStub;
import com.calrevio.services.rac.asp0aspect.AspectManagementService;
import com.calrevio.services.rac.asp0aspect._2015_07.AspectManagement.ExpandAspectsInfo;
import com.calrevio.services.rac.asp0aspect._2015_07.AspectManagement.ExpandResult;
import com.calrevio.services.rac.asp0aspect._2015_07.AspectManagement.GetAspectSchemesInModelOutputInfo;
import com.calrevio.standin.AspectServer;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.rac.kernel.TCComponentAsp0Aspect;
import com.teamcenter.rac.kernel.TCComponentAsp0AspectScheme;
import com.teamcenter.rac.kernel.TCComponentConfigurationContext;
import com.teamcenter.rac.kernel.TCComponentMdl0ApplicationModel;
import com.teamcenter.rac.kernel.TCComponentMdl0ModelElement;
import com.teamcenter.rac.kernel.TCComponentMdl0SearchDef;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class AspectManagementTest {
    private static AspectServer server;
    private String address;
    private Connection connection;
    private TCSession session;

    @BeforeAll
    static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which getPort reads back; null selects the
        // aspects.json resource on the classpath.
        server = AspectServer.start(0, null);
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    @BeforeEach
    void connect() {
        // AspectServer serves every path and reads only the last two segments, as port name and
        // operation, so it does not check the /aspects prefix.
        address = "http://localhost:" + server.getPort() + "/aspects";
        connection = new Connection(address, "REST");
        session = new TCSession(connection);
    }

    /**
     * The server type name is the simple class name minus the TCComponent prefix, e.g.
     * TCComponentAsp0AspectScheme gives Asp0AspectScheme. A simple name shorter than that prefix
     * would throw StringIndexOutOfBoundsException.
     */
    private <T extends ModelObject> T ref(String uid, Class<T> type) {
        return connection.getClientDataModel().getObject(uid, type.getSimpleName().substring("TCComponent".length()), type);
    }

    private static List<String> uids(ModelObject[] objects) {
        return Arrays.stream(objects).map(ModelObject::getUid).toList();
    }

    private AspectManagementService publicService() {
        return AspectManagementService.getService(session);
    }

    private static com.calrevio.services.internal.rac.asp0aspect.AspectManagementService internalService(TCSession session) {
        return com.calrevio.services.internal.rac.asp0aspect.AspectManagementService.getService(session);
    }

    private com.calrevio.services.internal.rac.asp0aspect.AspectManagementService internalService() {
        return internalService(session);
    }

    @Test
    void getServiceGivesANewRestStubForRestInAnyCaseAndRefusesOtherBindings() {
        // Lower-case rest must still give the REST stubs, so the binding name is expected to match
        // regardless of case.
        TCSession rest = new TCSession(new Connection(address, "rest"));
        assertInstanceOf(AspectManagementRestBindingStub.class, AspectManagementService.getService(rest));
        assertInstanceOf(com.calrevio.services.internal.rac.asp0aspect.AspectManagementRestBindingStub.class, internalService(rest));
        assertNotSame(publicService(), publicService());
        TCSession soap = new TCSession(new Connection(address, "SOAP"));
        // Any other binding is refused with an IllegalArgumentException whose message names it.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> AspectManagementService.getService(soap)).getMessage().contains("SOAP"));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> internalService(soap)).getMessage().contains("SOAP"));
    }

    @Test
    void expandAspectsGivesEachStartingNodeItsAspectsDownToTheLevelsAsked() {
        ExpandAspectsInfo info = new ExpandAspectsInfo();
        info.startingNodes = new TCComponentMdl0ModelElement[] { ref("scheme-power", TCComponentAsp0AspectScheme.class), ref("aspect-engine", TCComponentAsp0Aspect.class) };
        info.expansionSemantic = 2;
        // With one level, only the aspects a node holds directly are collected, not their
        // children.
        info.levelsToExpand = 1;
        ExpandResult[] content = publicService().expandAspects(new ExpandAspectsInfo[] { info }).expandContent;
        assertEquals(List.of("scheme-power", "aspect-engine"), Arrays.stream(content).map(r -> r.startingNode.getUid()).toList());
        assertInstanceOf(TCComponentAsp0AspectScheme.class, content[0].startingNode);
        assertEquals(2, content[0].expansionSemantic);
        // The starting node is a scheme, so the server files its aspects under
        // aspectsFromIncludedSchemes and leaves resultingAspects out; the next line expects that
        // missing list to arrive as an empty array.
        assertEquals(List.of("aspect-engine", "aspect-battery"), uids(content[0].aspectsFromIncludedSchemes));
        assertEquals(List.of(), uids(content[0].resultingAspects));
        // aspect-engine is itself an aspect, so its held aspects go to resultingAspects instead.
        assertEquals(List.of("aspect-piston", "aspect-crank", "aspect-valve"), uids(content[1].resultingAspects));
    }

    @Test
    void getAspectSchemesInModelGivesEachModelItsSchemes() {
        GetAspectSchemesInModelOutputInfo[] output = publicService().getAspectSchemesInModel(
                new TCComponentMdl0ApplicationModel[] { ref("model-car", TCComponentMdl0ApplicationModel.class), ref("model-van", TCComponentMdl0ApplicationModel.class) }).output;
        assertEquals(List.of("model-car", "model-van"), Arrays.stream(output).map(o -> o.model.getUid()).toList());
        assertEquals(List.of("scheme-power", "scheme-body"), uids(output[0].aspectSchemes));
        assertEquals(List.of("scheme-body"), uids(output[1].aspectSchemes));
    }

    @Test
    void createAspectSearchExpressionsGivesEachInputANewSearchDefinition() {
        AspectSearchExpressionIn byAspect = new AspectSearchExpressionIn();
        byAspect.clientId = "by-aspect";
        byAspect.aspects = new TCComponentAsp0Aspect[] { ref("aspect-engine", TCComponentAsp0Aspect.class) };
        AspectSearchExpressionIn byScheme = new AspectSearchExpressionIn();
        byScheme.clientId = "by-scheme";
        byScheme.schemes = new TCComponentAsp0AspectScheme[] { ref("scheme-body", TCComponentAsp0AspectScheme.class) };
        // The server resolves every referenced uid, then stores a new Mdl0SearchDef named
        // searchdef- plus a counter shared by the whole server run, and echoes each clientId.
        var expressions = internalService().createAspectSearchExpressions(new AspectSearchExpressionIn[] { byAspect, byScheme }).expressions;
        assertEquals(List.of("by-aspect", "by-scheme"), Arrays.stream(expressions).map(e -> e.clientId).toList());
        assertInstanceOf(TCComponentMdl0SearchDef.class, expressions[0].searchDef);
        // The counter rises once per input, e.g. searchdef-1 and searchdef-2 on a fresh server, so
        // two inputs never share a uid.
        assertNotEquals(expressions[0].searchDef.getUid(), expressions[1].searchDef.getUid());
    }

    @Test
    void expandAspectsWithAConfigurationContextMapsEachAspectToItsParent() {
        ExpandAspectsInfo info = new ExpandAspectsInfo();
        info.startingNodes = new TCComponentMdl0ModelElement[] { ref("scheme-power", TCComponentAsp0AspectScheme.class) };
        // Two levels reach the engine's own aspects; collect walks depth first, so they follow the
        // engine and come before the battery.
        info.levelsToExpand = 2;
        // The AspectServer only checks that the context uid exists (null passes) and otherwise
        // ignores it.
        var response = internalService().expandAspects(new ExpandAspectsInfo[] { info }, ref("context-2026", TCComponentConfigurationContext.class));
        assertEquals(List.of("aspect-engine", "aspect-piston", "aspect-crank", "aspect-valve", "aspect-battery"),
                uids(response.expandContent[0].aspectsFromIncludedSchemes));
        Map<String, String> parents = new HashMap<>();
        response.childParentMap.forEach((child, parent) -> parents.put(child.getUid(), parent.getUid()));
        // Only links whose parent is an aspect are recorded, so the scheme's links to the engine
        // and the battery are absent.
        assertEquals(Map.of("aspect-piston", "aspect-engine", "aspect-crank", "aspect-engine", "aspect-valve", "aspect-engine"), parents);
    }

    @Test
    void expandAspectsWithSortOptionsOrdersEachResultsAspects() {
        var info = new com.calrevio.services.internal.rac.asp0aspect._2019_06.AspectManagement.ExpandAspectsInfo();
        info.startingNodes = new TCComponentMdl0ModelElement[] { ref("aspect-engine", TCComponentAsp0Aspect.class) };
        info.levelsToExpand = 1;
        AttributeSearchOptions byName = new AttributeSearchOptions();
        byName.sortAttribute = "object_name";
        byName.sortOrder = "descending";
        // Options apply in array order as tie-breakers. Values compare as strings, and a missing
        // attribute counts as empty, so it sorts last when descending.
        info.attributeSortOptions = new AttributeSearchOptions[] { byName };
        var response = internalService().expandAspects(
                new com.calrevio.services.internal.rac.asp0aspect._2019_06.AspectManagement.ExpandAspectsInfo[] { info }, null);
        // These are the same three aspects as the unsorted expansion (piston, crank, valve),
        // reordered by object_name descending.
        assertEquals(List.of("aspect-valve", "aspect-piston", "aspect-crank"), uids(response.expandContent[0].resultingAspects));
        assertEquals(3, response.childParentMap.size());
    }

    private TCComponentAsp0AspectScheme firstScheme() {
        return publicService().getAspectSchemesInModel(new TCComponentMdl0ApplicationModel[] { ref("model-car", TCComponentMdl0ApplicationModel.class) })
                .output[0].aspectSchemes[0];
    }

    private TCComponentAsp0Aspect firstAspect() {
        ExpandAspectsInfo info = new ExpandAspectsInfo();
        info.startingNodes = new TCComponentMdl0ModelElement[] { ref("aspect-engine", TCComponentAsp0Aspect.class) };
        info.levelsToExpand = 1;
        return internalService().expandAspects(new ExpandAspectsInfo[] { info }, null).expandContent[0].resultingAspects[0];
    }

    @Test
    void clientDataModelIsEmptiedAfterEachCallUnlessCachingIsTrue() {
        // With caching off, the same uid is expected to come back as a new object on each call.
        assertNotSame(firstScheme(), firstScheme());
        assertNotSame(firstAspect(), firstAspect());
        // Once this option is true, a repeat call must return the very instance from the previous
        // one.
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
        assertSame(firstScheme(), firstScheme());
        assertSame(firstAspect(), firstAspect());
    }

    @Test
    void anErrorAnswerReachesTheCallerAsAnException() {
        // The server answers an unknown uid with status 400 and a JSON message naming it; that
        // answer must surface as a RuntimeException that keeps the uid.
        RuntimeException e = assertThrows(RuntimeException.class, () -> publicService()
                .getAspectSchemesInModel(new TCComponentMdl0ApplicationModel[] { ref("model-unknown", TCComponentMdl0ApplicationModel.class) }));
        assertTrue(e.getMessage().contains("model-unknown"));
    }
}
