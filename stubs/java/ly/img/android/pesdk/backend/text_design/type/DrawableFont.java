// Stand-in for the PESDK photo editor (not the real SDK): a typeface that measures text.
package ly.img.android.pesdk.backend.text_design.type;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;

public class DrawableFont {
    private final Typeface font;

    public DrawableFont(Typeface font) {
        this.font = font;
    }

    public Typeface getFont() {
        return font;
    }

    /**
     * The ink bounds of the text drawn with this font at this size, relative to its origin on the
     * baseline (Paint.getTextBounds): top is negative, above the baseline.
     */
    public MultiRect boundsOf(String text, float textSize) {
        TextPaint paint = new TextPaint();
        paint.setTypeface(font);
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return MultiRect.obtain(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
