/*
 * Builds integer bit masks for a modifier element or node. It starts from dn4.a() and ORs in one
 * dn4 flag for each marker type the object implements, so an object matching several types gets
 * the union of their flags. includeSelfInTraversal tests the dn4.f() bit, which elements get from
 * yt4, fu4 or x14 and nodes get from un3.
 */
package unnamed

import androidx.compose.ui.Modifier

/** Computes the node kind flags for the given modifier element. */
fun calculateElementFlags(element: Modifier.b): Int {
    var flags = dn4.a()
    if (element is po3) {
        flags = flags.combineFlags(dn4.e())
    }
    if (element is z53) {
        flags = flags.combineFlags(dn4.d())
    }
    if (element is ep1) {
        flags = flags.combineFlags(dn4.b())
    }
    if (element is qg6) {
        flags = flags.combineFlags(dn4.j())
    }
    if (element is za5) {
        flags = flags.combineFlags(dn4.i())
    }
    // Any of these three types sets the same dn4.g() bit, and matching more than one changes
    // nothing because OR is idempotent.
    if (element is ic4 || element is nc4 || element is za2) {
        flags = flags.combineFlags(dn4.g())
    }
    if (element is pt4) {
        flags = flags.combineFlags(dn4.c())
    }
    if (element is y15) {
        flags = flags.combineFlags(dn4.h())
    }
    return if (element is yt4 || element is fu4 || element is x14) flags.combineFlags(dn4.f()) else flags
}

/** Computes the node kind flags for the given modifier node. */
fun calculateNodeFlags(node: Modifier.c): Int {
    var flags = dn4.a()
    if (node is ro3) {
        flags = flags.combineFlags(dn4.e())
    }
    if (node is fp1) {
        flags = flags.combineFlags(dn4.b())
    }
    if (node is sg6) {
        flags = flags.combineFlags(dn4.j())
    }
    if (node is ab5) {
        flags = flags.combineFlags(dn4.i())
    }
    if (node is lc4) {
        flags = flags.combineFlags(dn4.g())
    }
    if (node is z15) {
        flags = flags.combineFlags(dn4.h())
    }
    if (node is un3) {
        flags = flags.combineFlags(dn4.f())
    }
    if (node is fm2) {
        flags = flags.combineFlags(dn4.c())
    }
    return if (node is a63) flags.combineFlags(dn4.d()) else flags
}

fun Int.includeSelfInTraversal(): Boolean {
    return (this and dn4.f()) != 0
}

/**
 * Plain bitwise OR, so combining is order-independent and repeatable: 0b0101 combined with 0b0011
 * gives 0b0111.
 */
fun Int.combineFlags(other: Int): Int {
    return this or other
}
