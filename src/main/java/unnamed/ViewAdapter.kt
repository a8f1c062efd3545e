package unnamed

/**
 * Marks a static function that layouts call through data binding to set up a view (a binding adapter). It carries no
 * attribute names here; the code calls the marked functions directly.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class ViewAdapter
