package com.valvavan.rennenia.viewModels.support.live

import unnamed.PrefKeyRes
import unnamed.PreferenceManager2

/**
 * Reads the stored country code on every call; this object holds no copy.
 */
private object LiveSupportCountryCode : () -> String {
    override fun invoke(): String =
        PreferenceManager2.getInstance().getString(PrefKeyRes.COUNTRY_CODE)

}
