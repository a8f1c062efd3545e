/*
 * Converts between JSON and Java objects through two Gson instances that share a custom Double
 * serializer: an eager one that writes null fields and a lazily built one that omits them.
 * fromJsonToMap also turns whole-number doubles into integers after parsing.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.split.android.client.utils.serializer.DoubleSerializer;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public class JsonUtils {

    private final static Gson gson = new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Double.class, new DoubleSerializer())
            .create();

    /**
     * Volatile so the double-checked lock in getLazyGson publishes a fully built instance to other
     * threads.
     */
    private volatile static Gson lazyGson;

    public static <T> T fromJson(String json, Class<T> clazz) throws JsonSyntaxException {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJsonType(String json, Type type) throws JsonSyntaxException {
        return gson.fromJson(json, type);
    }

    private static Gson getLazyGson() {
        if (lazyGson == null) {
            synchronized (JsonUtils.class) {
                // Checked again inside the lock so two threads racing past the first check build
                // only one instance.
                if (lazyGson == null) {
                    lazyGson = new GsonBuilder()
                            .registerTypeAdapter(Double.class, new DoubleSerializer())
                            .create();
                }
            }
        }
        return lazyGson;
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    public static String toJsonLazy(Object src) {
        return getLazyGson().toJson(src);
    }

    public static Map<String, Object> fromJsonToMap(String string, Type type) {
        Map<String, Object> map = fromJsonType(string, type);
        Set<Map.Entry<String, Object>> entries = map.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            // Only top-level values change: 3.0 becomes Integer 3, 2.5 stays a Double, and nested
            // maps or lists keep their doubles.
            if (entry.getValue() instanceof Double && ((Double)entry.getValue() % 1) == 0) {
                entry.setValue(((Double)entry.getValue()).intValue());
            }
        }
        return map;
    }

}
