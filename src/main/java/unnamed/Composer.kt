/*
 * Declares a composition contract: opening and closing groups of several kinds, checking whether
 * typed values changed, reading and updating remembered slot values, creating nodes and reading
 * composition locals, along with state such as whether the composer is inserting or skipping.
 */
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScope
import kotlin.coroutines.CoroutineContext

interface Composer {

    fun recordSideEffect(effect: NullaryCallback<Unit>)

    val applyCoroutineContext: CoroutineContext

    fun skipToGroupEnd()

    val skipping: Boolean

    fun startDefaults()

    fun updateValue(value: Any?)

    val compoundKeyHash: Int

    val applier: androidx.compose.runtime.Applier<*>

    fun endNode()

    fun startProvider(values: Array<ProvidedValue<*>>)

    fun startRestartGroup()

    fun endRestartGroup()

    fun changedInstance(value: Any?): Boolean

    /**
     * The block receives the target instance first and the value second, as its parameter names
     * state.
     */
    fun <V, T> applyValue(value: V, block: Function2<@ParameterName(name = "instance") T, @ParameterName(name = "value") V, Unit>)

    fun endReplaceGroup()

    val recomposeScope: RecomposeScope?

    fun changedBoolean(value: Boolean): Boolean

    fun skipCurrentGroup()

    fun startGroup(key: Int)

    fun rememberedValue(): Any?

    fun changedFloat(value: Float): Boolean

    fun startReusableNode()

    fun changedInt(value: Int): Boolean

    fun changedLong(value: Long): Boolean

    val composition: Composition

    fun <T : Any> createNode(factory: NullaryCallback<out T>)

    val inserting: Boolean

    fun setSkipping(value: Boolean)

    fun startReplaceableGroup()

    fun withKey(key: Int): Composer

    fun endDefaultsGroup()

    val defaultsInvalid: Boolean

    fun endDefaults()

    val recordedState: StateObject<*>

    fun recordUsed(scope: RecomposeScope)

    fun updateValueAt(index: Int, value: Any?)

    val currentCompositionLocalScope: ContentSlot?

    fun endMovableGroup()

    fun <T> consume(key: CompositionLocal<T>): T

    fun useCompositionLocals()

    companion object {
        // A single shared sentinel distinct from null, so it can be compared by identity; its
        // toString prints Empty to keep it readable in logs.
        val Empty: Any = object {
            override fun toString(): String = "Empty"
        }
    }
}
