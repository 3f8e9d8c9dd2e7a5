/*
 * Builds a StaticLayout from text, paint and width, with the settings held in public fields. On
 * API 23 and later build() uses StaticLayout.Builder. Below that it calls StaticLayout's hidden
 * 13-argument constructor through reflection; the constructor is found once and cached, with its
 * direction heuristic, in static fields that all instances share. Settings are read at build time,
 * so a field changed between build calls takes effect on the next one. Every failure on the older
 * path is wrapped in StaticLayoutBuilderCompatException.
 */
package c.d.b.b.z;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.Preconditions;

import java.lang.reflect.Constructor;

/**
 * Builds a StaticLayout. By default it covers the whole text, uses normal alignment, has unlimited
 * lines and includes padding.
 */
public final class StaticLayoutBuilderCompat {
    /**
     * The cached hidden constructor; k is its found flag. After a success they are never reset.
     */
    public static Constructor<StaticLayout> l;
    public static boolean k = false;
    public static Object m;                     // typed TextDirectionHeuristic or null

    public final TextPaint b;
    public final int c_4;
    /**
     * The text, with start index d and end index e; d..e is the range that gets laid out.
     */
    public CharSequence a_5;
    public int d;
    public int e;
    public Layout.Alignment f;
    public TextUtils.TruncateAt ellipsize;
    public int maxLines;
    /**
     * i selects right-to-left, which on API 23+ sets RTL direction and opposite alignment. h is
     * the include-padding flag.
     */
    public boolean i;
    public boolean h;

    public StaticLayoutBuilderCompat(CharSequence text, TextPaint paint, int width) {
        this.a_5 = text;
        this.b = paint;
        this.c_4 = width;

        d = 0;
        // The end index starts at the full text length; build() clamps it again after ellipsizing.
        e = text.length();
        f = Layout.Alignment.ALIGN_NORMAL;
        maxLines = Integer.MAX_VALUE;
        h = true;
        ellipsize = null;
    }

    public StaticLayout build() throws StaticLayoutBuilderCompatException {
        // a_5 is public, so it can be set to null after construction; build() then lays out empty
        // text.
        if (a_5 == null) {
            a_5 = "";
        }
        // A negative width is clamped to 0.
        final int w = Math.max(0, c_4);

        CharSequence text = this.a_5;
        if (maxLines == 1) {
            // Only a single-line layout is cut to width w here, using the ellipsize mode from the
            // field.
            text = TextUtils.ellipsize(text, b, w, this.ellipsize);
        }

        // Ellipsizing can shorten the text, so the end index is clamped to stay in range. Example:
        // e = 40 with text cut to 25 chars gives e = 25.
        e = Math.min(text.length(), e);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // RTL overwrites the field f, so the opposite alignment persists on later calls.
            if (i) {
                f = Layout.Alignment.ALIGN_OPPOSITE;
            }

            StaticLayout.Builder layout = StaticLayout.Builder
                    .obtain(text, d, e, b, w);
            layout.setAlignment(f);
            layout.setIncludePad(h);
            layout.setTextDirection(i ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            // With no mode set, the builder keeps its default ellipsizing.
            if (ellipsize != null) {
                layout.setEllipsize(ellipsize);
            }
            // MAX_VALUE from the constructor means there is no line limit.
            layout.setMaxLines(maxLines);

            return layout.build();

        } else {
            if (!k) {
                // Before API 23 the hidden constructor is looked up once and cached in static
                // fields shared by every instance.
                try {
                    // The text direction follows the RTL flag.
                    boolean needRtl = i && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
                    m = needRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;

                    l =
                            StaticLayout.class.getDeclaredConstructor(
                                    CharSequence.class,
                                    int.class,
                                    int.class,
                                    TextPaint.class,
                                    int.class,
                                    Layout.Alignment.class,
                                    TextDirectionHeuristic.class,
                                    float.class,
                                    float.class,
                                    boolean.class,
                                    TextUtils.TruncateAt.class,
                                    int.class,
                                    int.class
                            );
                    l.setAccessible(true);
                    // k becomes true only after setAccessible succeeds, so a cache left half-set
                    // is retried in full.
                    k = true;
                } catch (Exception e) {
                    // A failed lookup leaves k false, so the next call retries it.
                    throw new StaticLayoutBuilderCompatException(e);
                }
            }

            try {
                // checkNotNull throws on null, and the catch below wraps that as well.
                Preconditions.checkNotNull(l);
                Preconditions.checkNotNull(m);
                // Arguments follow the declared constructor order: spacing multiplier 1, extra
                // spacing 0, no ellipsis, ellipsized width w and maxLines.
                return l.newInstance(
                        text,                                               // 0
                        d,                                                  // 1
                        e,                                                  // 2
                        b,                                                  // 3
                        w,                                                  // 4
                        f,                                                  // 5
                        m,                                                  // 6
                        1.f,                                                // 7
                        0.f,                                                // 8
                        h,                                                  // 9
                        null,                                               // 10
                        w,                                                  // 11
                        maxLines                                            // 12
                );

            } catch (Exception e) {
                throw new StaticLayoutBuilderCompatException(e);
            }
        }
    }

    /**
     * Wraps any reflection or build failure and appends the cause's message.
     */
    public static class StaticLayoutBuilderCompatException extends Exception {
        public StaticLayoutBuilderCompatException(Throwable cause) {
            // cause must be non-null because its message is read; a null message shows as the word
            // null.
            super("Error thrown initializing StaticLayout "
                    + cause.getMessage(), cause);
        }
    }
}
