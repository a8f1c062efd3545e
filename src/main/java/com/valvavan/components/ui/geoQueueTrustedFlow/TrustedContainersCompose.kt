/*
 * A Compose view, usable where classic Android Views are expected, that draws a vertical stack of
 * trust-related content blocks. Callers pass a list to setModel, which replaces the contents of a
 * snapshot-backed list. Content reads that list and calls ComponentsFlow once for each item.
 * ComponentsFlow chooses a body composable by the item's type string and shows a shimmer
 * placeholder for any type it does not know.
 */
package com.valvavan.components.ui.geoQueueTrustedFlow

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.geoQueueTrustedFlow.levelBasedContent.ModelUiBodyNotTrusted
import com.valvavan.components.ui.geoQueueTrustedFlow.levelBasedContent.ModelUiBodyTrusted
import com.valvavan.components.ui.geoQueueTrustedFlow.levelBasedContent.BodyNotTrustedDiamond
import com.valvavan.components.ui.geoQueueTrustedFlow.levelBasedContent.BodyNotTrustedNotDiamond
import com.valvavan.components.ui.geoQueueTrustedFlow.levelBasedContent.BodyTrusted
import com.valvavan.components.ui.shimmer.Shimmer

class TrustedContainersCompose @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

  /**
   * The list is snapshot-backed, so the clear and addAll in setModel cause Content to recompose.
   */
  private val models: SnapshotStateList<ContainerModel> = mutableStateListOf()

  @Composable
  @Suppress("MagicNumber")
  override fun Content() {
    Column(verticalArrangement = Arrangement.Bottom) {
      // Weight with fill = false lets this column shrink to its items while never taking more than
      // the remaining height, and the outer Arrangement.Bottom pins it to the bottom.
      Column(
        modifier =
          Modifier.weight(
            weight = 1f,
            fill = false
          ).padding(bottom = 24.dp)
      ) {
        models.forEach {
          ComponentsFlow(it)
        }
      }
    }
  }

  @Composable
  fun ComponentsFlow(model: ContainerModel) {
    // Each branch casts data with as, so data must match the class for its type or a
    // ClassCastException is thrown.
    when (model.type) {
      TrustedContentTypeView.TRUSTED.type -> {
        BodyTrusted(
          data = model.data as ModelUiBodyTrusted
        )
      }

      TrustedContentTypeView.NOT_TRUSTED_DIAMOND.type -> {
        BodyNotTrustedDiamond(
          data = model.data as ModelUiBodyNotTrusted
        )
      }

      TrustedContentTypeView.NOT_TRUSTED_NOT_DIAMOND.type -> {
        BodyNotTrustedNotDiamond(
          data = model.data as ModelUiBodyNotTrusted
        )
      }

      else -> {
        // Any unrecognised type string shows a loading shimmer around an empty full-width column.
        Shimmer(
          shimmerLoading = true,
          {
            Column(modifier = Modifier.fillMaxWidth()) {}
          },
          modifier = Modifier.padding(16.dp),
          10
        )
      }
    }
  }

  fun setModel(model: List<ContainerModel>) {
    // Clearing first replaces the old items instead of appending to them; an empty list leaves the
    // view blank.
    models.clear()
    models.addAll(model)
  }
}
