package unnamed

import androidx.compose.runtime.saveable.SaverScope

/**
 * A state converter converts an object into a saveable type and the other way around.
 */
interface StateConverter<Original, Saveable : Any> {

    /**
     * save may return null, but restore only takes a non-null saveable value.
     */
    fun restore(value: Saveable): Original

    /**
     * Converts [value] into its saveable form.
     */
    fun SaverScope.save(value: Original): Saveable?

}
