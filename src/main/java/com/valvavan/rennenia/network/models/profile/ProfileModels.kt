/*
 * Holds a shared string key used by profile-related code.
 */
package com.valvavan.rennenia.network.models.profile

const val KEY_ON_FIRST_ACTIVATION = "on_first_activation"
