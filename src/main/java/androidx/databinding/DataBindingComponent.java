package androidx.databinding;

/**
 * The data binding component, as the binding processor writes it for this app. It has no getters: every binding
 * adapter of the app is static (@JvmStatic on the Kotlin objects).
 */
public interface DataBindingComponent {
}
