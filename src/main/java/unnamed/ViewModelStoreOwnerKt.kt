package unnamed

import android.view.View

/**
 * Associates [viewModelStoreOwner] with this [View] through a view tag.
 */
fun View.setViewModelStoreOwner(viewModelStoreOwner: HasViewModelStore?) {
    // Passing null clears any owner stored under VIEW_MODEL_STORE_OWNER.
    return this.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, viewModelStoreOwner)
}
