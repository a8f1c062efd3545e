package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.valvavan.shopper.R

/** The font resource of the app's family (Poppins) that a Compose text style's weight asks for. */
object FontFamilyMapper {
    fun map(style: TextStyle): Int =
        if ((style.fontWeight ?: FontWeight.Normal) >= FontWeight.SemiBold) R.font.poppins_semibold else R.font.poppins
}
