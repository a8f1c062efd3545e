/*
 * Holds the settings for a reminder dialog and passes them between Android components as a
 * Parcelable. Fields are mutable properties set after the no-argument constructor. The Parcel
 * constructor first runs that constructor, so every default applies, then overwrites each field
 * with values read in the exact order writeToParcel writes them. Adding a field means adding a
 * write and a read at the same position in both methods.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/**
 * The empty primary constructor lets callers create an instance and assign only the fields they
 * need, keeping the defaults for the rest.
 */
class DialogReminderModel() : Parcelable {

    var title: CharSequence? = null

    @DrawableRes
    var imageResource: Int = 0

    @StyleRes
    var styleTitle: Int = 0

    var message: CharSequence? = null

    /**
     * Defaults to the platform's OK string, while the other resource ids here default to 0.
     */
    @StringRes
    var buttonText: Int = android.R.string.ok

    var dismissable: Boolean = false

    var showIcon = true

    var cancelable = true

    var showPrimaryButton = true

    @StringRes
    var textPrimaryButton: Int = 0

    @ColorRes
    var textColorPrimaryButton: Int = 0

    @DrawableRes
    var backgroundPrimaryButton: Int = 0

    var enableSecondaryButton: Boolean = false

    @StringRes
    var textSecondaryButton: Int = 0

    /**
     * Each read assumes the type written at that position: CharSequences through TextUtils,
     * resource ids as ints, and flags as a byte where any nonzero value means true.
     */
    constructor(source: Parcel) : this() {
        title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
        imageResource = source.readInt()
        styleTitle = source.readInt()
        message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
        buttonText = source.readInt()
        dismissable = 0 != source.readByte().toInt()
        showIcon = 0 != source.readByte().toInt()
        cancelable = 0 != source.readByte().toInt()
        showPrimaryButton = 0 != source.readByte().toInt()
        textPrimaryButton = source.readInt()
        textColorPrimaryButton = source.readInt()
        backgroundPrimaryButton = source.readInt()
        enableSecondaryButton = 0 != source.readByte().toInt()
        textSecondaryButton = source.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the sequence the Parcel constructor reads: title, then imageResource, then
     * styleTitle, and so on. Swapping two int writes would silently swap those values when the
     * parcel is read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        TextUtils.writeToParcel(title, dest, flags)
        writeInt(imageResource)
        writeInt(styleTitle)
        TextUtils.writeToParcel(message, dest, flags)
        writeInt(buttonText)
        writeByte((if (dismissable) 1 else 0).toByte())
        writeByte((if (showIcon) 1 else 0).toByte())
        writeByte((if (cancelable) 1 else 0).toByte())
        writeByte((if (showPrimaryButton) 1 else 0).toByte())
        writeInt(textPrimaryButton)
        writeInt(textColorPrimaryButton)
        writeInt(backgroundPrimaryButton)
        writeByte((if (enableSecondaryButton) 1 else 0).toByte())
        writeInt(textSecondaryButton)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogReminderModel> {

            override fun createFromParcel(source: Parcel): DialogReminderModel =
                DialogReminderModel(source)

            override fun newArray(size: Int): Array<DialogReminderModel?> = arrayOfNulls(size)
        }
    }
}
