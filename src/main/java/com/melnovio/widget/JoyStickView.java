/*
 * Draws an on-screen joystick on a transparent SurfaceView: a round base bitmap and a smaller
 * handle bitmap that follows the finger and is clamped to the base's rim. onTouchEvent updates the
 * shared base centre and radius (RockerCircleX/Y, RockerCircleR) and the handle centre
 * (SmallRockerCircleX/Y). A repeating 50 ms runnable started in surfaceCreated redraws both from
 * those fields. Sizes and resting positions come from surfaceChanged through resetPosition and
 * then setSize, so the stick has no real geometry until the surface has a size. Callers read the
 * deflection through getXY(PointF) and get down, up and double-tap callbacks through
 * JoyStickListener.
 */
package com.melnovio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.melnovio.R;

public class JoyStickView extends SurfaceView implements SurfaceHolder.Callback {
    private final static String TAG = "JoyStickView";

    /**
     * Callbacks fired from onTouchEvent: down on each ACTION_DOWN, even one that starts outside a
     * fixed base, and up when the touch ends or is cancelled.
     */
    public interface JoyStickListener {

        /* called when down action occurs on JoyStickView */
        public void onJoyStickTouchDown(JoyStickView v);

        /* called when up action occurs on JoyStickView */
        public void onJoyStickTouchUp(JoyStickView v);

        /**
         * Fired only after enableGestureDetect(true), and only when the second tap of a double tap
         * moves less than 10 px between its down and its up.
         */
        public void onDoubleTap(JoyStickView v);
    }

    /**
     * Base centre and radius in view pixels; surfaceChanged replaces these defaults with the view
     * centre and a radius derived from the width.
     */
    private int RockerCircleX = 100;// 摇杆的X轴
    private int RockerCircleY = 100;// 摇杆的Y轴
    private int RockerCircleR = 50;
    /**
     * Current handle centre, the point the handle bitmap is centred on when drawn.
     */
    private float SmallRockerCircleX = 100;// 摇杆的X轴
    private float SmallRockerCircleY = 100;// 摇杆的Y轴
    private float SmallRockerCircleR = 20;// 摇杆的半径
    /**
     * Handle radius as a fraction of the base radius.
     */
    private static final float SmallRockerCircleRFactor = 0.3f;
    /**
     * Base diameter as a fraction of the view width, applied in setSize.
     */
    private float mStickSizeFactor = 0.8f;

    /**
     * Values for mInitType: the handle rests either at the base centre or on the base's lower rim.
     */
    public static final int INIT_POS_CENTER = 0;
    public static final int INIT_POS_BOTTOM = 1;
    /**
     * Resting handle point set by setSize. The handle returns here on release unless kept, and a
     * locked axis is measured from it.
     */
    private int mInitialPosX;
    private int mInitialPosY;
    /**
     * Surface size from surfaceChanged. It is zero until then, and resetPosition, setSize and the
     * movable release path skip their work while it is zero.
     */
    private int mWidth;
    private int mHeight;

    private int mInitType = INIT_POS_CENTER;
    /**
     * keepPos leaves the handle where it was released on that axis; onlyActive locks the other
     * axis.
     */
    private boolean mKeepPosX = false;
    private boolean mKeepPosY = false;
    private boolean mOnlyActiveX = false;
    private boolean mOnlyActiveY = false;

    /**
     * When movable, the base jumps to each touch-down point and returns to the view centre on
     * release.
     */
    private boolean mIsMovable = false;
    private boolean mDetectGesture = false;

    /**
     * Set when a fixed-base touch starts outside the base circle; move events are then ignored
     * until the touch ends.
     */
    private boolean mIsTouchOutside = false;
    private boolean mIsTouchDown = false;

    private Paint paint;

    /**
     * Top-left corner of the square the base is drawn into; it is recomputed wherever the base
     * centre or radius changes.
     */
    int top;
    int left;

    private SurfaceHolder sfh;
    /**
     * Gates draw, so the canvas is locked only between surfaceCreated and surfaceDestroyed.
     */
    private volatile boolean mIsSurfaceCreated;
    private Bitmap mBgBitmap;
    /**
     * The handle drawable is rendered once per size into mHandlerBitmap through mHandlerCanvas, so
     * each frame draws a bitmap rather than the drawable.
     */
    private Drawable mHandler;
    private Bitmap mHandlerBitmap;
    private Canvas mHandlerCanvas;

