package unnamed

import android.widget.TextView
import com.valvavan.shopper.R

object PaylessTextBinder {
    /** Shows the time left before a new Payless code as minutes and seconds; 0 shows 0:00. */
    fun setTimerText(textView: TextView, remainingSeconds: Long) {
        textView.text = textView.context.getString(R.string.payless_code_timer, remainingSeconds / 60, remainingSeconds % 60)
    }
}
