/*
 * Describes an intent as JSON, each field bound to the key in its @JsonProperty annotation.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only action has no default; code falls back to 0, while flags stays null when absent.
 */
data class IntentModel(
        @JsonProperty("action")
        val action: String,
        @JsonProperty("bundle")
        val bundle: Map<String, Any?>? = null,
        @JsonProperty("url")
        val url: String? = null,
        @JsonProperty("code")
        val code: Int = 0,
        @JsonProperty("flags")
        val flags: Int? = null,
        @JsonProperty("packageName")
        val packageName: String? = null,
        @JsonProperty("className")
        val className: String? = null,
        @JsonProperty("activity")
        val activity: String? = null
)
