// Stand-in for the client framework's sender: posts each service call as JSON over HTTP, as ../shared/WIRE.md says.
package com.teamcenter.soa.internal.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.UUID;

public class Sender {
    private final String hostPath;
    private final Gson gson;
    private final HttpClient http = HttpClient.newHttpClient();
    private final Deque<String> requestIds = new ArrayDeque<>();

    public Sender(String hostPath, ClientDataModel clientDataModel) {
        this.hostPath = hostPath;
        this.gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization()
                .registerTypeAdapterFactory(clientDataModel).create();
    }

    public void pushRequestId() {
        requestIds.push(UUID.randomUUID().toString());
    }

    public void popRequestId() {
        requestIds.pop();
    }

    /** Sends args under the @InputParam names of the interface's method for the operation; returns its answer. */
    public Object invoke3(String port, String operation, Object[] args, Class<?> serviceInterface) {
        Method method = Arrays.stream(serviceInterface.getMethods())
                .filter(m -> m.getName().equals(operation)).findFirst().orElseThrow();
        String[] names = method.getAnnotation(InputParam.class).names();
        Type[] types = method.getGenericParameterTypes();
        JsonObject body = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            body.add(names[i], gson.toJsonTree(args[i], types[i]));
        }
        JsonObject header = new JsonObject();
        header.addProperty("requestId", requestIds.peek());
        header.addProperty("namespace", serviceInterface.getAnnotation(XMLNamespace.class).value());
        JsonObject request = new JsonObject();
        request.add("header", header);
        request.add("body", body);
        HttpResponse<String> response;
        try {
            response = http.send(HttpRequest.newBuilder(URI.create(hostPath + "/" + port + "/" + operation))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(request.toString())).build(),
                    HttpResponse.BodyHandlers.ofString());
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Calling " + port + "/" + operation + " failed", e);
        }
        if (response.statusCode() != 200) {
            throw new IllegalStateException(JsonParser.parseString(response.body()).getAsJsonObject().get("message").getAsString());
        }
        return gson.fromJson(response.body(), method.getGenericReturnType());
    }
}
