/*
 * Static binding adapters and helpers that push values into Android views: formatted and styled
 * text, colors and tints, input filters and listeners, and images loaded through Glide. Most
 * URL-based image adapters end in loadImageWithOptions. It picks a URL from a string or an
 * ObservableField, passes it through appendPrefix, builds the request in createGlideRequest, and
 * applies placeholder and corner options before loading. Glide request managers come from
 * getGlideManager, so image chains use safe calls and do nothing when it yields null. The object
 * keeps no fields of its own; the auth token and API host are read only while building a request.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.base.utils.ImageUtils
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.views.VectorCompatTextView
import com.valvavan.shopper.R
import java.io.File

@Suppress("RedundantVisibilityModifier")
public object ViewBindingAdapters {

  /**
   * Half opacity marks a dimmed view, and 1.0 restores it, so toggling back needs no remembered
   * previous alpha.
   */
  @JvmStatic public fun setViewDimmed(view: View, isDimmed: Boolean) {
    view.alpha = if (isDimmed) 0.5f else 1.0f
  }

  @JvmStatic public fun setFormattedPhone(textView: TextView, phone_number: String) {
    val regex = "(\\d{3})(\\d{3})(\\d+)".toPattern()
    val matcher = regex.matcher(phone_number)
    // The whole string must match three digits, three digits, then at least one more digit. For
    // example "5551234567" becomes "(555)-123-4567"; input with spaces or dashes, or fewer than
    // seven digits, is shown unchanged.
    textView.text = if (matcher.matches()) "(${matcher.group(1)})-${matcher.group(2)}-${matcher.group(3)}"
    else phone_number
  }

  @JvmStatic public fun setTextIfChanged(textView: EditText, newValue: String) {
    // Comparing first keeps a two-way binding that writes back the same value from calling setText
    // again, which would move the cursor and fire text watchers such as the one added by
    // setTextChangeListener.
    if (textView.text.toString() != newValue) textView.setText(newValue)
  }

  /**
   * Sets the background color from [colorHex], falling back to [defaultColor] when it can't be parsed.
   */
  @JvmStatic public fun setBackgroundColorHex(view: View, colorHex: String?, defaultColor: Int) {
    var color = defaultColor
    if (colorHex != null) {
      // Color.parseColor throws on malformed values such as "#12", and the catch keeps
      // defaultColor in that case.
      try {
        color = Color.parseColor(colorHex)
      } catch (ignored: Throwable) {
      }
    }
    view.setBackgroundColor(color)
  }

  /**
   * Sets the text color from [colorHex], falling back to [defaultColor] when it can't be parsed.
   */
  @JvmStatic public fun setTextColorHex(view: TextView, colorHex: String?, defaultColor: Int) {
    var color = defaultColor
    if (colorHex != null) {
      try {
        color = Color.parseColor(colorHex)
      } catch (ignored: Throwable) {
      }
    }
    view.setTextColor(color)
  }

  @JvmStatic public fun setPoppinsTypeface(view: TextView, typeface: Typeface) {
    // The family always comes from the bundled poppins font; only the style bits (bold, italic) of
    // the passed typeface are kept.
    view.setTypeface(ResourcesCompat.getFont(view.context, R.font.poppins), typeface.style)
  }

  @JvmStatic public fun setBoldFirstPart(textView: TextView, title: String, separator: String) {
    // Splitting on separator and dropping blank pieces means "Sale: 20% off" with ": " gives two
    // pieces, so the title, a bold span and "Sale: " are handed to TextHelper.highlightWords.
    val words = title.split(separator).filter { it.isNotBlank() }
    if (words.size > 1) {
      textView.text = TextHelper.highlightWords(
        title,
        1.0f,
        StyleSpan(Typeface.BOLD),
        words[0] + separator
      )
    } else {
      // Fewer than two non-blank pieces, e.g. "Sale" or "Sale: ", bold the whole title through the
      // typeface style rather than a span.
      textView.setTypeface(textView.typeface, Typeface.BOLD)
      textView.text = title
    }
  }
  @JvmStatic public fun setUnderlinedText(textView: TextView, text: String?) {
    val spannable = SpannableStringBuilder()
    val what: Any = UnderlineSpan()
    val start = spannable.length
    spannable.append(text ?: "")
    // The builder starts empty, so start is 0 and the span covers all appended text; null text
    // gives an empty underlined string.
    spannable.setSpan(what, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    textView.text = spannable
  }

  @JvmStatic public fun setVisibleIfNotEmpty(textView: TextView, text: CharSequence?) {
    // Blank text such as "  " counts as empty, and GONE removes the view from layout; this adapter
    // does not set the text itself.
    textView.visibility  = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
  }

  /**
   * Sets [stringId], followed by [highlightedStringId] in [highlightColorId] when [isHighlighted].
   */
  @JvmStatic public fun setHighlightedText(
      textView: TextView,
      @StringRes stringId: Int,
      @StringRes highlightedStringId: Int,
      highlightColorId: Int,
      isHighlighted: Boolean
  ) {
    val context = textView.context
    val text = context.getString(stringId)
    val highlightedText = context.getString(highlightedStringId)
    val spannable = if (isHighlighted) {
      val fullText = text + highlightedText
      SpannableString(fullText).apply {
        // The span starts at text.length, so only the appended part is colored: "Total " plus
        // "Free" colors indices 6 to 10. highlightColorId must be a color resource because it goes
        // through ContextCompat.getColor.
        setSpan(
          ForegroundColorSpan(ContextCompat.getColor(context, highlightColorId)),
          text.length,
          fullText.length,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }
    } else {
      SpannableString(text)
    }
    textView.text = spannable
  }

  @JvmStatic public fun setTextChangeListener(textView: EditText, attrChange: androidx.databinding.InverseBindingListener) {
    // The binding is notified only after the edit is applied, so a read through getTextString sees
    // the final text. Each call registers another watcher; none is removed here.
    textView.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        attrChange.onChange()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Nothing to do
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing to do
      }
    })
  }

  /**
   * Adds a [MoneyTextWatcher] formatter to the [EditText]
   */
  @JvmStatic public fun addMoneyFormatter(editText: EditText, myCountryCode: String) {
    // Each call registers a new MoneyTextWatcher on top of any watchers already attached.
    editText.addTextChangedListener(MoneyTextWatcher(editText, myCountryCode))
  }

  /**
   * Sets a formatted zero amount as hint
   */
  @JvmStatic public fun setPriceHint(editText: EditText, myCountryCode: String) {
    // Uses the same formatAmount extension as setFormattedPrice, so the hint matches displayed
    // prices.
    editText.hint = 0.0.formatAmount()
  }

  @JvmStatic public fun setFormattedPrice(textView: TextView, value: Double) {
    textView.text = value.formatAmount()
  }

  @JvmStatic public fun setInputFilterEnabled(editText: EditText, isEnable: Boolean) {
    if (!isEnable) {
      // Assigning filters replaces the whole array, including any length filter; passing true
      // later leaves an earlier emoji filter in place.
      editText.filters = arrayOf(createEmojiFilter())
    }
  }

  @JvmStatic public fun setClickableLinkText(
      textView: TextView,
      body: String,
      textLinkable: String,
      onClickAction: () -> Unit
  ) {
    textView.run {
      // Firstly define the text
      val builder = SpannableStringBuilder().append("$body ")
      val valvavanColor = ContextCompat.getColor(context, R.color.green)
      val valvavanColorSpan = ForegroundColorSpan(valvavanColor)
      val linkTextStart = builder.length
      // Then, the second paragraph, with the link
      val clickableSpan = ClickableLinkSpan(false, onClickAction)
      val linkTextEnd = builder.length
      builder.append(textLinkable)
      // linkTextStart and linkTextEnd are both read before textLinkable is appended, so the click
      // span and the green color span cover exactly the link text. Body "Read the" and link
      // "terms" give the range 9 to 14.
      builder
        .setSpan(clickableSpan, linkTextEnd, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      builder.setSpan(valvavanColorSpan, linkTextStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      text = builder
      // Lets the TextView dispatch touches to spans such as the one holding onClickAction.
      movementMethod = LinkMovementMethod.getInstance()
    }
  }

  @JvmStatic public fun setOnKeyboardSubmit(editText: EditText, submitListener: Runnable) {
    // Every editor action, whatever its id, returns true, so default handling such as closing the
    // keyboard on Done is skipped. The listener runs for any non-empty text, even spaces only.
    editText.setOnEditorActionListener { _, _, _ ->
      editText.text.run {
        if (length > 0) submitListener.run()
        return@setOnEditorActionListener true
      }
    }
  }

  @JvmStatic public fun getTextString(editText: EditText): String {
    // Returns the text as a plain String, dropping spans.
    return editText.text.toString()
  }

  @JvmStatic public fun setColorFilterRes(imageView: ImageView, colorRes: Int) {
    // Zero means no tint, and any existing color filter is left in place rather than cleared.
    if (colorRes != 0) {
      imageView.setColorFilter(ContextCompat.getColor(imageView.context, colorRes), PorterDuff.Mode.SRC_IN)
    }
  }

  @JvmStatic public fun setImageResourceOrColor(
      image: ImageView,
      imageRes: Int,
      tintColorRes: Int
  ) {
    if (tintColorRes != 0) {
      // A non-zero tintColorRes is passed to setIconWithTint as its icon resource, without the
      // gray filter; imageRes is used only when tintColorRes is 0.
      setIconWithTint(image, tintColorRes)
    } else {
      image.setImageResource(imageRes)
    }
  }

  @JvmStatic public fun setImageWithIconOrColor(
      imageView: ImageView,
      imageUrl: String?,
      placeholder: Drawable?,
      loadIcon: Int?,
      colorHexa: String?,
      hasBackground: Boolean
  ) {
    val intAndHexPair = (loadIcon to colorHexa)
    val (icon, hex) = intAndHexPair
    // Both loadIcon and colorHexa must be non-null for the icon branch; otherwise imageUrl is
    // loaded with the placeholder.
    if (icon != null && hex != null) {
      imageView.setImageDrawable(ContextDrawables.getDrawable(imageView.context, icon))
      if (hasBackground) {
        val backgroundDrawable = ContextDrawables.getDrawable(
          imageView.context,
          R.drawable.circle_bluewood_white_border
        )?.run {
          // The background becomes whatever setGradientHexColor returns on the circle drawable, or
          // null if that drawable can't be loaded.
          setGradientHexColor(hex)
        }
        imageView.background = backgroundDrawable
        ImageViewTintCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.WHITE))
      } else {
        // Unlike setBackgroundColorHex, nothing catches a parse failure of hex here.
        ImageViewTintCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.parseColor(hex)))
      }
    } else {
      loadImageWithOptions(imageView, imageUrl, placeholder)
    }
  }

  @JvmStatic public fun setImageRes(view: ImageView, resource: Int) = view.setImageResource(resource)

  /**
   * Sets the icon [iconRes] when it's not 0, tinting it gray when [tintByColor] is set.
   */
  @JvmStatic public fun setIconWithTint(imageView: ImageView, iconRes: Int, tintByColor: Boolean = false) {
    // A zero iconRes keeps the current image.
    if (iconRes != 0) {
      if (tintByColor) {
        imageView.setImageDrawable(ImageUtils.getDrawable(imageView.context, iconRes))
        imageView.setColorFilter(
          ContextCompat.getColor(imageView.context, R.color.gray_light),
          PorterDuff.Mode.SRC_IN
        )
      } else {
        imageView.setImageDrawable(ImageUtils.getDrawable(imageView.context, iconRes))
      }
    }
  }

  /**
   * Sets the image from Url, giving a resource as placeholder
   */
  @JvmStatic public fun setImageUrlWithPlaceholderRes(
      imageView: ImageView,
      imageUrl: String?,
      @DrawableRes placeholderResource: Int,
      colorResource: Int = 0)
      = imageView.context.run {
    // A zero placeholderResource becomes a null placeholder, so without a URL loadImageWithOptions
    // leaves the current image untouched.
    setImageUrlWithDrawable(
      imageView,
      imageUrl,
      placeholderResource.takeIf { it != 0 }?.let { ContextDrawables.getDrawable(this, it) },
      colorResource
    )
  }

  /**
   * Sets the Image provided the [ObservableField] an optional resource to define the Placeholder
   */
  @JvmStatic public fun setImageUrlObservable(
      imageView: ImageView,
      imageUrl: String?,
      @DrawableRes placeholderResource: Int,
      observableImageUrl: ObservableField<String>?
  ) = imageView.context.run {
    // The observable is read once through get() when imageUrl is null or blank; no callback is
    // added, so later changes are not loaded.
    loadImageWithOptions(
      imageView,
      imageUrl,
      placeholderResource.takeIf { it != 0 }?.let { ContextDrawables.getDrawable(this, it) },
      observableImageUrl
    )
  }

  /**
   * Sets the Image provided a [Drawable] to render as placeholder.
   * A non-zero [colorResource] is shown as icon instead.
   */
  @JvmStatic public fun setImageUrlWithDrawable(
      imageView: ImageView,
      imageUrl: String?,
      placeholder: Drawable?,
      colorResource: Int = 0
  ) {
    // colorResource is handed to setIconWithTint as an icon resource, and imageUrl is then not
    // loaded at all.
    if (colorResource != 0) {
      setIconWithTint(imageView, colorResource)
    } else {
      loadImageWithOptions(imageView, imageUrl, placeholder)
    }
  }

  @Suppress(
    "SpreadOperator",
    "MaxLineLength",
    "ComplexMethod"
  )
  /**
   * cornerRadius is a dimension resource id, not pixels. isHideOnError adds a listener that hides
   * the view when loading fails.
   */
  @JvmStatic public fun loadImageWithOptions(
      imageView: ImageView,
      imageUrl: String?,
      placeholder: Drawable?,
      observableImageUrl: ObservableField<String>? = null,
      cornerRadius: Int? = null,
      isHideOnError: Boolean = false
  ) {
    // A blank imageUrl counts as absent: "" with an observable holding "a.png" loads "a.png".
    val url = imageUrl.takeIf { !it.isNullOrBlank() } ?: observableImageUrl?.get()

    val handleError = { drawable: Drawable? ->
      if (drawable != null) {
        imageView.setImageDrawable(drawable)
      }
    }
    // Without a URL only the placeholder is shown; a null placeholder leaves whatever image was
    // there.
    if (url.isNullOrBlank()) {
      handleError(placeholder)
    } else {
      // A URL starting with File.separator, such as "/data/x.jpg", is used unchanged; others go
      // through appendPrefix.
      val url2 = if (url.startsWith(File.separator)) url else appendPrefix(url)
      var request = createGlideRequest(url2, imageView)
      if (isHideOnError) {
        attachHideOnError(request, imageView)
      }

      // Options are only applied when a placeholder is provided
      placeholder?.let {
        var options = RequestOptions().placeholder(it).dontAnimate()
        // Optional rounded corners
        cornerRadius?.takeIf { it != 0 }?.let {
          options = options.apply {
            // CenterCrop runs before RoundedCorners, so corners are cut on the cropped image; the
            // dimension is resolved to pixels for the screen density.
            transform(
              com.bumptech.glide.load.resource.bitmap.CenterCrop(),
              RoundedCorners(imageView.context.resources.getDimensionPixelSize(it))
            )
          }
        }
        // request stays null when no request manager was available, and every later call is
        // skipped.
        request = request?.apply(options)
      }
      // Skipping the memory cache makes each bind load again from Glide's disk cache or the
      // source.
      request?.skipMemoryCache(true)?.into(imageView)
    }
  }

  @JvmStatic public fun setBitmap(imageView: ImageView, bitmap: Bitmap?) {
    // A null bitmap, or a null request manager, leaves the view unchanged.
    bitmap?.let {
      imageView.context?.getGlideManager()?.load(it)?.into(imageView)
    }
  }

  @JvmStatic public fun setFileImage(
      imageView: ImageView,
      fileImage: File?,
      cornerRadius: Int? = null
  ) {
    fileImage?.let {
      var options = RequestOptions()
      // Unlike loadImageWithOptions, corners here apply even without a placeholder; 0 or null
      // means square corners.
      cornerRadius?.takeIf { it != 0 }?.let {
        options = options.apply {
          transform(
            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
            RoundedCorners(imageView.context.resources.getDimensionPixelSize(it))
          )
        }
      }
      imageView.context?.getGlideManager()?.load(it)?.apply(options)?.into(imageView)
    }
  }

  @JvmStatic public fun setHtmlText(textView: TextView, text: String?) {
    // Null leaves the existing text; the movement method makes link spans in the converted text
    // respond to taps.
    text?.let { html ->
      textView.text = fromHtmlCompat(html)
      textView.movementMethod = LinkMovementMethod.getInstance()
    }
  }

  @JvmStatic public fun setHtmlResourceText(textView: TextView, @StringRes res: Int) {
    // The also result serves only as a non-null marker: a zero res hides the view and keeps the
    // old text.
    val isValid = res.takeIf { it != 0 }?.let { resId ->
      textView.context.getString(resId).also { html ->
        textView.text = fromHtmlCompat(html)
      }
    } != null
    textView.visibility = if (isValid) View.VISIBLE else View.GONE
  }

  /**
   * Loads [imagePath] as a circular image, showing [placeholder] (or the default profile
   * placeholder) while loading, on error, or when there's no path.
   */
  @JvmStatic public fun setProfileImage(
      imageView: ImageView,
      imagePath: String?,
      placeholder: Int? = null
  ) {
    val context = imageView.context
    if (!imagePath.isNullOrBlank()) {
      // The same id is used for placeholder and error image, defaulting to the profile
      // placeholder, so a failed load looks like a missing path.
      val options = RequestOptions().centerCrop()
        .placeholder(placeholder ?: R.drawable.ic_profile_place_holder)
        .error(placeholder ?: R.drawable.ic_profile_place_holder)
      buildGlideRequest(context, imagePath, 0, options)?.into(createBitmapTarget(imageView))
    } else {
      imageView.setImageDrawable(
        ContextDrawables.getDrawable(context, placeholder ?: R.drawable.ic_profile_place_holder)
      )
    }
  }

  /**
   * Builds a bitmap request for [imagePath] with the given options.
   * A non-zero [imageRes] replaces the loaded model.
   */
  fun buildGlideRequest(
      context: Context,
      imagePath: String,
      @DrawableRes imageRes: Int,
      sharedRequestOptions: RequestOptions
  ) = context.getGlideManager()
    ?.asBitmap()
    ?.load(imagePath)
    ?.apply(sharedRequestOptions)
    ?.run {
      if (imageRes != 0) {
        // A non-zero imageRes replaces imagePath as the model, loaded as a drawable resource.
        load(imageRes)
      } else {
        this
      }
    }

  fun createBitmapTarget(imageView: ImageView): BitmapImageViewTarget {
    val context = imageView.context
    // The target draws each loaded bitmap as a circle in place of the default bitmap handling.
    return BitmapDrawableTarget(imageView, context)
  }

  /**
   * Shows the loaded bitmap as a circular drawable.
   */
  private class BitmapDrawableTarget(
    private val imageView: ImageView,
    private val context: Context
  ) : BitmapImageViewTarget(imageView) {

    /**
     * A null resource does nothing here, leaving the current drawable.
     */
    override fun setResource(resource: Bitmap?) {
      resource?.let {
        RoundedBitmapDrawableFactory.create(context.resources, it)
          .apply { isCircular = true }.also { drawable -> imageView.setImageDrawable(drawable) }
      }
    }
  }

  @JvmStatic public fun loadAvatarInitials(
      textView: VectorCompatTextView,
      imageUrl: String?,
      firstName: String,
      lastName: String
  ) {
    // Glide.with(textView) ties the load to the view's host lifecycle; a null or failing imageUrl
    // ends in onLoadFailed, which shows the initials.
    with(Glide.with(textView).asBitmap().load(imageUrl)) {
      into(object : CustomTarget<Bitmap>() {
        @Suppress("OverridingDeprecatedMember")
        override fun onLoadFailed(errorDrawable: Drawable?) {
          textView.background = ContextDrawables.getDrawable(
            textView.context,
            R.drawable.circle_bluewood_white_border
          )?.run {
            setGradientColorRes(textView.context, R.color.valvavan)
          }
          // The two trimmed() results are joined with no separator between them.
          textView.text = "${firstName.trimmed()}${lastName.trimmed()}"
        }

        override fun onLoadCleared(placeholder: Drawable?) {
          // do nothing
        }

        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
          RoundedBitmapDrawableFactory.create(textView.context.resources, resource)
            .apply { isCircular = true }
            .also { textView.background = it }
          // Clearing the text keeps initials from drawing over the loaded photo.
          textView.text = ""
        }
      })
    }
  }

  private class HideOnErrorListener(private val view: ImageView) : RequestListener<Drawable> {

    override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: Target<Drawable>,
      isFirstResource: Boolean
    ): Boolean {
      // on glide error (bad status or Network error), hide the image view
      view.visibility = View.GONE
      // Returning false lets Glide continue its own failure handling, such as showing an error
      // drawable, after the view is hidden.
      return false
    }

    /**
     * Success does not set the view visible again, so a view hidden by an earlier failure stays
     * GONE.
     */
    override fun onResourceReady(
      resource: Drawable,
      model: Any,
      target: Target<Drawable>,
      dataSource: DataSource,
      isFirstResource: Boolean
    ): Boolean = false
  }

  /** A web address without a scheme is loaded over https: "//cdn/a.png" and "cdn/a.png" give "https://cdn/a.png". */
  private fun appendPrefix(url: String): String =
      if (url.contains("://")) url else "https://" + url.removePrefix("//")

  /**
   * A null request stays null; otherwise the listener is added to the given builder.
   */
  private fun attachHideOnError(request: RequestBuilder<Drawable>?, view: ImageView) =
      request?.addListener(HideOnErrorListener(view))

  /**
   * The token is read from preferences when each request is built. Hosts are compared after
   * Uri.parse, so a support attachment on another host loads without the header; a null URL makes
   * orFalse pick the plain branch.
   */
  private fun createGlideRequest(
      imageUrl: String?,
      imageView: ImageView
  ) = if (imageUrl?.contains("api/support-attachments/", ignoreCase = true).orFalse() &&
      android.net.Uri.parse(imageUrl).host == android.net.Uri.parse(ValvavanApplication.appComponent.baseUrl()).host) {
    // Only support-attachment URLs on the app's API host carry the bearer token. All other URLs load without headers.
    val token = AppPreferences.getInstance().getString(PreferenceKeys.authToken)
    // The header lives in this GlideUrl model, so only this request sends it.
    val header = com.bumptech.glide.load.model.LazyHeaders.Builder().addHeader("Authorization", "Bearer $token").build()
    imageView.context.getGlideManager()?.load(GlideUrl(imageUrl, header))
  } else {
    imageView.context.getGlideManager()?.load(imageUrl)
  }

  /**
   * Returns the [RequestManager] for this context: a live FragmentActivity or Activity,
   * otherwise the base context of a [ContextWrapper], or null.
   */
  private fun Context.getGlideManager(): RequestManager? = when {
    // FragmentActivity is checked before Activity; destroyed activities are excluded here because
    // Glide.with throws for them.
    this is FragmentActivity && !this.isDestroyed -> Glide.with(this)
    this is Activity && !this.isDestroyed -> Glide.with(this)
    // An Activity is also a ContextWrapper, so a destroyed one reaches this branch and uses its
    // base context; null comes only from a context that isn't a ContextWrapper.
    this is ContextWrapper -> Glide.with(this.baseContext)
    else -> null
  }

  /**
   * Filters the Input according to a list of invalid [Character] types.
   * @param invalidCharTypes: the array of [Character] types that are not allowed.
   */
  @Suppress("ReturnCount")
  private fun filterIllegalEmojiChars(
    invalidCharTypes: Array<Int>,
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
  ): CharSequence? {

    // Character.getType runs on each UTF-16 char of the whole source, so the two halves of an
    // emoji both report SURROGATE.
    val characters = mutableListOf<Int>()

    // compare text to check if there are emoji code point errors
    (0 until source.length)
      .forEach { characters.add(Character.getType(source[it])) }

    // One invalid char turns the whole inserted source into "", so pasting "hi" plus an emoji
    // drops all of it; with no invalid char, firstOrNull returns null and the input is kept as
    // typed.
    val filteredResult = characters
      .filter {
        invalidCharTypes.contains(it)
      }.map {
        /**
         * we need to set an empty string so the system will not
         * automatically set the result as the same value
         * of [source]
         */
        ""
      }

    // in case no invalid char was entered, then it's valid, and no filter is needed
    return filteredResult.firstOrNull()
  }

  private fun createEmojiFilter(): InputFilter {
    // depict invalid emoji Character type
    val invalidCharTypes = arrayOf(
      Character.SURROGATE.toInt(),
      Character.NON_SPACING_MARK.toInt(),
      Character.OTHER_SYMBOL.toInt()
    )
    // Each call builds a new filter whose lambda only forwards to filterIllegalEmojiChars.
    return InputFilter { source: CharSequence,
                         start: Int,
                         end: Int,
                         dest: Spanned,
                         dstart: Int,
                         dend: Int ->
      filterIllegalEmojiChars(
        invalidCharTypes,
        source,
        start,
        end,
        dest,
        dstart,
        dend
      )
    }
  }
}

/** [ViewBindingAdapters.loadImageWithOptions] on this image view. */
fun ImageView.loadImageWithOptions(imageUrl: String?, placeholder: Drawable?, observableImageUrl: ObservableField<String>?) =
  ViewBindingAdapters.loadImageWithOptions(this, imageUrl, placeholder, observableImageUrl)
