// Stand-in for the PESDK photo editor (not the real SDK): a RectF taken from a small pool
// (obtain) and given back to it (recycle).
package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.RectF;
import java.util.ArrayDeque;

public class MultiRect extends RectF {
    private static final int POOL_SIZE = 16;
    private static final ArrayDeque<MultiRect> POOL = new ArrayDeque<>();

    private MultiRect() {
    }

    public static MultiRect obtain(float left, float top, float right, float bottom) {
        MultiRect rect;
        synchronized (POOL) {
            rect = POOL.poll();
        }
        if (rect == null) {
            rect = new MultiRect();
        }
        rect.set(left, top, right, bottom);
        return rect;
    }

    public static MultiRect obtain(int left, int top, int right, int bottom) {
        return obtain((float) left, (float) top, (float) right, (float) bottom);
    }

    /** Gives the rect back to the pool; it must not be used afterwards. */
    public void recycle() {
        setEmpty();
        synchronized (POOL) {
            if (POOL.size() < POOL_SIZE && !POOL.contains(this)) {
                POOL.push(this);
            }
        }
    }

    public float getWidth() {
        return width();
    }
}
