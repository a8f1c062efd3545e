/*
 * Keeps one encrypted SharedPreferences instance in a singleton and routes all reads and writes
 * through it. initializeEncryptedSharedPreferencesManager must run first. It blocks the caller
 * while, on the IO dispatcher, it loads the default KeyStore, gets or creates the AES256-GCM
 * master key and opens the encrypted file into the shared field. Puts, reads and the background
 * migration all use that field. Until it is set, puts do nothing and reads return the given
 * default.
 */
package com.valvavan.base.utils

import android.content.Context
import android.content.SharedPreferences
import android.security.KeyStoreException
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.security.KeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.SharedPreferencesHelper
import unnamed.describe

object PreferencesUtils {
    /**
     * Shared by every method here; stays null until initialization succeeds.
     */
    private var encryptedPreferences: SharedPreferences? = null

    private fun getPreferenceValue(key: String, defaultValue: Any): Any {
        // Reads the whole map and then picks one key, so a value stored under that key with a
        // different type only fails later, at the caller's cast.
        return encryptedPreferences?.all?.get(key) ?: defaultValue
    }

    private suspend fun initKeyStore(): Any {
        return withContext(Dispatchers.IO) {
            try {
                val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                // Loading with a null stream initializes the KeyStore so that it can be used.
                keyStore.load(null)
            } catch (e: KeyStoreException) {
                Log.v("PreferencesUtils", "Error occurred while trying to prepare the master key ${e.describe()}")
            }
        }
    }

    private suspend fun initializePreferences(context: Context): SharedPreferences {
        return withContext(Dispatchers.IO) {
            initKeyStore()
            val keyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
            try {
                // Returns the alias of the master key and creates the key on the first call.
                val mainKey = MasterKeys.getOrCreate(keyGenParameterSpec)
                encryptedPreferences =
                        EncryptedSharedPreferences.create(
                                "encrypted_preferences_valvavan_storekeeper",
                                mainKey,
                                context,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        )
            } catch (e: Exception) {
                Log.v(
                    PreferencesUtils::class.java.simpleName,
                    "Error creating EncryptedSharedPreferences ${e.message}"
                )
                // The rethrown exception escapes runBlocking and reaches whoever called
                // initializeEncryptedSharedPreferencesManager.
                throw e
            }
            // If create failed above, the exception is logged and rethrown, so the field is set
            // when this line is reached.
            encryptedPreferences!!
        }
    }

    // Copies the old plain preferences into the encrypted ones once; the old file name is stored as a flag
    private suspend fun migratePreferences(oldPreferences: String, context: Context) {
        withContext(Dispatchers.IO) {
            val preferencesMigrated = getBooleanPreference(oldPreferences, false)
            if (!preferencesMigrated) {
                val preferencesToMigrate = context.getSharedPreferences(oldPreferences, Context.MODE_PRIVATE)
                // An empty old file sets no flag, so each later migrate call checks it again.
                if (preferencesToMigrate.all.isNotEmpty()) {
                    SharedPreferencesHelper.copy(preferencesToMigrate, encryptedPreferences!!)
                    SharedPreferencesHelper.clear(preferencesToMigrate)
                    putPreference(oldPreferences, true)
                }
            }
        }
    }

    fun initializeEncryptedSharedPreferencesManager(context: Context): SharedPreferences {
        runBlocking {
            withContext(Dispatchers.IO) {
                encryptedPreferences = initializePreferences(context)
            }
        }
        return encryptedPreferences!!
    }

    fun migrate(oldPreferences: String, context: Context) {
        // Runs without being awaited, so a migration that has something to copy needs the
        // encrypted field to be set already.
        CoroutineScope(Dispatchers.IO).launch { migratePreferences(oldPreferences, context) }
    }

    fun <T> putPreference(key: String, value: T) {
        // Before initialization, the value is dropped without any error.
        encryptedPreferences?.let { SharedPreferencesHelper.put(it, key, value) }
    }

    fun getBooleanPreference(key: String, defaultValue: Boolean): Boolean {
        return getPreferenceValue(key, defaultValue) as Boolean
    }
}
