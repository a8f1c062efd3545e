package com.valvavan.rennenia.utils

/**
 * Where an entered weight stands against the soft limits of the requested weight: within them, at or
 * under the inferior one, or at or over the superior one.
 */
enum class WeightLimitCheck {
    None,
    Inferior,
    Superior
}
