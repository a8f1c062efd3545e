/*
 * Defines the prefix that makes ValvavanWebView hand URLs to the system.
 */
package com.valvavan.base.ui.views

const val DEEPLINK_PATH = "soyrappi://com.valvavan.storekeeper"
