/*
 * Holds two strings, a code and a flag, as a plain value type.
 */
package com.evdator.registry.ui.models

data class PhoneIndicator(val code: String, val flag: String)
