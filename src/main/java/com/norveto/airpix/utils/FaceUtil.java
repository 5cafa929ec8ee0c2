/*
 * Android bitmap helpers for face tracking. getFace runs the platform FaceDetector for at most one
 * face and returns it, or null if none is found. scaleBitmap resizes a bitmap by one uniform
 * factor and recycles the source.
 */
package com.norveto.airpix.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.FaceDetector;
import android.util.Log;

public class FaceUtil {

    private final static String TAG = "FaceUtil";

    static int MAX_FACES = 1;

    public static FaceDetector.Face getFace(Bitmap bitmap, int mFaceWidth, int mFaceHeight) {
        int number;
        FaceDetector.Face[] mFaces = new FaceDetector.Face[MAX_FACES];
        // findFaces expects a bitmap of the width and height given here, so callers should pass
        // the bitmap's own size.
        FaceDetector mFaceDetector = new FaceDetector(mFaceWidth, mFaceHeight, MAX_FACES);
        number = mFaceDetector.findFaces(bitmap, mFaces);
        Log.e(TAG, "getFace: " + number + " mFaceWidth= " + mFaceWidth + " mFaceHeight=" + mFaceHeight);
        if (number > 0) {
            Log.e(TAG, "getFace: " + number);
            // MAX_FACES is 1, so only the first slot can be filled.
            return mFaces[0];
        }

        return null;
    }

    public static Bitmap scaleBitmap(Bitmap bmp, float scale) {
        if (null == bmp) {
            return null;
        }

        if (scale == 1) {
            return bmp;
        }

        Bitmap resizeBmp = null;
        int width = bmp.getWidth();
        int height = bmp.getHeight();

        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);

        // If bmp was already recycled, no copy is made and null is returned.
        if (!bmp.isRecycled()) {
            resizeBmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, false);
        }

        // The source is recycled after scaling, so callers must not use bmp afterwards. Only a
        // scale of exactly 1 returns bmp untouched and unrecycled.
        bmp.recycle();

        return resizeBmp;

    }

}
