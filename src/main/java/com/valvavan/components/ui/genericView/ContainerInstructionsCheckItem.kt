/*
 * Wraps the instructions card for use in classic Android layouts; setModel writes a Compose state,
 * so Content recomposes and draws the card with the new model.
 */
package com.valvavan.components.ui.genericView

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class ContainerInstructionsCheckItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var modelState: MutableState<ItemInstructionsStoreModel?> = mutableStateOf(null)

    @Composable
    override fun Content() {
        // Until setModel is first called, the state is null and nothing is drawn.
        modelState.value?.let {
            ContentInstructions(it)
        }
    }

    fun setModel(model: ItemInstructionsStoreModel) {
        modelState.value = model
    }
}
