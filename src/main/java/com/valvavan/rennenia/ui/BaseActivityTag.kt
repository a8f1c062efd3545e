/*
 * Exposes BaseActivity's fully qualified class name as a shared tag string.
 */
package com.valvavan.rennenia.ui

val tagName: String = BaseActivity::class.java.name
