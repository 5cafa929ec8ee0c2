// Stand-in for the PESDK photo editor (not the real SDK): an image from a drawable resource,
// decoded at its own pixel size (no density scaling) once a context is set.
package ly.img.android.pesdk.backend.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

    /** The decoded image; null without a context or when the resource is not a bitmap file. */
    public synchronized Bitmap getBitmap() {
        if (bitmap == null && context != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
        }
        return bitmap;
    }
}
