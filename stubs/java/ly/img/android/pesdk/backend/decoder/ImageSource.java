// Stand-in for the PESDK photo editor (not the real SDK): an image from a drawable resource,
// decoded at its own pixel size (no density scaling) once a context is set.
package ly.img.android.pesdk.backend.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import ly.img.android.pesdk.backend.model.ImageSize;

public class ImageSource {
    private final int resourceId;
    private Context context;
    private Bitmap bitmap;

    private ImageSource(int resourceId) {
        this.resourceId = resourceId;
    }

    public static ImageSource create(@DrawableRes int resourceId) {
        return new ImageSource(resourceId);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** The bitmap's size, 0x0 when there is none. */
    public ImageSize getSize() {
        Bitmap b = getBitmap();
        return b == null ? new ImageSize(0, 0) : new ImageSize(b.getWidth(), b.getHeight());
    }

    /**
     * The decoded image; a drawable that is not a bitmap file (a vector, a shape) is rendered at
     * its intrinsic size. Null without a context or when the resource gives no image.
     */
    public synchronized Bitmap getBitmap() {
        if (bitmap == null && context != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
            if (bitmap == null) {
                bitmap = render();
            }
        }
        return bitmap;
    }

    private Bitmap render() {
        Drawable drawable;
        try {
            drawable = context.getDrawable(resourceId);
        } catch (RuntimeException e) {
            return null;
        }
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap b = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, b.getWidth(), b.getHeight());
        drawable.draw(new Canvas(b));
        return b;
    }
}
