/*
 * Declares an empty marker interface whose presets are reached through the companion. Each getter
 * returns one anonymous object created once, so repeated calls give back the same instance.
 */
package unnamed

interface Defaults {

    companion object Presets {

        val primary: Defaults

            get() = Primary

        val secondary: Defaults

            get() = Secondary

        val tertiary: Defaults

            get() = Tertiary

        val quaternary: Defaults
            get() = Quaternary

        private val Primary: Defaults = object : Defaults {

        }
        private val Secondary: Defaults = object : Defaults {

        }
        private val Tertiary: Defaults = object : Defaults {

        }
        private val Quaternary: Defaults = object : Defaults {

        }
        private val Quinary: Defaults = object : Defaults {

        }


    }

}
