/*
 * Holds a private SharedPreferences store named EnvironmentPreferencesValues, opened lazily on
 * first access.
 */
package com.rennenia.environment

import android.content.Context
import android.content.SharedPreferences

class EnvironmentPreferences(context: Context) {

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("EnvironmentPreferencesValues", Context.MODE_PRIVATE)
    }
}
