/*
 * Drives the strong-typed aspect-management client end to end against an AspectServer shared by
 * the whole class, started on a free loopback port with its bundled data. Each test gets a new
 * REST Connection. It serves both for the service lookups and, through its client data model, for
 * typed references such as Asp0Aspect or Mdl0ApplicationModel. Tests cover the public 2015
 * operations, the internal 2018 and 2019 ones, binding choice, client caching and error answers.
 * Server state persists between tests, so search definitions created earlier remain stored.
 */
package com.calrevio.services;

import com.calrevio.services.internal.strong.asp0aspect._2018_06.AspectManagement.AspectSearchExpressionIn;
import com.calrevio.services.internal.strong.asp0aspect._2019_06.AspectManagement.AttributeSearchOptions;
import com.calrevio.services.strong.asp0aspect.AspectManagementRestBindingStub;
import com.calrevio.services.strong.asp0aspect.AspectManagementService;
import com.calrevio.services.strong.asp0aspect._2015_07.AspectManagement.ExpandAspectsInfo;
import com.calrevio.services.strong.asp0aspect._2015_07.AspectManagement.ExpandResult;
import com.calrevio.services.strong.asp0aspect._2015_07.AspectManagement.GetAspectSchemesInModelOutputInfo;
import com.calrevio.standin.AspectServer;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.strong.Asp0Aspect;
import com.teamcenter.soa.client.model.strong.Asp0AspectScheme;
import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.client.model.strong.Mdl0ApplicationModel;
import com.teamcenter.soa.client.model.strong.Mdl0ModelElement;
import com.teamcenter.soa.client.model.strong.Mdl0SearchDef;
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

    @BeforeAll
    static void startServer() throws IOException {
        // A port of 0 takes any free port, which connect reads back; passing null loads the
        // bundled aspects.json.
        server = AspectServer.start(0, null);
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    @BeforeEach
    void connect() {
        // Only the last two path segments matter to AspectServer, as port name and operation; the
        // /aspects part is free.
        address = "http://localhost:" + server.getPort() + "/aspects";
        connection = new Connection(address, "REST");
    }

    private <T extends ModelObject> T ref(String uid, Class<T> type) {
        // Strong model classes carry the server type's own name, e.g. Asp0Aspect.class gives the
        // type Asp0Aspect.
        return connection.getClientDataModel().getObject(uid, type.getSimpleName(), type);
    }

    private static List<String> uids(ModelObject[] objects) {
        return Arrays.stream(objects).map(ModelObject::getUid).toList();
    }

    private AspectManagementService publicService() {
        // Strong services take the Connection directly, with no session around it.
        return AspectManagementService.getService(connection);
    }

    private static com.calrevio.services.internal.strong.asp0aspect.AspectManagementService internalService(Connection connection) {
        return com.calrevio.services.internal.strong.asp0aspect.AspectManagementService.getService(connection);
    }

    private com.calrevio.services.internal.strong.asp0aspect.AspectManagementService internalService() {
        return internalService(connection);
    }

    @Test
    void getServiceGivesANewRestStubForRestInAnyCaseAndRefusesOtherBindings() {
        // The test expects rest in lower case to pick the REST stub too.
        Connection rest = new Connection(address, "rest");
        assertInstanceOf(AspectManagementRestBindingStub.class, AspectManagementService.getService(rest));
        assertInstanceOf(com.calrevio.services.internal.strong.asp0aspect.AspectManagementRestBindingStub.class, internalService(rest));
        // Every getService call is expected to return a fresh stub rather than reuse one.
        assertNotSame(publicService(), publicService());
        Connection soap = new Connection(address, "SOAP");
        // SOAP must be rejected with an IllegalArgumentException naming the binding.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> AspectManagementService.getService(soap)).getMessage().contains("SOAP"));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> internalService(soap)).getMessage().contains("SOAP"));
    }

    @Test
    void expandAspectsGivesEachStartingNodeItsAspectsDownToTheLevelsAsked() {
        ExpandAspectsInfo info = new ExpandAspectsInfo();
        info.startingNodes = new Mdl0ModelElement[] { ref("scheme-power", Asp0AspectScheme.class), ref("aspect-engine", Asp0Aspect.class) };
        info.expansionSemantic = 2;
        // One level means collect takes a node's directly held aspects and goes no deeper.
        info.levelsToExpand = 1;
        ExpandResult[] content = publicService().expandAspects(new ExpandAspectsInfo[] { info }).expandContent;
        // Results come one per starting node, in order, with the semantic copied back unchanged.
        assertEquals(List.of("scheme-power", "aspect-engine"), Arrays.stream(content).map(r -> r.startingNode.getUid()).toList());
        assertInstanceOf(Asp0AspectScheme.class, content[0].startingNode);
        assertEquals(2, content[0].expansionSemantic);
        // For a scheme, the server writes only aspectsFromIncludedSchemes; the absent
        // resultingAspects must still reach the client as an empty array.
        assertEquals(List.of("aspect-engine", "aspect-battery"), uids(content[0].aspectsFromIncludedSchemes));
        assertEquals(List.of(), uids(content[0].resultingAspects));
        // For an aspect start, the list goes to resultingAspects.
        assertEquals(List.of("aspect-piston", "aspect-crank", "aspect-valve"), uids(content[1].resultingAspects));
    }

    @Test
    void getAspectSchemesInModelGivesEachModelItsSchemes() {
        GetAspectSchemesInModelOutputInfo[] output = publicService().getAspectSchemesInModel(
                new Mdl0ApplicationModel[] { ref("model-car", Mdl0ApplicationModel.class), ref("model-van", Mdl0ApplicationModel.class) }).output;
        assertEquals(List.of("model-car", "model-van"), Arrays.stream(output).map(o -> o.model.getUid()).toList());
        // scheme-body is expected under both models, so one scheme can be held by several.
        assertEquals(List.of("scheme-power", "scheme-body"), uids(output[0].aspectSchemes));
        assertEquals(List.of("scheme-body"), uids(output[1].aspectSchemes));
    }

    @Test
    void createAspectSearchExpressionsGivesEachInputANewSearchDefinition() {
        AspectSearchExpressionIn byAspect = new AspectSearchExpressionIn();
        byAspect.clientId = "by-aspect";
        byAspect.aspects = new Asp0Aspect[] { ref("aspect-engine", Asp0Aspect.class) };
        AspectSearchExpressionIn byScheme = new AspectSearchExpressionIn();
        byScheme.clientId = "by-scheme";
        byScheme.schemes = new Asp0AspectScheme[] { ref("scheme-body", Asp0AspectScheme.class) };
        // AspectServer verifies each referenced uid and keeps a new Mdl0SearchDef per input, with
        // the input itself as its criteria. Each one is returned with the matching clientId.
        var expressions = internalService().createAspectSearchExpressions(new AspectSearchExpressionIn[] { byAspect, byScheme }).expressions;
        assertEquals(List.of("by-aspect", "by-scheme"), Arrays.stream(expressions).map(e -> e.clientId).toList());
        assertInstanceOf(Mdl0SearchDef.class, expressions[0].searchDef);
        // UIDs come from one counter per server run (searchdef-1, searchdef-2, ...), so they
        // differ however alike the inputs are.
        assertNotEquals(expressions[0].searchDef.getUid(), expressions[1].searchDef.getUid());
    }

    @Test
    void expandAspectsWithAConfigurationContextMapsEachAspectToItsParent() {
        ExpandAspectsInfo info = new ExpandAspectsInfo();
        info.startingNodes = new Mdl0ModelElement[] { ref("scheme-power", Asp0AspectScheme.class) };
        // Depth-first over two levels gives the engine, then its three aspects, then the battery.
        info.levelsToExpand = 2;
        // The context must name a known uid or be null; beyond that check the server does not use
        // it.
        var response = internalService().expandAspects(new ExpandAspectsInfo[] { info }, ref("context-2026", ConfigurationContext.class));
        assertEquals(List.of("aspect-engine", "aspect-piston", "aspect-crank", "aspect-valve", "aspect-battery"),
                uids(response.expandContent[0].aspectsFromIncludedSchemes));
        Map<String, String> parents = new HashMap<>();
        response.childParentMap.forEach((child, parent) -> parents.put(child.getUid(), parent.getUid()));
        // Parent pairs are recorded only under aspect nodes, so the scheme itself never appears as
        // a parent.
        assertEquals(Map.of("aspect-piston", "aspect-engine", "aspect-crank", "aspect-engine", "aspect-valve", "aspect-engine"), parents);
    }

    @Test
    void expandAspectsWithSortOptionsOrdersEachResultsAspects() {
        var info = new com.calrevio.services.internal.strong.asp0aspect._2019_06.AspectManagement.ExpandAspectsInfo();
        info.startingNodes = new Mdl0ModelElement[] { ref("aspect-engine", Asp0Aspect.class) };
        info.levelsToExpand = 1;
        AttributeSearchOptions byName = new AttributeSearchOptions();
        byName.sortAttribute = "object_name";
        byName.sortOrder = "descending";
        // Several options would act as successive tie-breakers; attribute values compare as
        // strings, with a missing one treated as empty.
        info.attributeSortOptions = new AttributeSearchOptions[] { byName };
        var response = internalService().expandAspects(
                new com.calrevio.services.internal.strong.asp0aspect._2019_06.AspectManagement.ExpandAspectsInfo[] { info }, null);
        // Unsorted, the order is piston, crank, valve; sorting descending by object_name makes it
        // valve, piston, crank.
        assertEquals(List.of("aspect-valve", "aspect-piston", "aspect-crank"), uids(response.expandContent[0].resultingAspects));
        // All three children have aspect-engine as parent, so all three are mapped.
        assertEquals(3, response.childParentMap.size());
    }

    private Asp0AspectScheme firstScheme() {
        return publicService().getAspectSchemesInModel(new Mdl0ApplicationModel[] { ref("model-car", Mdl0ApplicationModel.class) })
                .output[0].aspectSchemes[0];
    }

    private Asp0Aspect firstAspect() {
        ExpandAspectsInfo info = new ExpandAspectsInfo();
        info.startingNodes = new Mdl0ModelElement[] { ref("aspect-engine", Asp0Aspect.class) };
        info.levelsToExpand = 1;
        return internalService().expandAspects(new ExpandAspectsInfo[] { info }, null).expandContent[0].resultingAspects[0];
    }

    @Test
    void clientDataModelIsEmptiedAfterEachCallUnlessCachingIsTrue() {
        // With caching off, the test expects a new object per call for the same uid.
        assertNotSame(firstScheme(), firstScheme());
        assertNotSame(firstAspect(), firstAspect());
        // With the option set to true, repeat calls must hand back the same instance.
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
        assertSame(firstScheme(), firstScheme());
        assertSame(firstAspect(), firstAspect());
    }

    @Test
    void anErrorAnswerReachesTheCallerAsAnException() {
        // The server's 400 answer, carrying Unknown uid model-unknown, must become a
        // RuntimeException with that text.
        RuntimeException e = assertThrows(RuntimeException.class, () -> publicService()
                .getAspectSchemesInModel(new Mdl0ApplicationModel[] { ref("model-unknown", Mdl0ApplicationModel.class) }));
        assertTrue(e.getMessage().contains("model-unknown"));
    }
}
