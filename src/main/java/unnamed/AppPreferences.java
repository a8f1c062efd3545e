/*
 * Stores app settings in an encrypted SharedPreferences file from PreferencesUtils, keyed by each
 * CacheEntry's key. init must run before getInstance, which throws otherwise. Reads fall back to
 * the entry's default value, and objects go through Gson as JSON strings. Every write uses one
 * shared editor and commits at once. removeAllExcept writes defaults back to the registered
 * entries, and putByType picks the typed writer for each one.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.valvavan.base.utils.PreferencesUtils;

import java.lang.reflect.Type;

public class AppPreferences {

	    private SharedPreferences preferences;
	    /**
	     * One editor is created in the constructor and reused by every put and remove, so all
	     * callers share it.
	     */
	    private SharedPreferences.Editor editor;
	    private static AppPreferences instance;
	    private Context context;

	    private AppPreferences(Context context) {
	        this.context = context;
	        preferences = PreferencesUtils.INSTANCE.initializeEncryptedSharedPreferencesManager(context);
	        editor = preferences.edit();
	    }

	    /**
	     * Evaluates if the entry is excluded from being reset
	     * @param entry The cache entry
	     * @param keysToExclude The keys to exclude
	     * @return Returns true if the key is to be excluded
	     */
	    private boolean isExcluded(CacheEntry entry, String[] keysToExclude) {
	        for (String keyToExclude : keysToExclude) {
	            // Compares getName, not the storage key, so callers of removeAllExcept pass entry
	            // names.
	            if (entry.getName().equals(keyToExclude)) {
	                return true;
	            }
	        }
	        return false;
	    }

	    public static  AppPreferences getInstance() {
	        if (instance == null){
	            throw new UnsupportedOperationException("Before call this method you have to int it ");
	        }
	        return instance;
	    }


	    public static void init(Context context) {
	        // Only the first call creates the instance, and later calls with another context are
	        // ignored.
	        if (instance == null) {
	            instance = new AppPreferences(context);
	        }
	    }

	    private void putByType(CacheEntry entry) {
	        Object value = entry.getDefaultValue();
	        // The writer is chosen by the runtime class name of the default value. A null default
	        // throws NullPointerException here, and a type outside the five listed writes nothing.
	        // Example: an Integer default of 5 selects putInt(entry, 5), while a Double default
	        // leaves the stored value untouched.
	        String type =value.getClass().getName();

	        if (type.equals(String.class.getName())) {
	            this.putString(entry,(String)value);
	        }else if (type.equals(Integer.class.getName())) {
	            this.putInt(entry,(int)value);
	        }else if (type.equals(Boolean.class.getName())) {
	            this.putBoolean(entry,(boolean)value);
	        }else if (type.equals(Float.class.getName())) {
	            this.putFloat(entry,(float)value);
	        }
	        else if (type.equals(Long.class.getName())) {
	            this.putLong(entry,(long)value);
	        }

	    }

	    public boolean getBoolean(CacheEntry entry) {
	        // The default is cast and unboxed, so a non-Boolean default throws ClassCastException
	        // and a null default throws NullPointerException.
	        return preferences.getBoolean(entry.getKey(), (boolean) entry.getDefaultValue());
	    }

	    public int getInt(CacheEntry entry) {
	        return preferences.getInt(entry.getKey(), (int) entry.getDefaultValue());
	    }

	    public <T> T getObject(CacheEntry entry, Class<T> clazz) {
	        Gson gson = new Gson();
	        // Parses the stored JSON text into clazz, or the entry's default string when the key
	        // is absent.
	        return gson.fromJson(getString(entry), clazz);
	    }


	    public <T> T getObjectByType(CacheEntry entry, Type type) {
	        Gson gson = new Gson();
	        // Takes a Type instead of a Class, so generic targets keep their type arguments.
	        return gson.fromJson(getString(entry), type);
	    }

	    public String getString(CacheEntry entry) {
	        return preferences.getString(entry.getKey(), (String) entry.getDefaultValue());
	    }


	    public String getStringOrDefault(CacheEntry entry, String defaultValue) {
	        // Ignores the entry's own default and uses the caller's value when the key is absent.
	        return preferences.getString(entry.getKey(), defaultValue);
	    }

	    /**
	     * Migrates each of the known preference files.
	     */
	    public void clearPreferenceFiles(Context context){
	        clearPreferences(context,"google_bug_154855417");
	        clearPreferences(context,"EnvironmentPreferencesValues");
	        clearPreferences(context,"com.valvavan.storekeeper_preferences");
	        clearPreferences(context,"settings_preference");
	        clearPreferences(context,"SETTINGS");
	        clearPreferences(context,"TUTORIAL_PREFERENCE");
	        clearPreferences(context,"UrlInformation");
	    }

	    /**
	     * Migrate a preference file
	     * @param preferencesName File name
	     * @param context Application context
	     */
	    void clearPreferences(Context context, String preferencesName){
	        PreferencesUtils.INSTANCE.migrate(preferencesName, context);
	    }

	    public void remove(CacheEntry entry) {
	        // Removes the entry and commits the change on the shared editor.
	        editor.remove(entry.getKey());
	        editor.commit();
	    }

	    /**
	     * Resets every registered entry to its default value.
	     * Defines a list of exclusions that keep their stored value
	     * @param keysToExclude The keys to exclude
	     */
	    public void removeAllExcept(String... keysToExclude) {
	        // Each entry that is not excluded is written and committed on its own, so if an
	        // exception stops the loop, the entries before it stay reset.
	        for (CacheEntry entry  : PendingActionRegistry.pendingActions) {
	            if (!isExcluded(entry, keysToExclude)) {
	                putByType(entry);
	            }
	        }
	    }

	    public void putFloat(CacheEntry entry, float value){
	        editor.putFloat(entry.getKey(), value);
	        // commit writes synchronously before returning, unlike apply.
	        editor.commit();
	    }

	    @SuppressLint("ApplySharedPref")
	    public void putInt(CacheEntry entry, int value) {
	        editor.putInt(entry.getKey(), value);
	        editor.commit();
	    }

	    public void putLong(CacheEntry entry, long value) {
	        editor.putLong(entry.getKey(), value);
	        editor.commit();
	    }


	    @SuppressLint("ApplySharedPref")
	    public void putObject(CacheEntry entry, Object value) {
	        Gson gson = new Gson();
	        // The value is stored as Gson JSON text, which getObject and getObjectByType read
	        // back.
	        editor.putString(entry.getKey(), gson.toJson(value));
	        editor.commit();
	    }

	    @SuppressLint("ApplySharedPref")
	    public void putString(CacheEntry entry, String value) {
	        editor.putString(entry.getKey(), value);
	        editor.commit();
	    }

	    @SuppressLint("ApplySharedPref")
	    public void putBoolean(CacheEntry entry, boolean value){
	        editor.putBoolean(entry.getKey(), value);
	        editor.commit();
	    }

	}
