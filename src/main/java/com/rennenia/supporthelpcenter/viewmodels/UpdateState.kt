package com.rennenia.supporthelpcenter.viewmodels

/**
 * Which help centre version the backend asks for: an available one, a required one, or none.
 */
sealed class UpdateState {
    class UpdateAvailable(val version: Int) : UpdateState()
    class UpdateRequired(val version: Int) : UpdateState()
    object UpToDate : UpdateState()
}
