/*
 * Abstract receiver for TextAppearance font results; synchronous is true only when the current
 * typeface is handed back at once without loading.
 */
package c.d.b.b.b0;

import android.graphics.Typeface;

/**
 * Receives the typeface of a text appearance once it is loaded, or the reason it failed.
 */
public abstract class TextAppearanceFontCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean synchronous);
}
