/*
 * Shows a non-cancellable bottom sheet describing when and how a product was last found, with
 * buttons to go and find it or to go back. Factory.create stores the model in a field. onCreate
 * then binds the content view, wires the buttons, and fills in the name, image, alert, last-found
 * line, icons, EAN codes and price from that model, or dismisses the sheet when no model is set.
 * onCreateDialog stops the sheet from being dragged or collapsed. Both buttons dismiss the sheet
 * before running their optional callbacks, and the setters for those callbacks return the dialog
 * so calls can be chained.
 */
package unnamed

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.dialogs.BindingBottomSheetDialog
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R
import java.util.Date
import java.util.concurrent.TimeUnit
import com.google.android.material.bottomsheet.BottomSheetDialog

class LastProductFoundDialog : BindingBottomSheetDialog<DialogLastProductFoundBinding>(), View.OnClickListener {

    /**
     * Held only in this field and never written to the fragment arguments; a dialog built without
     * Factory.create closes itself in onCreate.
     */
    private var lastFoundModel: LastFoundModel? = null
    private var findProductAction: NullaryCallback<Unit>? = null
    private var backAction: NullaryCallback<Unit>? = null

    companion object Factory {
        fun create(lastFoundModel: LastFoundModel): LastProductFoundDialog {
            val dialog = LastProductFoundDialog()
            dialog.lastFoundModel = lastFoundModel
            return dialog
        }
    }

    override fun getLayoutResId() = R.layout.dialog_last_product_found

    override fun bindContentView() {
        super.bindContentView()
        // Blocks cancelling by back press or outside touch, so the sheet is closed through the
        // buttons.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView()
        setListeners()

        lastFoundModel?.run {
            binding.textViewProductName.text = this.product.name
            ViewBindingAdapters.setImageUrlWithDrawable(binding.imageViewProductImage, this.product.imageUrl, null)
            bindAlert(this)
            bindLastFound(this)
            applyIcons()
            bindEans(this.product)
            bindPrice(this.product, this.showPriceDifference)
        } ?: dismiss()
    }

    private fun bindPrice(product: ProductModel, show: Boolean) {
        DetailProductBinding.setProductPriceDetail(binding.textViewProductPrice, product, show)
    }

