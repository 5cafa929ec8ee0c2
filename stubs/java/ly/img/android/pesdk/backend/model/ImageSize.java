// Stand-in for the PESDK photo editor (not the real SDK): a width and height in pixels.
package ly.img.android.pesdk.backend.model;

public class ImageSize {
    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
