package com.rennenia.environment

/**
 * The product an app build is for; it picks the set of base URLs the build uses.
 */
enum class FlavorProduct {
    SHOPPER
}
