package unnamed

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.WeighableProductModelView
import com.valvavan.shopper.R

/**
 * Row of a weighed product whose price the shopper writes, as money of the country whose code is given.
 */
class ItemWeighableProductPriceReport(context: Context, countryCode: String) :
    GenericItemView<ItemWeighableProductPriceReport.WeighableProductInfo> {

    /**
     * A weighed product and the price written for it: price holds the text as shown, newPrice its amount (0.0 while
     * nothing is written).
     */
    class WeighableProductInfo(val product: WeighableProductModelView) {
        val price = MutableLiveData<String>(product.newPriceProduct)
        var newPrice: Double = 0.0
        val nameData: LiveData<String> get() = price
    }

    private val myView = View.inflate(context, R.layout.item_weighable_product_price_report, null)
    private val textViewName = ViewCompat.requireViewById<TextView>(myView, R.id.textView_weighable_name)
    private val textViewQuantity = ViewCompat.requireViewById<TextView>(myView, R.id.textView_weighable_quantity)
    private val editTextPrice = ViewCompat.requireViewById<EditText>(myView, R.id.editText_weighable_price)
    private var item: WeighableProductInfo? = null

    /** After formatting the text, the row hands the written amount to its item. */
    private val moneyWatcher = object : MoneyTextWatcher(editTextPrice, countryCode) {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            if (!mEditing) item?.let {
                it.newPrice = getDigits(digits)
                it.price.value = editTextPrice.text.toString()
            }
        }
    }

    override fun bind(item: WeighableProductInfo) {
        this.item = null
        textViewName.text = item.product.name
        textViewQuantity.text = myView.context.getString(R.string.format_weighable_quantity, item.product.totalQuantity, item.product.unitType)
        editTextPrice.removeTextChangedListener(moneyWatcher)
        editTextPrice.setText(item.price.value)
        editTextPrice.addTextChangedListener(moneyWatcher)
        this.item = item
        // A price shown again (the server asked to check it) counts as written.
        if (item.newPrice == 0.0 && !item.price.value.isNullOrEmpty()) moneyWatcher.afterTextChanged(editTextPrice.text)
    }

    override fun getData(): WeighableProductInfo? = item

    override fun getView(): View = myView

    override fun setSelected(selected: Boolean) {
        myView.isSelected = selected
    }
}
