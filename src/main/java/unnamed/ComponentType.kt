/*
 * Wraps an Int in an inline value class whose private constructor lets only the six companion
 * constants exist. toString compares against each constant and falls back to "Unknown".
 */
package unnamed

@JvmInline
value class ComponentType private constructor(private val value: Int) {

    override fun toString(): String = when (this) {
        button -> "Button"
        checkbox -> "Checkbox"
        switch -> "Switch"
        radioButton -> "RadioButton"
        tab -> "Tab"
        image -> "Image"
        else -> "Unknown"
    }

    companion object {

        val button = ComponentType(0)
        val checkbox = ComponentType(1)
        val switch = ComponentType(2)
        val radioButton = ComponentType(3)
        val tab = ComponentType(4)
        val image = ComponentType(5)

    }
}
