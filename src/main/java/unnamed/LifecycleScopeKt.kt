package unnamed

/**
 * Derived from this.lifecycle on every access; nothing is stored here.
 */
val gu3.lifecycleScope: au3
    get() =
        du3.a(this.lifecycle)
