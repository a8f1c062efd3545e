/*
 * Holds the settings for a help-center dialog and passes them between Android components as a
 * Parcelable. The settings are texts, styles, colors, drawable and string resource ids, button and
 * visibility flags, and order and address strings. writeToParcel writes every field in declaration
 * order, and the Parcel constructor reads them back in that same order, so the two lists must stay
 * aligned field for field. Booleans travel as single bytes and CharSequences through TextUtils,
 * while resource ids are copied as plain ints. CREATOR is the entry point Android uses to rebuild
 * an instance from a parcel.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.valvavan.shopper.R

/**
 * Every property is a var with a default, so callers can set only what differs by named arguments,
 * and data class equality and copy cover all of them.
 */
data class DialogHelpCenterModel(

    var backgroundColor: Int = R.color.green,

    var title: CharSequence? = null,

    @StyleRes
    var styleTitle: Int = R.style.TextHuge_White_Bold,

    var subtitle: CharSequence? = null,

    @StyleRes
    var styleSubtitle: Int = R.style.TextHuge_White,

    @StringRes
    var message: Int = -1,

    var textMessage: CharSequence? = null,

    @StyleRes
    var styleMessage: Int = R.style.TextBig_White,

    var enablePrimaryButton: Boolean = true,

    @StringRes
    var textPrimaryButton: Int = R.string.copy_understood,

    @ColorRes
    var textColorPrimaryButton: Int = R.color.green,

    @DrawableRes
    var backgroundPrimaryButton: Int = R.drawable.ripple_rounded_button_red_salmon,

    var enableSecondaryButton: Boolean = false,

    @StringRes
    var textSecondaryButton: Int = 0,

    @ColorRes
    var textColorSecondaryButton: Int = R.color.green,

    @DrawableRes
    var backgroundSecondaryButton: Int = R.drawable.ripple_rounded_button_white,

    var showImage: Boolean = true,

    @DrawableRes
    var image: Int = R.drawable.ic_help_center_support,

    var showCloseButton: Boolean = true,

    var enableBackgroundCloseListener: Boolean = false,

    var orderId: String = "",

    var showOrderInformation: Boolean = false,

    var storeName: String? = "",

    var storeAddress: String? = "",

    var showUserAddress: Boolean = false,

    var userAddress: String? = ""

) : Parcelable {

    /**
     * Rebuilds a model by passing values to the primary constructor by position, so each read must
     * match the write order and type in writeToParcel. A byte read where an int was written would
     * shift every later field. A null read for orderId becomes "" because that property is
     * non-null, while the other strings may stay null.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
        source.readInt(),
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
        source.readInt(),
        source.readInt(),
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
        source.readInt(),
        0 != source.readByte().toInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        0 != source.readByte().toInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        0 != source.readByte().toInt(),
        source.readInt(),
        0 != source.readByte().toInt(),
        0 != source.readByte().toInt(),
        source.readString() ?: "",
        0 != source.readByte().toInt(),
        source.readString(),
        source.readString(),
        0 != source.readByte().toInt(),
        source.readString()
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeInt(backgroundColor)
        // TextUtils writes the text with its kind, so a styled title keeps its spans and a null
        // title reads back as null.
        TextUtils.writeToParcel(title, dest, flags)
        writeInt(styleTitle)
        TextUtils.writeToParcel(subtitle, dest, flags)
        writeInt(styleSubtitle)
        writeInt(message)
        TextUtils.writeToParcel(textMessage, dest, flags)
        writeInt(styleMessage)
        // Booleans are written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true, so enablePrimaryButton = false writes 0 and reads back false.
        writeByte((if (enablePrimaryButton) 1 else 0).toByte())
        writeInt(textPrimaryButton)
        writeInt(textColorPrimaryButton)
        writeInt(backgroundPrimaryButton)
        writeByte((if (enableSecondaryButton) 1 else 0).toByte())
        writeInt(textSecondaryButton)
        writeInt(textColorSecondaryButton)
        writeInt(backgroundSecondaryButton)
        writeByte((if (showImage) 1 else 0).toByte())
        writeInt(image)
        writeByte((if (showCloseButton) 1 else 0).toByte())
        // The literals take Byte from writeByte's parameter type, so no toByte is needed, and the
        // encoding is the same as above.
        writeByte(if (enableBackgroundCloseListener) 1 else 0)
        writeString(orderId)
        writeByte(if (showOrderInformation) 1 else 0)
        writeString(storeName)
        writeString(storeAddress)
        writeByte(if (showUserAddress) 1 else 0)
        writeString(userAddress)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogHelpCenterModel> {

            override fun createFromParcel(source: Parcel): DialogHelpCenterModel =
                DialogHelpCenterModel(source)

            // Returns an array of the requested size filled with nulls, for the framework to fill.
            override fun newArray(size: Int): Array<DialogHelpCenterModel?> =
                arrayOfNulls(size)
        }
    }
}
