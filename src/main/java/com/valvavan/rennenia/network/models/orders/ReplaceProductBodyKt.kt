/*
 * Three top-level string constants, reachable from Java through the ReplaceProductBodyKt class.
 */
@file:JvmName("ReplaceProductBodyKt")

package com.valvavan.rennenia.network.models.orders

const val FLOW_DELETED = "deleted"
const val FLOW_PRESUBSTITUTION = "presubstitution"
const val FLOW_SUBSTITUTION = "substitution"
