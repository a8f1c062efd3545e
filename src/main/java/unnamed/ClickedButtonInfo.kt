/*
 * Holds a name together with the Button that was clicked; as a data class, equality compares both.
 */
package unnamed

import android.widget.Button

data class ClickedButtonInfo(val name: String, val clickedButton: Button)
