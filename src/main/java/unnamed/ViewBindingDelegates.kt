/*
 * Provides read-only property delegates that create a data binding from a layout resource id, one
 * for a Fragment and one for an Activity. ViewBindingProperty decides when createBinding runs. The
 * object below exposes the same two functions under a qualifier.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

fun <T : ViewDataBinding> viewBindingFragment(
    @LayoutRes resId: Int
): ReadOnlyProperty<Fragment, T> = object : ViewBindingProperty<Fragment, T>() {
    override fun createBinding(thisRef: Fragment): T {
        // Uses the fragment's context, so the property must be read only once the fragment has a
        // context.
        val inflater = LayoutInflater.from(thisRef.context)
        return DataBindingUtil.inflate<T>(inflater, resId, null, true)
    }
}


fun <T : ViewDataBinding> viewBindingActivity(
    @LayoutRes resId: Int
): ReadOnlyProperty<Activity, T> = object : ViewBindingProperty<Activity, T>() {
    override fun createBinding(thisRef: Activity): T {
        // Sets the layout as the activity's content view and returns the binding for it.
        return DataBindingUtil.setContentView<T>(thisRef, resId)
    }
}

/** The two delegates above, as the screens name them (ViewBindingDelegates.viewBindingActivity(...)). */
object ViewBindingDelegates {
    /**
     * The type argument is passed on explicitly, because T cannot be inferred from resId alone.
     */
    fun <T : ViewDataBinding> viewBindingFragment(@LayoutRes resId: Int) = unnamed.viewBindingFragment<T>(resId)

    fun <T : ViewDataBinding> viewBindingActivity(@LayoutRes resId: Int) = unnamed.viewBindingActivity<T>(resId)
}
