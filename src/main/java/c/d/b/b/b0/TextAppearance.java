/*
 * Reads a text-appearance style once into final fields, then applies it to TextPaint objects.
 * createFallbackFont fills l from the family name or the typeface index. getFontAsync tries to
 * replace l with the font resource j_2 and reports through a TextAppearanceFontCallback.
 * updateDrawState sets typeface, size, color and shadow on a paint and asks for the real font. l
 * and k_3 are the only mutable state and are shared by every call on one instance, so a font
 * loaded once is reused for all later paints.
 */
package c.d.b.b.b0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import com.google.android.material.resources.MaterialResources;
import ncert.class1to12.solutions.creaticx.R;

/**
 * Text appearance read once from a style. The typeface is resolved lazily, and k_3 marks that font
 * loading has finished, whether it succeeded or failed.
 */
public class TextAppearance {
    /**
     * Null until createFallbackFont runs. After that only the font-loaded callback changes it,
     * because the fallback code fills it only while it is null.
     */
    public Typeface l;
    // Whether font loading has finished.
    public boolean k_3 = false;
    /**
     * Text size in pixels as getDimension returns it; updateMeasureState writes it to every paint.
     */
    public final float a_5;
    /**
     * May be null when the style sets no color; updateDrawState then paints black.
     */
    public final ColorStateList b;
    /**
     * Style bits (bold 1, italic 2). Fallback and loaded typefaces are created with them, and
     * updateMeasureState fakes any the face lacks.
     */
    public final int c_4;
    public final int d;
    public final int j_2;
    public final String e;
    /**
     * Shadow color, then dx, dy and radius. They go to setShadowLayer in radius, dx, dy order.
     */
    public final ColorStateList f;
    public final float g;
    public final float h;
    public final float i;

    public TextAppearance(Context context, int styleRes) {
        // Unset attributes fall back to the defaults given here: size 0, style 0 and typeface
        // index 1.
        TypedArray array = context.obtainStyledAttributes(styleRes, R.styleable.TextAppearance);
        a_5 = array.getDimension(R.styleable.TextAppearance_android_textSize, 0.0F);
        b = MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_textColor);
        MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_textColorHint);
        MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_textColorLink);
        c_4 = array.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        d = array.getInt(R.styleable.TextAppearance_android_typeface, 1);
        // Without fontFamily, android:fontFamily is used.
        int fontFamilyIndex = R.styleable.TextAppearance_fontFamily;
        int androidFontFamilyIndex = R.styleable.TextAppearance_android_fontFamily;
        if (!array.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = androidFontFamilyIndex;
        }
        // The resource id and the string come from the same chosen index, so a family given only
        // as a name leaves j_2 at 0.
        j_2 = array.getResourceId(fontFamilyIndex, 0);
        e = array.getString(fontFamilyIndex);
        array.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        f = MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_shadowColor);
        g = array.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0F);
        h = array.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0F);
        this.i = array.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0F);
        array.recycle();
    }

    /**
     * With no font resource (j_2 == 0), or after an earlier attempt, the callback gets the current
     * typeface at once with true. Otherwise the loaded font arrives later with false.
     */
    public void getFontAsync(Context context, TextAppearanceFontCallback callback) {
        // Ensures l holds a fallback before any early callback uses it.
        createFallbackFont();
        // No font resource means there is nothing to load, so the request counts as finished at
        // once.
        if (this.j_2 == 0) {
            k_3 = true;
        }
        if (k_3) {
            callback.onFontRetrieved(l, true);
            return;
        }
        try {
            int fontResId = this.j_2;
            // This callback writes l and k_3 back into this instance, so every later call sees its
            // result. Until it fires k_3 stays false, and each call made in the meantime starts
            // another load.
            ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrievalFailed(int reason) {
                    TextAppearance.this.k_3 = true;
                    callback.onFontRetrievalFailed(reason);
                }

                @Override
                public void onFontRetrieved(Typeface typeface) {
                    // Example: with c_4 = 1 the loaded font is re-created as bold, so
                    // updateMeasureState then finds no style to fake.
                    TextAppearance.this.l = Typeface.create(typeface, TextAppearance.this.c_4);
                    TextAppearance.this.k_3 = true;
                    callback.onFontRetrieved(TextAppearance.this.l, false);
                }
            };
            if (context.isRestricted()) {
                // A restricted context cannot load resources, so the failure path is taken with
                // a security violation.
                fontCallback.callbackFailAsync(FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
            } else {
                // A null handler makes ResourcesCompat deliver the result on the main thread.
                ResourcesCompat.getFont(context, fontResId, fontCallback, null);
            }
        } catch (Resources.NotFoundException e) {
            // Marked done even on failure, so later calls return the fallback at once instead of
            // retrying.
            k_3 = true;
            callback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.e, e);
            k_3 = true;
            callback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    public void updateDrawState(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        createFallbackFont();
        // Applies the fallback typeface now; the loaded font replaces it through PaintFontCallback when ready.
        updateMeasureState(paint, l);
        getFontAsync(context, new PaintFontCallback(this, paint, callback));
        ColorStateList textColor = b;
        // getColorForState picks the entry for the paint's drawable state and falls back to the
        // list's default color.
        paint.setColor(textColor != null ? textColor.getColorForState(paint.drawableState, textColor.getDefaultColor()) : Color.BLACK);
        ColorStateList shadowColor = this.f;
        // The shadow color defaults to 0, which is fully transparent.
        paint.setShadowLayer(this.i, g, this.h, shadowColor != null ? shadowColor.getColorForState(paint.drawableState, shadowColor.getDefaultColor()) : 0);
    }

    public final void createFallbackFont() {
        if (l == null) {
            String familyName = this.e;
            if (familyName != null) {
                // A named family is tried first; the typeface index is used only if this leaves l
                // null.
                l = Typeface.create(familyName, c_4);
            }
        }
        if (l == null) {
            // The typeface attribute: 1=sans, 2=serif, 3=monospace
            int typefaceIndex = d;
            // Example: d = 2 gives SERIF, while d = 0 or 5 gives DEFAULT. The chosen face is then
            // re-created with style c_4.
            l = typefaceIndex != 1 ? typefaceIndex != 2 ? typefaceIndex != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE : Typeface.SERIF
                    : Typeface.SANS_SERIF;
            l = Typeface.create(l, c_4);
        }
    }

    public void updateMeasureState(TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
        // A style that the font lacks is faked with bold and skew.
        int missingStyle = ~typeface.getStyle() & this.c_4;
        paint.setFakeBoldText((missingStyle & Typeface.BOLD) != 0);
        paint.setTextSkewX((missingStyle & Typeface.ITALIC) != 0 ? -0.25F : 0.0F);
        paint.setTextSize(a_5);
    }
}
