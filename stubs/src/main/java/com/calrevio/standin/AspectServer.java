/*
 * Stand-in for the application server behind the aspect-management ports (it can't be had here).
 * It serves the wire of ../shared/WIRE.md on loopback and computes every answer from the request and a
 * data file: a JSON array of objects with uid, type, attributes and the uids each holds.
 * Run: AspectServer [port, default 8080] [data file, default the aspects.json shipped beside this class]
 */
package com.calrevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AspectServer {
    private static final String PORT_2015 = "Asp0Aspect-2015-07-AspectManagement";
    private static final String PORT_2018 = "Internal-Asp0Aspect-2018-06-AspectManagement";
    private static final String PORT_2019 = "Internal-Asp0Aspect-2019-06-AspectManagement";
    private static final Map<String, String> NAMESPACES = Map.of(
            PORT_2015, "http://calrevio.com/Schemas/Asp0Aspect/2015-07/AspectManagement",
            PORT_2018, "http://calrevio.com/Schemas/Internal/Asp0Aspect/2018-06/AspectManagement",
            PORT_2019, "http://calrevio.com/Schemas/Internal/Asp0Aspect/2019-06/AspectManagement");

    private final Map<String, JsonObject> objects = new ConcurrentHashMap<>();
    private final AtomicInteger searchDefs = new AtomicInteger();
    private final HttpServer server;

    private AspectServer(int port, Reader data) throws IOException {
        for (JsonElement object : JsonParser.parseReader(data).getAsJsonArray()) {
            objects.put(object.getAsJsonObject().get("uid").getAsString(), object.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given port (0 for a free one) with the data file, or the shipped data when it is null. */
    public static AspectServer start(int port, Path data) throws IOException {
        try (Reader reader = data != null ? Files.newBufferedReader(data) : new InputStreamReader(
                AspectServer.class.getResourceAsStream("/aspects.json"), StandardCharsets.UTF_8)) {
            return new AspectServer(port, reader);
        }
    }

    public static void main(String[] args) throws IOException {
        AspectServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("Stand-in aspect server listening on http://localhost:" + server.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            String[] path = exchange.getRequestURI().getPath().split("/");
            String port = path[path.length - 2];
            JsonObject request = JsonParser.parseReader(reader).getAsJsonObject();
            String namespace = request.getAsJsonObject("header").get("namespace").getAsString();
            if (!namespace.equals(NAMESPACES.get(port))) {
                throw new IllegalArgumentException("Namespace " + namespace + " does not belong to port " + port);
            }
            answer = answer(port, path[path.length - 1], request.getAsJsonObject("body"));
        } catch (RuntimeException e) {
            status = 400;
            answer = new JsonObject();
            answer.addProperty("message", String.valueOf(e.getMessage()));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String port, String operation, JsonObject body) {
        switch (port + "/" + operation) {
            case PORT_2015 + "/expandAspects":
                return expand(body.getAsJsonArray("aspectExpandInfo"), null);
            case PORT_2015 + "/getAspectSchemesInModel":
                return schemes(body.getAsJsonArray("inputModels"));
            case PORT_2018 + "/createAspectSearchExpressions":
                return searchExpressions(body.getAsJsonArray("exprInputs"));
            case PORT_2018 + "/expandAspects":
                find(body.get("configContext"));
                return expand(body.getAsJsonArray("aspectExpandInfo"), new JsonArray());
            case PORT_2019 + "/expandAspects":
                find(body.get("configContext"));
                return expand(body.getAsJsonArray("aspectExpandInfos"), new JsonArray());
            default:
                throw new IllegalArgumentException("Unknown operation " + operation + " on port " + port);
        }
    }

    /** One result per starting node; childParentMap, where given, gets each [aspect, parent aspect] pair. */
    private JsonObject expand(JsonArray infos, JsonArray childParentMap) {
        JsonArray content = new JsonArray();
        for (JsonElement element : infos) {
            JsonObject info = element.getAsJsonObject();
            for (JsonElement node : info.getAsJsonArray("startingNodes")) {
                JsonObject start = find(node);
                List<JsonObject> aspects = new ArrayList<>();
                collect(start, info.get("levelsToExpand").getAsInt(), aspects, childParentMap);
                if (info.has("attributeSortOptions")) {
                    aspects.sort(order(info.getAsJsonArray("attributeSortOptions")));
                }
                JsonObject result = new JsonObject();
                result.add("expansionSemantic", info.get("expansionSemantic"));
                result.add("startingNode", ref(start));
                result.add(isA(start, "Asp0AspectScheme") ? "aspectsFromIncludedSchemes" : "resultingAspects", refs(aspects));
                content.add(result);
            }
        }
        JsonObject response = new JsonObject();
        response.add("expandContent", content);
        if (childParentMap != null) {
            response.add("childParentMap", childParentMap);
        }
        return response;
    }

    private void collect(JsonObject node, int levels, List<JsonObject> aspects, JsonArray childParentMap) {
        if (levels <= 0) {
            return;
        }
        for (JsonObject child : held(node, "Asp0Aspect")) {
            aspects.add(child);
            if (childParentMap != null && isA(node, "Asp0Aspect")) {
                JsonArray pair = new JsonArray();
                pair.add(ref(child));
                pair.add(ref(node));
                childParentMap.add(pair);
            }
            collect(child, levels - 1, aspects, childParentMap);
        }
    }

    /** Orders by each option's attribute value in turn, descending where its sortOrder says so. */
    private static Comparator<JsonObject> order(JsonArray options) {
        Comparator<JsonObject> order = (a, b) -> 0;
        for (JsonElement element : options) {
            JsonObject option = element.getAsJsonObject();
            String attribute = option.get("sortAttribute").getAsString();
            Comparator<JsonObject> byValue = Comparator.comparing(object -> {
                JsonObject attributes = object.getAsJsonObject("attributes");
                return attributes != null && attributes.has(attribute) ? attributes.get(attribute).getAsString() : "";
            });
            order = order.thenComparing(option.get("sortOrder").getAsString().equalsIgnoreCase("descending") ? byValue.reversed() : byValue);
        }
        return order;
    }

    private JsonObject schemes(JsonArray models) {
        JsonArray output = new JsonArray();
        for (JsonElement element : models) {
            JsonObject model = find(element);
            JsonObject info = new JsonObject();
            info.add("model", ref(model));
            info.add("aspectSchemes", refs(held(model, "Asp0AspectScheme")));
            output.add(info);
        }
        JsonObject response = new JsonObject();
        response.add("output", output);
        return response;
    }

    /** Keeps a new search definition for each input, with that input as its criteria. */
    private JsonObject searchExpressions(JsonArray inputs) {
        JsonArray expressions = new JsonArray();
        for (JsonElement element : inputs) {
            JsonObject input = element.getAsJsonObject();
            for (String name : List.of("aspects", "engineeringObjects", "schemes")) {
                input.getAsJsonArray(name).forEach(this::find);
            }
            JsonObject searchDef = new JsonObject();
            searchDef.addProperty("uid", "searchdef-" + searchDefs.incrementAndGet());
            searchDef.addProperty("type", "Mdl0SearchDef");
            searchDef.add("criteria", input);
            objects.put(searchDef.get("uid").getAsString(), searchDef);
            JsonObject expression = new JsonObject();
            expression.add("clientId", input.get("clientId"));
            expression.add("searchDef", ref(searchDef));
            expressions.add(expression);
        }
        JsonObject response = new JsonObject();
        response.add("expressions", expressions);
        return response;
    }

    /** The object that a {uid, type} reference names; null for a null reference. */
    private JsonObject find(JsonElement reference) {
        return reference == null || reference.isJsonNull() ? null : find(reference.getAsJsonObject().get("uid").getAsString());
    }

    private JsonObject find(String uid) {
        JsonObject object = objects.get(uid);
        if (object == null) {
            throw new IllegalArgumentException("Unknown uid " + uid);
        }
        return object;
    }

    private List<JsonObject> held(JsonObject holder, String type) {
        List<JsonObject> held = new ArrayList<>();
        if (holder.has("holds")) {
            for (JsonElement uid : holder.getAsJsonArray("holds")) {
                JsonObject object = find(uid.getAsString());
                if (isA(object, type)) {
                    held.add(object);
                }
            }
        }
        return held;
    }

    private static boolean isA(JsonObject object, String type) {
        return object.get("type").getAsString().equals(type);
    }

    private static JsonObject ref(JsonObject object) {
        JsonObject ref = new JsonObject();
        ref.add("uid", object.get("uid"));
        ref.add("type", object.get("type"));
        return ref;
    }

    private static JsonArray refs(List<JsonObject> objects) {
        JsonArray refs = new JsonArray();
        objects.forEach(object -> refs.add(ref(object)));
        return refs;
    }
}
