/*
 * Measures text width with a shared TextPaint and caches the result until it is marked dirty, and
 * keeps the paint in step with a Material TextAppearance. Changing the font, or a font result
 * arriving on the font callback, sets dirty and notifies a weakly held callback so its owner can
 * remeasure. The cache holds one width regardless of the text passed: a new string returns the old
 * width until dirty is set again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

public class TextMeasureHelper {

    private float textSize;
    private TextAppearance font;
    private final TextPaint textPaint;
    /**
     * Receives the results of font loading from TextAppearance; both outcomes can mark the cached
     * width stale.
     */
    private final TextAppearanceFontCallback fontCallback;

    private boolean dirty;
    /**
     * A weak reference, so the helper does not keep its owner alive; once the owner is collected,
     * notifications are skipped.
     */
    private WeakReference<TextMeasureCallback> callbackRef;

    public TextMeasureHelper(TextMeasureCallback callback) {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        fontCallback = new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrievalFailed(int i) {
                dirty = true;
                TextMeasureCallback callback = callbackRef.get();
                if (callback != null) {
                    callback.onFontChanged();
                }
            }
            @Override
            public void onFontRetrieved(@NonNull Typeface typeface, boolean fontResourcesParserCompat) {
                // When this boolean argument is true, the result is ignored entirely: nothing is
                // marked dirty and no one is notified.
                if (fontResourcesParserCompat) {
                    return;
                }
                dirty = true;
                TextMeasureCallback callback = callbackRef.get();
                if (callback != null) {
                    callback.onFontChanged();
                }
            }
        };

        this.dirty = true;
        this.callbackRef = new WeakReference<>(null);

        setCallback(callback);
    }

    private float measureTextWidth(CharSequence text) {
        // A null text measures as 0, and that 0 is cached like any other width.
        if (text == null) {
            return 0;
        }
        return textPaint.measureText(text, 0, text.length());
    }

    public TextAppearance getFont() {
        return font;
    }

    @NonNull
    public TextPaint getTextPaint() {
        return textPaint;
    }

    public float getTextWidth(String text) {
        // Example: a call with "abc" measures and stores its width. A later call with "abcdef"
        // while still clean returns the width of "abc".
        if (!dirty) {
            return textSize;
        }

        textSize = measureTextWidth(text);
        dirty = false;
        return textSize;
    }

    public void setCallback(TextMeasureCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    public void updateFont(TextAppearance font, Context context) {
        // Identity check: passing the same instance skips both the paint update and the
        // notifications.
        if (this.font == font) {
            return;
        }
        this.font = font;
        if (font != null) {
            // The measure state is applied first, then the owner's drawable state is copied into
            // the paint before the draw state uses it.
            font.updateMeasureState(context, textPaint, fontCallback);
            TextMeasureCallback callback = this.callbackRef.get();
            if (callback != null) {
                textPaint.drawableState = callback.getState();
            }
            font.updateDrawState(context, textPaint, fontCallback);
            dirty = true;
        }

        // This also runs when the font is cleared to null, so the owner is notified, but dirty is
        // not set in that case.
        TextMeasureCallback callback = this.callbackRef.get();
        if (callback != null) {
            callback.onFontChanged();
            callback.onStateChange(callback.getState());
        }
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void refreshFont(Context context) {
        // Requires updateFont to have set a non-null font first.
        font.updateDrawState(context, textPaint, fontCallback);
    }

    public interface TextMeasureCallback {

        @NonNull
        int[] getState();

        boolean onStateChange(int[] state);

        void onFontChanged();

    }
}