    private Vibrator mVibrator;
    private GestureDetector mGestureDetector;
    /**
     * Vibrator pattern of alternating wait and on times in ms, starting with a wait: 100 off, 10
     * on, 100 off, 80 on. It plays once per accepted touch-down because the repeat index is -1.
     */
    private long[] vibrator_keypad = {100, 10, 100, 80};

    public JoyStickListener mJoyStickListener;


    public JoyStickView(Context con, AttributeSet atts) {
        super(con, atts);

        init(con);
    }

    public JoyStickView(Context con, AttributeSet atts, int defStyle) {
        super(con, atts, defStyle);

        init(con);
    }

    private void init(Context con) {
        setKeepScreenOn(true);
        sfh = getHolder();// 获得SurfaceHolder对象
        sfh.addCallback(this);// 添加回调
        paint = new Paint();// 创建画笔
        paint.setAntiAlias(true);// 打开抗锯齿
        this.setFocusable(true);// 设置焦点
        this.setFocusableInTouchMode(true);
        // Puts the surface above the window so that, with the transparent format, the content
        // behind shows through. This is skipped in the layout editor, as is the vibrator.
        if (!isInEditMode())
            this.setZOrderOnTop(true);
        sfh.setFormat(PixelFormat.TRANSPARENT);// 设置让背景顶部显示
        // Default images; setResource can replace both later.
        mHandler = getResources().getDrawable(R.drawable.stick_handler);
        mBgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stick_bg);

        if (!isInEditMode())
            mVibrator = (Vibrator) con.getSystemService(Context.VIBRATOR_SERVICE);
        // The detector is fed events only while enableGestureDetect(true) is in effect.
        mGestureDetector = new GestureDetector(con, mDoubleTapListener);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mIsSurfaceCreated = true;

