/*
 * Holds one help-center category's ids, links, position, timestamps, localized text and outdated
 * flag, with no serialization name annotations.
 */
package com.valvavan.rennenia.network.models.helpCenter

import java.util.Date

data class Category(
    val id: Long,
    val url: String,
    val htmlUrl: String,
    val position: Int,
    val createdAt: Date,
    val updatedAt: Date,
    val name: String,
    val description: String,
    val locale: String,
    val sourceLocale: String,
    val outdated: Boolean
)
