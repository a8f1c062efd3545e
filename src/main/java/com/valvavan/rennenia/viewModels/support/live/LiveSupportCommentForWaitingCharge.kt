/*
 * Reads the surcharge_delay_copy entry from the country config cache, with an empty string as its
 * default.
 */
package com.valvavan.rennenia.viewModels.support.live

import unnamed.CountryConfigCache

private object LiveSupportCommentForWaitingCharge : () -> String {
    override fun invoke(): String =
        CountryConfigCache.getStringOrDefault("surcharge_delay_copy", "")

}
