/*
 * Reads the stored country code from app preferences on every call, since the object keeps no
 * cached copy.
 */
package com.valvavan.rennenia.viewModels.support.live

import unnamed.PreferenceKeys
import unnamed.AppPreferences

private object LiveSupportCountryCode : () -> String {
    override fun invoke(): String =
        AppPreferences.getInstance().getString(PreferenceKeys.COUNTRY_CODE)

}
