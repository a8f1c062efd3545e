/*
 * Serves per-country settings as typed values from one static key-to-string map that loadCache
 * fills lazily from a JSON list stored in AppPreferences under DATA_BY_COUNTRY. Every getter goes
 * through loadCache, and putAll merges lists into the same map.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvavan.rennenia.network.models.applicationApi.DataByCountry;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryConfigCache {

    private static Map<String, String> sCache = new HashMap<>();

    public static int getInt(String key, int defaultValue) {
        String value = loadCache().get(key);
        // An empty or missing value gives the default; a non-numeric stored value makes parseInt
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(value)) {
            return Integer.parseInt(value);
        } else {
            return defaultValue;
        }
    }

    public static String getString(String key) {
        return loadCache().get(key);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        String value = loadCache().get(key);
        // putAll never stores empty strings, so the default is returned only for absent keys.
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        String value = loadCache().get(key);
        if (!TextUtils.isEmpty(value)) {
            // Only "true", in any letter case, gives true; any other non-empty text gives false.
            return Boolean.parseBoolean(value.toLowerCase());
        } else {
            return defaultValue;
        }
    }

    private static Map<String, String> loadCache() {
        // Loading runs whenever the map is empty, so if the stored JSON is missing or yields no
        // usable entries, each call parses it again.
        if (sCache == null || sCache.isEmpty()) {
            sCache = new HashMap<>();
            Type commentsType = new TypeToken<ArrayList<DataByCountry>>() {
            }.getType();
            List<DataByCountry> obj = new Gson().fromJson(AppPreferences.getInstance().getString(PreferenceKeys.DATA_BY_COUNTRY), commentsType);
            putAll(obj);
        }
        return sCache;
    }

    public static void putAll(List<DataByCountry> list) {
        // Entries merge into the existing map without clearing it; a later entry with the same key
        // replaces an earlier one, and null keys or empty values are skipped. Calling this first
        // with usable entries makes the map non-empty, so loadCache then skips the stored JSON.
        if (list == null || list.isEmpty()) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            DataByCountry obj = list.get(i);
            String key = obj.getKey();
            if (key == null) {
                continue;
            }
            String value = obj.getValue();
            if (!TextUtils.isEmpty(value)) {
                sCache.put(key, value);
            }
        }
    }

}
