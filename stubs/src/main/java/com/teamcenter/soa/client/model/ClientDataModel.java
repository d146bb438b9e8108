// Stand-in for the client framework's client data model: one object per uid, and the JSON form of model objects.
package com.teamcenter.soa.client.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class ClientDataModel implements TypeAdapterFactory {
    private static final Map<String, Set<Class<? extends ModelObject>>> REGISTERED = new ConcurrentHashMap<>();
    private final Map<String, ModelObject> objects = new HashMap<>();

    /** Objects of this type name are created as cls wherever cls fits the declared type. */
    public static void register(String typeName, Class<? extends ModelObject> cls) {
        REGISTERED.computeIfAbsent(typeName, name -> new CopyOnWriteArraySet<>()).add(cls);
    }

    /** The one object of this uid, created as the registered class of its type or else as the declared one. */
    public synchronized <T extends ModelObject> T getObject(String uid, String typeName, Class<T> declared) {
        ModelObject object = objects.get(uid);
        if (!declared.isInstance(object)) {
            Class<?> cls = REGISTERED.getOrDefault(typeName, Set.of()).stream()
                    .filter(declared::isAssignableFrom).findFirst().orElse(declared);
            try {
                object = (ModelObject) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            object.uid = uid;
            object.typeName = typeName;
            objects.put(uid, object);
        }
        return declared.cast(object);
    }

    public synchronized void removeAllObjects() {
        objects.clear();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!ModelObject.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        Class<? extends ModelObject> declared = type.getRawType().asSubclass(ModelObject.class);
        return (TypeAdapter<T>) new TypeAdapter<ModelObject>() {
            @Override
            public void write(JsonWriter out, ModelObject value) throws java.io.IOException {
                out.beginObject().name("uid").value(value.uid).name("type").value(value.typeName).endObject();
            }

            @Override
            public ModelObject read(JsonReader in) {
                JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
                return getObject(json.get("uid").getAsString(), json.get("type").getAsString(), declared);
            }
        }.nullSafe();
    }
}
