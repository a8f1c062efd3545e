/*
 * File-private constants holding the finished mission state and the verify_ean mission type
 * strings.
 */
package com.valvavan.rennenia.network.models

private const val MISSION_STATE_FINISHED = "finished"
private const val MISSION_TYPE_VERIFY_EAN = "verify_ean"
