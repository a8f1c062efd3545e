/*
 * Each call returns a fresh, empty ObservableField, so every title binding gets its own holder.
 */
package com.valvavan.rennenia.viewModels.support.live

import androidx.databinding.ObservableField

private object LiveSupportCustomTypificationTitle : () -> ObservableField<String> {
    override fun invoke(): ObservableField<String> = ObservableField("")
}
