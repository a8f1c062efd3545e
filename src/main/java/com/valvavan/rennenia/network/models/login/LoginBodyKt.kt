/*
 * User type strings; UserType compares its user_type field against some of them.
 */
package com.valvavan.rennenia.network.models.login

const val TYPE_COURIER = "courier"

const val TYPE_CANDIDATE = "candidate"

const val TYPE_OTHER = "other"

const val TYPE_NONE = "none"
