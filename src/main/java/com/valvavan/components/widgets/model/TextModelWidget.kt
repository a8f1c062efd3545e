/*
 * Describes a text widget whose content is either a CharSequence or a string resource id, with
 * mutable styling fields set after construction. The base class receives an empty padding and a
 * WRAP_CONTENT height. equals and hashCode cover the content and styling fields, so separately
 * built instances with the same values count as equal.
 */
package com.valvavan.components.widgets.model

import android.graphics.Typeface
import android.text.TextUtils
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.model.views.BaseModelWidget

import unnamed.DefaultDimens

class TextModelWidget(
    var text: CharSequence
) : BaseModelWidget(padding = SpacingSimpleTextView(), height = ViewGroup.LayoutParams.WRAP_CONTENT) {

    var gravity: WidgetGravity? = null
    @ColorRes var textColor: Int = android.R.color.black
    @ColorRes var backgroundColor: Int = android.R.color.white
    @DimenRes var fontSize: Int = DefaultDimens.textSize
    var drawable: DrawableTextModel = DrawableTextModel()
    var textStyle: Int = Typeface.NORMAL
    var isHtmlText: Boolean = false
    var maxLines: Int? = null
    var ellipsize: TextUtils.TruncateAt? = null
    var typeFont: Int? = null
    var isVisible: Boolean = true
    var initSequence: ((AppCompatTextView) -> Unit)? = null

    var resourceId: Int = 0
        private set

    /**
     * Builds the widget from a string resource, starting with empty text. Only this constructor
     * sets resourceId, so it stays 0 when the widget is built from text.
     */
    constructor(@StringRes resourceId: Int) : this(text = "") {
        this.resourceId = resourceId
    }

    /**
     * Compares only the fields declared in this class; padding, margin and size held by
     * BaseModelWidget are not checked. initSequence is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TextModelWidget) return false
        with(other) {
            return this@TextModelWidget.text == text &&
                    this@TextModelWidget.gravity == gravity &&
                    this@TextModelWidget.textColor == textColor &&
                    this@TextModelWidget.fontSize == fontSize &&
                    this@TextModelWidget.typeFont == typeFont &&
                    this@TextModelWidget.resourceId == resourceId &&
                    this@TextModelWidget.backgroundColor == backgroundColor &&
                    this@TextModelWidget.drawable == drawable &&
                    this@TextModelWidget.textStyle == textStyle &&
                    this@TextModelWidget.isHtmlText == isHtmlText &&
                    this@TextModelWidget.maxLines == maxLines &&
                    this@TextModelWidget.ellipsize == ellipsize &&
                    this@TextModelWidget.isVisible == isVisible &&
                    this@TextModelWidget.initSequence == initSequence
        }
    }

    /**
     * Combines the same fields that equals checks, each step as 31 * result + field, so equal
     * widgets get equal hashes. A null nullable field adds 0, and Int fields are added as they
     * are.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + fontSize
        result = 31 * result + textColor
        result = 31 * result + backgroundColor
        result = 31 * result + (gravity?.hashCode() ?: 0)
        result = 31 * result + drawable.hashCode()
        result = 31 * result + resourceId
        result = 31 * result + textStyle
        result = 31 * result + isHtmlText.hashCode()
        result = 31 * result + (maxLines ?: 0)
        result = 31 * result + (ellipsize?.hashCode() ?: 0)
        result = 31 * result + (typeFont ?: 0)
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + (initSequence?.hashCode() ?: 0)
        return result
    }

    /**
     * A constant shared by every instance of this class.
     */
    override val id: Int = 1009001
}