    private fun bindEans(product: ProductModel) {
        // Puts the primary EAN first, then the extra ones. For example, "" plus ["123","456"]
        // becomes "123, 456".
        val allEans = mutableListOf(product.eanCode)
        allEans.addAll(product.multiEanList)
        val nonEmptyEans = allEans.filter { it.isNotEmpty() }
        // The label and the codes hide together when isValidEan is false or no non-empty code is
        // left.
        val show = product.isValidEan && nonEmptyEans.isNotEmpty()
        binding.textViewProductEans.text = nonEmptyEans.joinToString(", ")
        binding.textViewProductEans.visibility = if (show) View.VISIBLE else View.GONE
        binding.textViewEansLabel.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun applyIcons() {
        applyIconDrawable(
            binding.textViewProductPrice,
            R.drawable.ic_market_basket,
            R.dimen.icon_small,
            R.color.content_B,
            R.dimen.spacing_xxsmall
        )
        applyIconDrawable(
            binding.textViewEansLabel,
            R.drawable.ic_scan_barcode,
            R.dimen.icon_small,
            R.color.content_B,
            R.dimen.spacing_xxsmall
        )
        applyIconDrawable(
            binding.textViewLastFound,
            R.drawable.ic_eye_visible,
            R.dimen.icon_small,
            R.color.primary_highlight,
            R.dimen.spacing_xxsmall
        )
    }

    private fun bindAlert(lastFoundModel: LastFoundModel) {
        var message: String
        var background: Int
        var iconColor: Int
        var icon: Int

        // Has three outcomes: a warning for aggressive alerts; a find-product message for
        // preferred products or pending substitutions; otherwise a refund, shopper-chooses or
        // user-preference text with the client name filled in.
        if (isAggressiveAlert(lastFoundModel)) {
            message = getString(R.string.last_found_alert_aggressive)
            background = R.color.pastel_warning
            iconColor = R.color.primary_warning
            icon = R.drawable.ic_info_filled

        } else if (lastFoundModel.product.isPreferredByUser || lastFoundModel.product.isSubstitutionPending()) {
            message = getString(R.string.message_find_product)
            background = R.color.pastel_highlight
            iconColor = R.color.primary_highlight
            icon = R.drawable.ic_replace_green
        } else {
            // Refund takes priority over shopper-chooses, and user preference is the fallback.
            val pair = if (lastFoundModel.product.isRefund()) {
                androidx.core.util.Pair.create(R.drawable.ic_refund_green, R.string.last_found_alert_refund)
            } else if (lastFoundModel.product.isShopperChooses()) {
                androidx.core.util.Pair.create(
                    R.drawable.ic_replace_green, R.string.last_found_alert_picker_chooses
                )
            } else {
                androidx.core.util.Pair.create(
                    R.drawable.ic_replace_green, R.string.last_found_alert_user_preference
                )
            }
            message = getString(pair.second, lastFoundModel.clientName)
            icon = pair.first
            background = R.color.pastel_highlight
            iconColor = R.color.primary_highlight
        }

        // Update Views
        with(binding.textViewAlert) {
            // The message is parsed as HTML, and the color resource is resolved into a background
            // tint. The icon uses the info size and standard spacing instead of the smaller sizes
            // used elsewhere.
            text = fromHtmlCompat(message)
            backgroundTintList =
                ColorStateList.valueOf(requireContext().resolveColor(background))
            applyIconDrawable(
                this,
                icon,
                R.dimen.icon_info,
                iconColor,
                R.dimen.spacing_standard
            )
        }
    }

    private fun isAggressiveAlert(lastFoundModel: LastFoundModel): Boolean {
        // Both checks ignore case. The alert is aggressive when foundType is anything other than
        // FOUND_BY_UNITS, or when alertType is HARD; for example, "found_by_units" with "soft" is
        // not aggressive.
        return !lastFoundModel.foundType.equals("FOUND_BY_UNITS", true)
                || lastFoundModel.alertType.equals("HARD", true)
    }

    private fun bindLastFound(lastFoundModel: LastFoundModel) {
        lastFoundModel.run {
            // Exact, case-sensitive match, unlike the comparison in isAggressiveAlert.
            if (this.foundType == "FOUND_BY_UNITS") {
                binding.textViewStatus.setText(R.string.product_available_at_the_store)
                // unitsFound fills the placeholder in the format string.
                val time = getString(R.string.product_available_units_in_stock, unitsFound)
                binding.textViewLastFound.text = fromHtmlCompat(time)
            } else {
                // foundDate is parsed with the pattern yyyy-MM-dd HH:mm:ss.
                val date = DateUtils.parseDate(this.foundDate, "yyyy-MM-dd HH:mm:ss")
                val timeDiff = Date().time - date?.time.toLongOrZero()
                // Gives the elapsed minutes since the find. For example, 45 minutes gives the
                // under-one-hour text, while 150 minutes gives hours = 2, because integer division
                // truncates.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff).toInt()
                val time = when {
                    minutes < 30 -> getString(R.string.last_found_less_than_30_min)
                    minutes < 60 -> getString(R.string.last_found_less_than_1_hour)
                    else -> {
                        val hours = minutes / 60
                        // The hour count both selects the plural form and fills its placeholder.
                        resources.getQuantityString(
                            R.plurals.copy_product_last_found_hours, hours, hours
                        )
                    }
                }
                binding.textViewLastFound.text = fromHtmlCompat(time)
                binding.textViewStatus.setText(R.string.product_found_recently_at_the_store)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            // Sets the sheet state, skips the collapsed state and turns off dragging so the sheet
            // cannot be swiped away. A dialog that is not a BottomSheetDialog is returned
            // unchanged.
            val behaviour = dialog.behavior
            behaviour.setState(3)
            behaviour.setSkipCollapsed(true)
            behaviour.setDraggable(false)
        }
        return dialog
    }

    /**
     * Returns this so the setters can be chained after Factory.create.
     */
    fun setOnBackListener(action: NullaryCallback<Unit>): LastProductFoundDialog {
        backAction = action
        return this
    }

    fun setOnFindProductListener(action: NullaryCallback<Unit>): LastProductFoundDialog {
        findProductAction = action
        return this
    }

    private fun setListeners() {
        binding.buttonFindProduct.setOnClickListener(this)
        binding.buttonBack.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Clicks on any other view id are ignored.
        when (v.id) {
            R.id.button_find_product -> handleFindProduct()
            R.id.button_back -> handleBack()
        }
    }

    private fun handleFindProduct() {
        // Dismisses before invoking the callback; with no callback set, the button just closes the
        // sheet.
        dismiss()
        findProductAction?.invoke()
    }

    private fun handleBack() {
        dismiss()
        backAction?.invoke()
    }

    private fun applyIconDrawable(
        target: TextView,
        iconDrawable: Int,
        size: Int,
        colorResource: Int,
        paddingResource: Int
    ) {
        // Loads the icon, resizes it to size and tints it; if any step yields null, the view keeps
        // its current drawables. The icon goes in the left compound slot, with padding taken from
        // paddingResource.
        ContextDrawables.getDrawable(requireContext(), iconDrawable)
            ?.resizeDrawable(requireContext(), size)
            ?.tintDrawableWithResColor(requireContext(), colorResource)
            ?.let {
                target.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                target.compoundDrawablePadding = target.resources.getDimensionPixelSize(
                    paddingResource
                )
            }
    }
}
