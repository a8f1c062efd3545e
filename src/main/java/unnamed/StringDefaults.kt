package unnamed

object StringDefaults {

    fun empty(): String = ""
}
