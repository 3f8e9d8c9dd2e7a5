package c.d.b.b.b0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.MaterialResources;
import c.d.b.b.k;

/**
 * Text appearance read once from a style. The typeface is resolved lazily, and k_3 marks that font
 * loading has finished, whether it succeeded or failed.
 */
public class b_2 {
    public Typeface l;
    // 폰트 로드 완료 여부
    public boolean k_3 = false;
    public final float a_5;
    public final ColorStateList b;
    public final int c_4;
    public final int d;
    public final int j_2;
    public final String e;
    public final ColorStateList f;
    public final float g;
    public final float h;
    public final float i;

    public b_2(Context context, int styleRes) {
        // Unset attributes fall back to the defaults given here: size 0, style 0 and typeface
        // index 1.
        TypedArray array = context.obtainStyledAttributes(styleRes, k.TextAppearance);
        a_5 = array.getDimension(k.TextAppearance_android_textSize, 0.0F);
        b = MaterialResources.getColorStateList(context, array, k.TextAppearance_android_textColor);
        MaterialResources.getColorStateList(context, array, k.TextAppearance_android_textColorHint);
        MaterialResources.getColorStateList(context, array, k.TextAppearance_android_textColorLink);
        c_4 = array.getInt(k.TextAppearance_android_textStyle, 0);
        d = array.getInt(k.TextAppearance_android_typeface, 1);
        // fontFamily 값이 없으면 android:fontFamily 사용
        int fontFamilyIndex = k.TextAppearance_fontFamily;
        int androidFontFamilyIndex = k.TextAppearance_android_fontFamily;
        if (!array.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = androidFontFamilyIndex;
        }
        // The resource id and the string come from the same chosen index, so a family given only
        // as a name leaves j_2 at 0.
        j_2 = array.getResourceId(fontFamilyIndex, 0);
        e = array.getString(fontFamilyIndex);
        array.getBoolean(k.TextAppearance_textAllCaps, false);
        f = MaterialResources.getColorStateList(context, array, k.TextAppearance_android_shadowColor);
        g = array.getFloat(k.TextAppearance_android_shadowDx, 0.0F);
        h = array.getFloat(k.TextAppearance_android_shadowDy, 0.0F);
        this.i = array.getFloat(k.TextAppearance_android_shadowRadius, 0.0F);
        array.recycle();
    }

    /**
     * With no font resource (j_2 == 0), or after an earlier attempt, the callback gets the current
     * typeface at once with true. Otherwise the loaded font arrives later with false.
     */
    public void b(Context context, d_2 callback) {
        // Ensures l holds a fallback before any early callback uses it.
        a();
        if (this.j_2 == 0) {
            k_3 = true;
        }
        if (k_3) {
            callback.b(l, true);
            return;
        }
        try {
            int fontResId = this.j_2;
            ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrievalFailed(int reason) {
                    b_2.this.k_3 = true;
                    callback.a(reason);
                }

                @Override
                public void onFontRetrieved(Typeface typeface) {
                    b_2.this.l = Typeface.create(typeface, b_2.this.c_4);
                    b_2.this.k_3 = true;
                    callback.b(b_2.this.l, false);
                }
            };
            if (context.isRestricted()) {
                // A restricted context cannot load resources, so the failure path is taken with
                // reason -4.
                fontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, fontResId, fontCallback, null);
            }
        } catch (Resources.NotFoundException e) {
            // Marked done even on failure, so later calls return the fallback at once instead of
            // retrying.
            k_3 = true;
            callback.a(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.e, e);
            k_3 = true;
            callback.a(-3);
        }
    }

    public void c(Context context, TextPaint paint, d_2 callback) {
        a();
        // Applies the fallback typeface now; the loaded font replaces it through c_2 when ready.
        d(paint, l);
        b(context, new c_2(this, paint, callback));
        ColorStateList textColor = b;
        // With no text color, -16777216 (0xFF000000) gives opaque black.
        paint.setColor(textColor != null ? textColor.getColorForState(paint.drawableState, textColor.getDefaultColor()) : -16777216);
        ColorStateList shadowColor = this.f;
        // The shadow color defaults to 0, which is fully transparent.
        paint.setShadowLayer(this.i, g, this.h, shadowColor != null ? shadowColor.getColorForState(paint.drawableState, shadowColor.getDefaultColor()) : 0);
    }

    public final void a() {
        if (l == null) {
            String familyName = this.e;
            if (familyName != null) {
                // A named family is tried first; the typeface index is used only if this leaves l
                // null.
                l = Typeface.create(familyName, c_4);
            }
        }
        if (l == null) {
            // typeface 속성: 1=sans, 2=serif, 3=monospace
            int typefaceIndex = d;
            l = typefaceIndex != 1 ? typefaceIndex != 2 ? typefaceIndex != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE : Typeface.SERIF
                    : Typeface.SANS_SERIF;
            l = Typeface.create(l, c_4);
        }
    }

    public void d(TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
        // 폰트에 없는 스타일은 가짜 굵기/기울임으로 보완
        int missingStyle = ~typeface.getStyle() & this.c_4;
        paint.setFakeBoldText((missingStyle & 1) != 0);
        paint.setTextSkewX((missingStyle & 2) != 0 ? -0.25F : 0.0F);
        paint.setTextSize(a_5);
    }
}
