package unnamed

import androidx.compose.ui.platform.InspectableValueKt
import java.util.concurrent.atomic.AtomicInteger

/**
 * Modifier element whose semantics configuration is built from the given flags and properties.
 */
internal class SemanticsModifierCore(
    mergeDescendants: Boolean,
    clearAndSetSemantics: Boolean,
    properties: yg6.() -> Unit,
    inspectorInfo: j43.() -> Unit = InspectableValueKt.a()
) : InfoAction(inspectorInfo), SemanticsElement {
    /**
     * properties() runs last on the same Payload, after both flags are applied.
     */
    override val configuration: Payload = Payload().apply {
        z(mergeDescendants)
        w(
            clearAndSetSemantics
        )
        properties()
    }

    /**
     * Equality and hashCode use only configuration; inspectorInfo plays no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SemanticsModifierCore) return false

        if (configuration != other.configuration) return false

        return true
    }

    override fun hashCode(): Int {
        return configuration.hashCode()
    }

    companion object {
        /**
         * Shared by all instances; addAndGet keeps ids unique across threads, and the first id is
         * 1.
         */
        private var lastId = AtomicInteger(0)

        // Returns a new, increasing identifier on each call
        fun nextId(): Int = lastId.addAndGet(1)
    }
}
