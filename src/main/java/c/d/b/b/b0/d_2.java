package c.d.b.b.b0;

import android.graphics.Typeface;

/**
 * Receives the typeface of a text appearance once it is loaded, or the reason it failed.
 */
public abstract class d_2 {
    public abstract void a(int reason);

    public abstract void b(Typeface typeface, boolean synchronous);
}
