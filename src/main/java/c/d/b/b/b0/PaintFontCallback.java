/*
 * Wraps a caller's font callback for one paint: an arriving typeface is first applied to that
 * paint through updateMeasureState and then passed on with the same synchronous flag.
 * TextAppearance.updateDrawState builds it, and failures leave the paint on the typeface it
 * already had.
 */
package c.d.b.b.b0;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Applies a loaded typeface to a paint through its text appearance, then hands it on.
 */
public class PaintFontCallback extends TextAppearanceFontCallback {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public PaintFontCallback(TextAppearance appearance, TextPaint paint, TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean synchronous) {
        appearance.updateMeasureState(paint, typeface);
        callback.onFontRetrieved(typeface, synchronous);
    }
}
