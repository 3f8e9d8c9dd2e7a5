package c.d.b.b.b0;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Applies a loaded typeface to a paint through its text appearance, then hands it on.
 */
public class c_2 extends d_2 {
    public final b_2 a;
    public final TextPaint b;
    public final d_2 c;

    public c_2(b_2 appearance, TextPaint paint, d_2 callback) {
        this.a = appearance;
        this.b = paint;
        this.c = callback;
    }

    @Override
    public void a(int reason) {
        c.a(reason);
    }

    @Override
    public void b(Typeface typeface, boolean synchronous) {
        a.d(b, typeface);
        c.b(typeface, synchronous);
    }
}
