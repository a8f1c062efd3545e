package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import com.valvavan.shopper.R

/** Colours and text style of the components' outlined button: primary outline and label on a white fill. */
val OutlinedButtonBackground: Color @Composable get() = colorResource(R.color.white)
val OutlinedButtonContentColor: Color @Composable get() = colorResource(R.color.colorPrimary)
val OutlinedButtonLabelColor: Color @Composable get() = colorResource(R.color.colorPrimary)
val OutlinedButtonTextStyle: TextStyle get() = TextStyleDefaults.titleMedium
