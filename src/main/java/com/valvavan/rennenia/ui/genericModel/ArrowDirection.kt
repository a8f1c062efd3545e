/*
 * Maps each arrow direction to a rotation angle in degrees.
 */
package com.valvavan.rennenia.ui.genericModel

enum class ArrowDirection(val degrees: Int) {
    UP(180),
    DOWN(0)
}
