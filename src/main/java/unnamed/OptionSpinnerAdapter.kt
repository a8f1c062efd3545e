/*
 * Spinner adapter for string options that inflates its own row layout and styles one position as a
 * header shown through the hint.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import com.valvavan.shopper.R

class OptionSpinnerAdapter(
    context: Context,
    resource: Int,
    options: Array<String>
) :  ArrayAdapter<String>(context, resource, options) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        // A new row is inflated on every call; convertView is not reused.
        val view = inflater.inflate(R.layout.spinner_weight, parent, false)
        // When position equals count the item goes into the hint in medium colour at 20sp; other
        // rows show it as black 24sp text.
        val isHeaderPosition = position == count
        view.findViewById<TextView>(R.id.optionSelected)!!.apply {
            text = if (isHeaderPosition) String.emptyString() else getItem(position)
            hint = if (isHeaderPosition) getItem(position) else String.emptyString()
            setTextColor(ContextCompat.getColor(context, if(isHeaderPosition) R.color.medium else R.color.black))
            setHintTextColor(ContextCompat.getColor(context, if(isHeaderPosition) R.color.medium else R.color.black))
            setTextSize(if(isHeaderPosition) 20f else 24f)
        }
        return view
    }

}
