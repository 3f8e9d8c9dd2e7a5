/*
 * Tests three helpers under Robolectric, using real native graphics. The first builds a
 * StaticLayout through StaticLayoutBuilderCompat with line limits and checks that it truncates
 * with an ellipsis. The second hand-writes a parcel, reads it into ExtendableSavedState, writes it
 * out and reads it again, then checks the keyed bundles and the super state. The third applies the
 * RowText style with TextAppearance and checks that the typeface reaches the callback within the
 * call, along with the paint's size, color and shadow.
 */
package c.d.b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.customview.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import c.d.b.b.b0.TextAppearance;
import c.d.b.b.b0.TextAppearanceFontCallback;
import c.d.b.b.g0.ExtendableSavedState;
import c.d.b.b.z.StaticLayoutBuilderCompat;
import ncert.class1to12.solutions.creaticx.R;

/**
 * Native mode makes line breaking, ellipsizing and typeface styles use real text measurement,
 * which the counts and checks below rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {

    @Test
    public void layoutKeepsToMaxLinesWithEllipsis() throws Exception {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20);
        String text = "a line of text far too long to fit in thirty pixels";
        // At text size 20, a width of 30 pixels holds only a few characters per line, so the text
        // needs far more lines than either limit allows.
        StaticLayoutBuilderCompat twoLines = new StaticLayoutBuilderCompat(text, paint, 30);
        twoLines.maxLines = 2;
        twoLines.ellipsize = TextUtils.TruncateAt.END;
        StaticLayout layout = twoLines.build();
        assertEquals(2, layout.getLineCount());
        // Line index 1 is the last one allowed, so ellipsized characters on it show that the text
        // was cut there.
        assertTrue(layout.getEllipsisCount(1) > 0);

        // One line is ellipsized before the layout is built.
        StaticLayoutBuilderCompat oneLine = new StaticLayoutBuilderCompat(text, paint, 30);
        oneLine.maxLines = 1;
        oneLine.ellipsize = TextUtils.TruncateAt.END;
        layout = oneLine.build();
        assertEquals(1, layout.getLineCount());
        // The check is on the layout's text, not only its drawing, so the ellipsis character must
        // be part of the text handed to the layout.
        assertTrue(layout.getText().toString().endsWith("\u2026"));
    }

    @Test
    public void savedStateReadsAndWritesItsBundles() {
        Bundle first = new Bundle();
        first.putInt("page", 3);
        Bundle second = new Bundle();
        second.putString("name", "two");
        Parcel parcel = Parcel.obtain();
        // The fields are written in the order the test expects createFromParcel to read them: a
        // null super state, a count of 2, the keys, and then the bundles in key order.
        parcel.writeParcelable(null, 0);
        parcel.writeInt(2);
        parcel.writeStringArray(new String[]{"first", "second"});
        parcel.writeTypedArray(new Bundle[]{first, second}, 0);
        // Rewinding to 0 is needed before reading; otherwise reading would start after the last
        // value written.
        parcel.setDataPosition(0);

        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        Parcel written = Parcel.obtain();
        state.writeToParcel(written, 0);
        written.setDataPosition(0);
        // Reading back what writeToParcel produced checks that writing keeps the same layout that
        // the CREATOR reads.
        ExtendableSavedState copy = ExtendableSavedState.CREATOR.createFromParcel(written);

        // The null super state written first comes back as AbsSavedState.EMPTY_STATE rather than
        // null.
        assertSame(AbsSavedState.EMPTY_STATE, copy.getSuperState());
        assertEquals(2, copy.extendableStates.size());
        assertEquals(3, copy.extendableStates.get("first").getInt("page"));
        assertEquals("two", copy.extendableStates.get("second").getString("name"));
    }

    @Test
    public void textAppearanceStylesPaintAndHandsOnTypefaceAtOnce() {
        Context context = RuntimeEnvironment.getApplication();
        TextAppearance appearance = new TextAppearance(context, R.style.RowText);
        TextPaint paint = new TextPaint();
        // A one-element array lets the anonymous callback store the typeface, since a plain local
        // variable would have to be effectively final.
        Typeface[] handed = new Typeface[1];
        appearance.updateDrawState(context, paint, new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrievalFailed(int reason) {
                fail("no font to load, yet it failed: " + reason);
            }

            @Override
            public void onFontRetrieved(Typeface typeface, boolean synchronous) {
                // synchronous being true and the assertSame after the call together show that the
                // typeface is handed over within updateDrawState.
                assertTrue(synchronous);
                handed[0] = typeface;
            }
        });

        assertSame(paint.getTypeface(), handed[0]);
        // Bold may come from the typeface's own style or from fake bold on the paint, and either
        // is accepted.
        assertTrue((handed[0].getStyle() & Typeface.BOLD) != 0 || paint.isFakeBoldText());
        // The expected 18 sp is converted by scaledDensity: at a scaledDensity of 1.5, for
        // example, it would be 27 pixels.
        assertEquals(18 * context.getResources().getDisplayMetrics().scaledDensity, paint.getTextSize(), 0.01);
        assertEquals(0xFF212121, paint.getColor());
        // The shadow values are expected to be exactly those of RowText: radius 2, dx 1, and black
        // at alpha 0x40.
        assertEquals(2, paint.getShadowLayerRadius(), 0.01);
        assertEquals(1, paint.getShadowLayerDx(), 0.01);
        assertEquals(0x40000000, paint.getShadowLayerColor());
    }
}