        // Starts the redraw loop; the first frame comes 50 ms after the surface exists.
        mDrawHandler.postDelayed(mDrawRunnable, DrawInterval);
    }

    /**
     * Returns the angle from point 1 to point 2 in screen coordinates, where y grows downward.
     * acos gives 0..π, and the sign is flipped when point 2 lies above point 1. Example: from
     * (100,100) to (100,50), x is 0, the cosine is 0 and acos gives π/2; because 50 < 100 the
     * result is −π/2.
     */
    private double getRad(float px1, float py1, float px2, float py2) {
        // 得到两点X的距离
        float x = px2 - px1;
        // 算出斜边长
        float xie = (float) Math.sqrt(Math.pow(x, 2) + Math.pow((py1 - py2), 2));
        // 得到这个角度的余弦值（通过三角函数中的定理 ：邻边/斜边=余弦值），也就是点击事件产生的角度值
        float cosAngle = x / xie;
        // 通过反余弦定理获取到其角度的弧度
        float rad = (float) Math.acos(cosAngle);
        // 当触屏的位置Y坐标<摇杆的Y坐标我们让摇杆的弧度
        if (py2 < py1) {
            rad = -rad;
        }
        return rad;

    }

    /**
     * An axis locked by onlyActiveX or onlyActiveY keeps its resting coordinate relative to the
     * base (which rests at the view centre), so the handle moves along one axis only.
     */
    public void locateHandlerPosition(MotionEvent event) {
        // Example: with height 400, mInitialPosY 200 and a movable base moved to y 300, the result
        // is 200 + 300 − 200 = 300, the same offset from the base as at rest.
        if (mOnlyActiveX) {
            // keep y position, relative to the base that a movable stick moved under the finger
            SmallRockerCircleY = mInitialPosY + RockerCircleY - (mHeight >> 1);
        } else {
            // Unlocked axes put the handle exactly on the touch point, without clamping. Both
            // callers use this only for a touch inside the base or for a base just re-centred on
            // the touch.
            SmallRockerCircleY = (int) event.getY();
        }
        if (mOnlyActiveY) {
            SmallRockerCircleX = mInitialPosX + RockerCircleX - (mWidth >> 1);
        } else {
            SmallRockerCircleX = (int) event.getX();
        }
    }

    /**
     * A movable base is re-centred under the finger, so the touch is always accepted. left and top
     * follow the new centre before the handle is placed.
     */
    public void onTouchDownEventMovableProcess(MotionEvent event) {
        mIsTouchOutside = false;
        if (!isInEditMode())
            mVibrator.vibrate(vibrator_keypad, -1);
        RockerCircleX = (int) event.getX();
        RockerCircleY = (int) event.getY();
        left = RockerCircleX - RockerCircleR;
        top = RockerCircleY - RockerCircleR;
        locateHandlerPosition(event);
    }

    /**
     * A fixed base rejects a touch at or beyond its radius for the whole gesture. Only an accepted
     * touch vibrates and moves the handle.
     */
    public void onTouchDownEventUnmovableProcess(MotionEvent event) {
        // 得到两点的距离（caMath.pow(; 2)：出来的结果带小数点）
        double cuLen = Math.sqrt(Math.pow((RockerCircleX - (int) event.getX()), 2)
                + Math.pow((RockerCircleY - (int) event.getY()), 2));
        if (cuLen >= RockerCircleR) {
            // position out sticking circle is illegal
            mIsTouchOutside = true;
        } else {
            if (!isInEditMode())
                mVibrator.vibrate(vibrator_keypad, -1);
            mIsTouchOutside = false;
            locateHandlerPosition(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event before the joystick logic, but its result is ignored. true
        // is always returned, so the view keeps receiving the rest of the gesture.
        if (mDetectGesture)
            mGestureDetector.onTouchEvent(event);
        // 当该事件产生
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mIsTouchDown = true;
            // check if area of touch down points is illegal
            if (mIsMovable) {
                onTouchDownEventMovableProcess(event);
            } else {
                onTouchDownEventUnmovableProcess(event);
            }

            if (mJoyStickListener != null)
                mJoyStickListener.onJoyStickTouchDown(this);
        }
        // 当触屏的时候移动时
        else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (mIsTouchOutside) {
                // do nothing
            } else {
                // 得到两点的距离（caMath.pow(; 2)：出来的结果带小数点）
                double cuLen = Math.sqrt(Math.pow((RockerCircleX - (int) event.getX()), 2)
                        + Math.pow((RockerCircleY - (int) event.getY()), 2));
                // Beyond the rim the handle is clamped onto it along the finger's direction.
                // Example: base (100,100), radius 50 and finger at (200,100) give angle 0 and a
                // handle at (150,100).
                if (cuLen >= RockerCircleR) {
                    // 摇动的杆，经过外圆边缘
                    double rad = getRad(RockerCircleX, RockerCircleY, event.getX(), event.getY());
                    getXY(RockerCircleX, RockerCircleY, RockerCircleR, rad);
                } else {
                    // Inside the rim the handle follows the finger. A locked axis uses the same
                    // base-relative resting offset as locateHandlerPosition.
                    if (mOnlyActiveX) {
                        SmallRockerCircleY = mInitialPosY + RockerCircleY - (mHeight >> 1);
                    } else {
                        SmallRockerCircleY = (int) event.getY();
                    }
                    if (mOnlyActiveY) {
                        SmallRockerCircleX = mInitialPosX + RockerCircleX - (mWidth >> 1);
                    } else {
                        SmallRockerCircleX = (int) event.getX();
                    }
                }
            }
        }
        // 当拖动结束时，摇杆会归位
        else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mIsTouchDown = false;
            mIsTouchOutside = false;
            // On release each axis snaps back to the resting point unless keepPos holds it.
            if (!mKeepPosX) {
                SmallRockerCircleX = mInitialPosX;// 摇杆的X坐标回到初始位置
            }
            if (!mKeepPosY) {
                SmallRockerCircleY = mInitialPosY;// 摇杆的Y坐标回到初始位置
            }
            if (mIsMovable) {
                // Before surfaceChanged the size is zero, so this returns true without moving the
                // base and without calling onJoyStickTouchUp.
                if (mWidth <= 0 || mHeight <= 0)
                    return true;
                // The base returns to the view centre. The radius is unchanged, so only left and
                // top need recomputing.
                RockerCircleX = mWidth >> 1;
                RockerCircleY = mHeight >> 1;
                left = RockerCircleX - RockerCircleR;
                top = RockerCircleY - RockerCircleR;
            }

            if (mJoyStickListener != null)
                mJoyStickListener.onJoyStickTouchUp(this);
        }
        return true;
    }

    // 获取摇杆的实际位置
    private void getXY(float centerX, float centerY, float R, double rad) {
        if (mOnlyActiveX) {
            SmallRockerCircleY = mInitialPosY + RockerCircleY - (mHeight >> 1);
        } else {
            SmallRockerCircleY = (float) (R * Math.sin(rad)) + centerY;
        }
        if (mOnlyActiveY) {
            SmallRockerCircleX = mInitialPosX + RockerCircleX - (mWidth >> 1);
        } else {
            SmallRockerCircleX = (float) (R * Math.cos(rad)) + centerX;
        }

    }

    private final static int DrawInterval = 50; // draw every 50 ms

    private Handler mDrawHandler = new Handler();
    /**
     * Redraws, then schedules its next run 50 ms later, so frames repeat for as long as it stays
     * queued.
     */
    private Runnable mDrawRunnable = new Runnable() {
        @Override
        public void run() {
            draw();
            postDelayed(mDrawRunnable, DrawInterval);

        }
    };

    private void draw() {
        Canvas canvas = null;
        try {
            // Skips drawing until the surface exists and is valid; lockCanvas can still return
            // null.
            if (mIsSurfaceCreated && sfh != null) {
                if (!sfh.getSurface().isValid()) {
                    return;
                }
                canvas = sfh.lockCanvas();// 锁定当前画布
                if (canvas != null) {
                    // Clears the whole surface to transparent and scales the base into the 2R
                    // square at left/top. The handle bitmap's top-left is offset by its radius so
                    // the handle is centred on the handle point.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);// 刷屏
                    Rect rect = new Rect(left, top, left + RockerCircleR * 2, top + RockerCircleR * 2);
                    canvas.drawBitmap(mBgBitmap, null, rect, paint);
                    canvas.drawBitmap(mHandlerBitmap, SmallRockerCircleX - SmallRockerCircleR, SmallRockerCircleY - SmallRockerCircleR,
                            paint);

                }
            }

        } catch (Exception e) {
            Log.e(TAG, "draw stick Error! " + e.getMessage());
        } finally {
            if (canvas != null) {
                try {
                    sfh.unlockCanvasAndPost(canvas);
                } catch (Exception e) {
                    Log.e(TAG, "unlockCanvasAndPost Error! " + e.getMessage());
                }
            }

        }
    }

    /**
     * 当SurfaceView视图发生改变的时候执行
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Order matters: resetPosition re-centres the base before setSize derives left, top and
        // the resting point from it.
        mWidth = width;
        mHeight = height;
        resetPosition();
        setSize(mStickSizeFactor);
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSLUCENT);// 设置让背景顶部显示
    }

    /**
     * Integer halving gives the centre, e.g. width 501 gives 250. left and top are not updated
     * here, so callers follow this with setSize.
     */
    private void resetPosition() {
        if (mWidth <= 0 || mHeight <= 0)
            return;

        RockerCircleX = mWidth >> 1;
        RockerCircleY = mHeight >> 1;
    }

    /**
     * The base diameter is factor times the width. Example: width 500 and factor 0.8 give (int)400
     * >> 1 = 200 as the radius, 60 as the handle radius and a 120×120 handle bitmap. Before a size
     * is known, only the factor is stored.
     */
    public void setSize(float factor) {
        mStickSizeFactor = factor;
        if (mWidth <= 0 || mHeight <= 0)
            return;
        RockerCircleR = (int) (mWidth * factor) >> 1;
        left = RockerCircleX - RockerCircleR;
        top = RockerCircleY - RockerCircleR;
        SmallRockerCircleR = RockerCircleR * SmallRockerCircleRFactor;
        mHandler.setBounds(0, 0, (int) SmallRockerCircleR * 2, (int) SmallRockerCircleR * 2);
        // The previous handle bitmap is recycled and replaced by one redrawn from mHandler at the
        // new size.
        if (mHandlerCanvas != null)
            mHandlerCanvas = null;
        if (mHandlerBitmap != null) {
            mHandlerBitmap.recycle();
            mHandlerBitmap = null;
        }
        mHandlerBitmap = Bitmap.createBitmap((int) SmallRockerCircleR * 2, (int) SmallRockerCircleR * 2, Config.ARGB_8888);
        mHandlerCanvas = new Canvas(mHandlerBitmap);
        mHandler.draw(mHandlerCanvas);
        // The resting point is the centre or the base's lower rim; for example, centre y 250 and
        // radius 200 give 450. Any other mInitType leaves the previous resting point in place.
        if (mInitType == INIT_POS_CENTER) {
            mInitialPosX = RockerCircleX;
            mInitialPosY = RockerCircleY;
            SmallRockerCircleX = mInitialPosX;
            SmallRockerCircleY = mInitialPosY;
        } else if (mInitType == INIT_POS_BOTTOM) {
            mInitialPosX = RockerCircleX;
            mInitialPosY = RockerCircleY + RockerCircleR;
            SmallRockerCircleX = mInitialPosX;
            SmallRockerCircleY = mInitialPosY;
        }
    }

    /**
     * Only turning movement off re-centres the base and recomputes the geometry; turning it on
     * takes effect at the next touch.
     */
    public void setMovable(boolean movable) {
        mIsMovable = movable;
        if (!mIsMovable) {
            resetPosition();
            setSize(mStickSizeFactor);
        }

    }

    /**
     * Takes effect at the next setSize call, such as from surfaceChanged, setMovable(false) or
     * setResource.
     */
    public void setInitialPosition(int type) {
        mInitType = type;
    }

    public void keepPosX(boolean keep) {
        mKeepPosX = keep;
    }

    public void keepPosY(boolean keep) {
        mKeepPosY = keep;
    }

    public void onlyActiveX(boolean only) {
        mOnlyActiveX = only;
    }

    public void onlyActiveY(boolean only) {
        mOnlyActiveY = only;
    }

    public void enableGestureDetect(boolean detectDoubleTap) {
        mDetectGesture = detectDoubleTap;
    }

    /**
     * Deflection divided by the base radius, with y flipped so that up is positive. The handle on
     * the right rim gives x 1, and an INIT_POS_BOTTOM stick at rest gives y −1.
     */
    public void getXY(PointF point) {
        if (point == null)
            point = new PointF();
        // getXY return number between -1 and 1
        point.x = (SmallRockerCircleX - RockerCircleX) / RockerCircleR;
        point.y = (RockerCircleY - SmallRockerCircleY) / RockerCircleR;
    }

    /**
     * Reloads both images and rebuilds the handle bitmap through setSize, so the next frame uses
     * them.
     */
    public void setResource(int bgId, int handlerId) {
        mBgBitmap = BitmapFactory.decodeResource(getResources(), bgId);
        mHandler = getResources().getDrawable(handlerId);
        setSize(mStickSizeFactor);
    }

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, including touches rejected as
     * outside.
     */
    public boolean isActionDown() {
        return mIsTouchDown;
    }

    public void setJoyStickListener(JoyStickListener listener) {
        mJoyStickListener = listener;
    }

    /**
     * 当SurfaceView视图消亡的时候，停止绘制
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops the redraw loop and releases the handle bitmap; setSize rebuilds it on the next
        // surfaceChanged.
        mDrawHandler.removeCallbacks(mDrawRunnable);
        mIsSurfaceCreated = false;
        mHandlerCanvas = null;
        mHandlerBitmap.recycle();
        mHandlerBitmap = null;
    }

    /**
     * Sees the events inside the second tap of a double tap. It records that tap's down position,
     * and on its up reports a double tap only if the squared movement is under 100, that is, less
     * than 10 px.
     */
    private GestureDetector.SimpleOnGestureListener mDoubleTapListener = new GestureDetector.SimpleOnGestureListener() {
        private float down_x;
        private float down_y;

        public boolean onDoubleTapEvent(MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                // compute move distance between down and up
                if (mJoyStickListener != null && ((e.getX() - down_x) * (e.getX() - down_x) + (e.getY() - down_y)
                        * (e.getY() - down_y)) < 100)
                    mJoyStickListener.onDoubleTap(JoyStickView.this);
            } else if (e.getAction() == MotionEvent.ACTION_DOWN) {
                down_x = e.getX();
                down_y = e.getY();
            }

            return false;
        }
    };
}
