/*
 * A slide-to-confirm control: it draws a text label with a moving gradient and a slider bitmap
 * that the user drags to the right, and a release past a distance or above a speed animates the
 * slider to the end and calls SlideListener.onDone, while any other release springs it back. One
 * Handler drives two self-rescheduling loops: MSG_REDRAW shifts the gradient and invalidates, and
 * MSG_MARQUE raises a flag that onDraw uses to scroll text too wide for the view. onMeasure places
 * the text and slider and rebuilds the touch rectangle that onTouchEvent checks against the down
 * point. reset restores the slider and restarts the gradient, pause stops it, and detaching clears
 * all messages.
 */
package com.melnovio.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.melnovio.R;

import java.util.Arrays;

public class SlideView extends View {
    /** Interval of the gradient animation */
    private static final int DRAW_INTERVAL = 50;
    /** Step size of the gradient animation */
    private static final int STEP_LENGTH = 5;

    /** Linear length */
    private static final int LINEARLEN = 80;
    /** Linear positions .*/
    private static final float[] LINEARPOS = {0f, 0.6f, 1.0f};

    /** message */
    private static final int MSG_REDRAW = 1;
    /**
     * Sent only after onDraw finds the text wider than the view, and removed once it fits again.
     */
    private static final int MSG_MARQUE = 2;

    /** Text to display */
    private String mText;
    /** Slider bitmap */
    private Bitmap mSliderBitmap;
    /** Slider rectangle */
    private Rect mSliderRect;

    /** Left side of text */
    private int mTextLeft;
    /** Top side of text */
    private int mTextTop;
    /** Left side of slider */
    private int mSliderLeft;
    /** Top side of slider */
    private int mSliderTop;

    /** The distance from the text to the slidable left */
    private int mTextMarginHandler;
    /** Slidable length */
    private int mSlidableLength;
    /** Effective length */
    private int mEffectiveLength;
    /** Effective velocity */
    private float mEffectiveVelocity;
    /** The slider resource */
    private int mSlider = -1;

    /** Display density */
    private float mDensity;
    /** Gradient color object */
    private LinearGradient mGradient;
    /** Gradient color */
    private int[] mGradientColors;
    /** Gradient index */
    private int mGradientIndex;
    /** Brush */
    private Paint mPaint;
    private Paint mDebugPaint;
    /** Matrix, to translate the gradient */
    private Matrix mMatrix;
    /** Velocity tracker for touch events */
    private VelocityTracker mVelocityTracker;
    /** Maximal velocity */
    private int mMaxVelocity;
    private Interpolator mInterpolator;
    private ValueAnimator mValueAnimator;
    private SlideListener mSlideListener;

    /** Start x */
    private float mStartX;
    /**
     * Used only with mStartX, to test whether the gesture began inside mSliderRect.
     */
    private float mStartY;
    /** Slide distance */
    private float mMoveX;
    /**
     * Kept between mStartX and mStartX + mSlidableLength, so on release mLastX - mStartX is the
     * clamped drag distance.
     */
    private float mLastX;

    /**
     * Marquee direction: false scrolls the text left, true scrolls it back.
     */
    private boolean mReverseMarquee = false;
    /**
     * Raised by each MSG_MARQUE tick and cleared by onDraw after one 10-pixel step, so scroll
     * speed follows the tick rate and not the frame rate.
     */
    private boolean mMarqueeTime = false;
    /**
     * Current leftward text offset in pixels, moving between 0 and the overflow length.
     */
    private int mCurrentMarqueeMove;

    /**
     * Marquee state of the previous draw; onDraw compares against it so the marquee loop is
     * started or stopped once per change, not on every frame.
     */
    private boolean mLastMarqueeState = false;
    private Rect mTextRect = new Rect();
    private Vibrator mVibrator;
    /**
     * Passed with repeat -1, so the pattern of alternating delay and vibrate durations in
     * milliseconds plays once.
     */
    private long[] vibrator_keypad = {100, 10, 100, 80};

    /**
     * UI handler callback
     */
    private Handler.Callback mMsgDrawCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REDRAW:
                    // Returns without rescheduling, so in the layout preview the loop ends after
                    // one message.
                    if (isInEditMode()) {
                        return true;
                    }
                    mMatrix.setTranslate(mGradientIndex, 0);
                    mGradient.setLocalMatrix(mMatrix);
                    invalidate();
                    // The float product is narrowed to int; at density 2 the gradient moves 10
                    // pixels every 50 ms.
                    mGradientIndex += mDensity * STEP_LENGTH;
                    // The mirrored gradient repeats about every mSlidableLength pixels, so
                    // wrapping here lands close to the same pattern and the jump is barely
                    // visible.
                    if (mGradientIndex > mSlidableLength) {
                        mGradientIndex = 0;
                    }
                    // Reschedules itself; the loop runs until MSG_REDRAW is removed.
                    mHandler.sendEmptyMessageDelayed(MSG_REDRAW, DRAW_INTERVAL);
                    break;
                case MSG_MARQUE:
                    mMarqueeTime = true;
                    mHandler.sendEmptyMessageDelayed(MSG_MARQUE, DRAW_INTERVAL);
                    break;
                default:
                    break;
            }
            return true;
        }
    };
    /**
     * Both loops and their removal go through this one handler, bound to the looper of the thread
     * that constructs the view.
     */
    private Handler mHandler = new Handler(mMsgDrawCallback);

    public SlideView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final ViewConfiguration conf = ViewConfiguration.get(context);
        if (!isInEditMode()) {
            mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        // Upper bound for the release velocity computed in onTouchEvent.
        mMaxVelocity = conf.getScaledMaximumFlingVelocity();
        mInterpolator = new AccelerateDecelerateInterpolator();

        mDensity = getResources().getDisplayMetrics().density;
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        int maskTextSize;

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideView);

        // A missing maskText attribute falls back to a fixed label.
        if ((mText = a.getString(R.styleable.SlideView_maskText)) == null) {
            mText = "Loading...";
        }
        mSlider = a.getResourceId(R.styleable.SlideView_slider, -1);
        maskTextSize =
                a.getDimensionPixelSize(R.styleable.SlideView_maskTextSize,
                        getResources().getDimensionPixelSize(R.dimen.mask_text_size));
        mTextMarginHandler =
                a.getDimensionPixelSize(R.styleable.SlideView_maskTextMarginLeft,
                        getResources().getDimensionPixelSize(R.dimen.mask_text_margin_left));

        // -1 means the slider attribute was absent, so the default drawable is used.
        if (mSlider == -1) {
            mSlider = R.drawable.slider_green;
        }
        mSliderBitmap = BitmapFactory.decodeResource(getResources(), mSlider);
        mSliderLeft =
                a.getDimensionPixelSize(R.styleable.SlideView_sliderMarginLeft,
                        getResources().getDimensionPixelSize(R.dimen.slider_margin_left));
        mSliderTop =
                a.getDimensionPixelSize(R.styleable.SlideView_sliderMarginTop,
                        getResources().getDimensionPixelSize(R.dimen.slider_margin_top));
        // Only a starting value; onMeasure replaces it through calculateSlideRect.
        mSliderRect = new Rect(mSliderLeft, mSliderTop, mSliderLeft + mSliderBitmap.getWidth(), mSliderTop
                + mSliderBitmap.getHeight());

        mSlidableLength =
                a.getDimensionPixelSize(R.styleable.SlideView_slidableLength,
                        getResources().getDimensionPixelSize(R.dimen.slidable_length));
        mEffectiveLength =
                a.getDimensionPixelSize(R.styleable.SlideView_effectiveLength,
                        getResources().getDimensionPixelSize(R.dimen.effective_length));
        // Read as a dimension so it scales with density; it is compared with tracker velocities in
        // pixels per second.
        mEffectiveVelocity =
                a.getDimensionPixelSize(R.styleable.SlideView_effectiveVelocity,
                        getResources().getDimensionPixelSize(R.dimen.effective_velocity));
        a.recycle();

        if (mGradientColors == null) {
            mGradientColors =
                    new int[]{Color.argb(0xff, 0xdc, 0xdc, 0xdc), Color.argb(0xff, 0xdc, 0xdc, 0xdc),
                            Color.argb(0xff, 0x00, 0xcf, 0x97)};
            // Gray for the first 60% of a span of half the slidable length, then blending to
            // green; MIRROR tiling reflects it so the pattern repeats every mSlidableLength
            // pixels, matching the wrap in MSG_REDRAW.
            mGradient = new LinearGradient(0, 0, mSlidableLength >> 1, 0, mGradientColors, LINEARPOS,
                    Shader.TileMode.MIRROR);
        }
        mGradientIndex = 0;

        mPaint = new Paint();
        mMatrix = new Matrix();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(maskTextSize);

        mDebugPaint = new Paint();
        mDebugPaint.setColor(Color.RED);
        mDebugPaint.setStyle(Paint.Style.STROKE);

        // The gradient loop runs from construction until pause, a touch or detaching removes
        // MSG_REDRAW.
        mHandler.sendEmptyMessageDelayed(MSG_REDRAW, DRAW_INTERVAL);
    }

    /**
     * defStyle is not used.
     */
    public SlideView(final Context context, final AttributeSet attrs, final int defStyle) {
        this(context, attrs);
    }

    public void setSlideListener(final SlideListener listener) {
        mSlideListener = listener;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // draw text
        if (!isInEditMode()) {
            // In the layout preview no shader is set, so the text draws in the paint's plain
            // color.
            mPaint.setShader(mGradient);
        }
        final float width = mPaint.measureText(mText);
        boolean isMarquee;

        // Example: text left 60, text width 500, view width 400 gives a marquee with an overflow
        // of 160 pixels.
        if (mTextLeft + width > getWidth()) {
            isMarquee = true;
        } else {
            isMarquee = false;
        }

        // phase change
        int phase_change = 0;
        if (isMarquee != mLastMarqueeState) {
            phase_change = 1;
            mLastMarqueeState = isMarquee;
        }

        if (isMarquee) {
            // How far the text must move left to show its last character; 160 in the example
            // above.
            final int maxlen = (int) (mTextLeft + width - getWidth());
            final int marqueeMoveBegin = mCurrentMarqueeMove;
            canvas.save();
            // Shifting the canvas by the offset while clipping the same shifted window keeps the
            // visible text between mTextLeft and the right edge of the view.
            canvas.translate(-marqueeMoveBegin, 0);
            canvas.clipRect(mTextLeft + marqueeMoveBegin, 0, getWidth() + marqueeMoveBegin, getHeight());

            // One step per tick, reversing at the ends: with an overflow of 160 the offset goes 0,
            // 10, … 160, then back down to 0.
            if (mMarqueeTime) {
                if (marqueeMoveBegin >= maxlen) {
                    mReverseMarquee = true;
                } else if (marqueeMoveBegin <= 0) {
                    mReverseMarquee = false;
                }

                if (mReverseMarquee) {
                    mCurrentMarqueeMove -= 10;
                } else {
                    mCurrentMarqueeMove += 10;
                }
                mMarqueeTime = false;
            }
        }
        canvas.drawText(mText, mTextLeft, mTextTop, mPaint);
        if (isMarquee) {
            canvas.restore();
        }

        // mMoveX is the drag or animation offset from the slider's rest position.
        canvas.drawBitmap(mSliderBitmap, mSliderLeft + mMoveX, mSliderTop, null);

        // message setup
        if (phase_change != 0) {
            if (isMarquee) {
                mHandler.sendEmptyMessage(MSG_MARQUE);
            } else {
                mHandler.removeMessages(MSG_MARQUE);
                mCurrentMarqueeMove = 0;
            }
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        calculateSlideRect();
        final Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        // Centers the glyph box vertically: height 100, top -30, bottom 8 gives a baseline at (100
        // - 8 + 30) / 2 = 61.
        mTextTop = (getMeasuredHeight() - fm.bottom - fm.top) / 2;
        // Text starts mTextMarginHandler pixels right of the slider's left margin.
        mTextLeft = mSliderLeft + mTextMarginHandler;
    }

    private void calculateSlideRect() {
        // Vertically centers the slider, overriding the sliderMarginTop value.
        mSliderTop = (getMeasuredHeight() - mSliderBitmap.getHeight()) / 2;
        // Touch target spans the full height from the left edge to 50 pixels past the resting
        // slider; it stays put while the slider moves.
        mSliderRect = new Rect(0, 0, mSliderLeft + mSliderBitmap.getWidth() + 50, getMeasuredHeight());
    }

    public void reset() {
        if (mValueAnimator != null) {
            // cancel() also calls onAnimationEnd, so the listener goes first: a completion cut
            // short reports no onDone.
            mValueAnimator.removeAllListeners();
            mValueAnimator.cancel();
        }
        mMoveX = 0;
        mPaint.setAlpha(0xff);
        // Removing before sending keeps a single MSG_REDRAW chain; two chains would move the
        // gradient twice as fast.
        mHandler.removeMessages(MSG_REDRAW);
        mHandler.sendEmptyMessage(MSG_REDRAW);
    }

    public void pause() {
        // Only the gradient loop stops; a running marquee loop keeps ticking.
        mHandler.removeMessages(MSG_REDRAW);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both self-rescheduling loops would otherwise keep this view and its context alive.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // A disabled view gets only the default View handling.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }

        // mStartX and mStartY come from the last ACTION_DOWN, so every later event of a gesture
        // that began outside the rectangle goes to the default handling, and its end restarts the
        // gradient that ACTION_DOWN paused.
        if (event.getAction() != MotionEvent.ACTION_DOWN && !mSliderRect.contains((int) mStartX, (int) mStartY)) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                mHandler.sendEmptyMessageDelayed(MSG_REDRAW, DRAW_INTERVAL);
            }
            return super.onTouchEvent(event);
        }

        // Every event of an accepted gesture, including the down, feeds the tracker used for the
        // release velocity.
        acquireVelocityTrackerAndAddMovement(event);
        int alpha;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = event.getX();
                mStartY = event.getY();
                mLastX = mStartX;
                mHandler.removeMessages(MSG_REDRAW);
                break;

            case MotionEvent.ACTION_MOVE:
                mLastX = event.getX();
                if (mLastX > mStartX) {
                    // Text fades by 3 per dp dragged: at density 2 a 100-pixel drag gives 255 -
                    // 150 = 105, and the text is fully transparent after 85 dp.
                    alpha = (int) (255 - ((mLastX - mStartX) * 3 / mDensity));
                    // Values of 1 or below, including negatives, become 0.
                    if (alpha > 1) {
                        mPaint.setAlpha(alpha);
                    } else {
                        mPaint.setAlpha(0);
                    }

                    // Set the animation distance
                    if (mLastX - mStartX > mSlidableLength) {
                        mLastX = mStartX + mSlidableLength;
                        mMoveX = mSlidableLength;
                    } else {
                        mMoveX = (int) (mLastX - mStartX);
                    }
                } else {
                    mLastX = mStartX;
                    mMoveX = 0;
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, capped at the maximum fling velocity.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
                final float velocityX = mVelocityTracker.getXVelocity();

                // Either enough distance or enough rightward speed completes the slide; a leftward
                // release has negative velocity and can only pass on distance.
                if ((mLastX - mStartX > mEffectiveLength) || velocityX > mEffectiveVelocity) {
                    startAnimator(mLastX - mStartX, mSlidableLength, velocityX, true);
                } else {
                    startAnimator(mLastX - mStartX, 0, velocityX, false);
                    // Only the spring-back restarts the gradient; after completion it stays paused
                    // until reset.
                    mHandler.sendEmptyMessageDelayed(MSG_REDRAW, DRAW_INTERVAL);
                }
                // Recycled after each gesture; the next event obtains a new tracker.
                releaseVelocityTracker();
                break;

            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Animates mMoveX from the release position to distanceTotal, taking the remaining distance
     * divided by the velocity: 180 pixels at 900 pixels per second lasts 200 ms.
     */
    private void startAnimator(final float distanceCurrent, final float distanceTotal, float velocity,
                               final boolean endsAnimation) {
        // Slow or leftward releases are raised to the effective velocity, which keeps the duration
        // finite and positive when that value is positive.
        if (velocity < mEffectiveVelocity) {
            velocity = mEffectiveVelocity;
        }

        final int slidingTime = (int) (Math.abs(distanceTotal - distanceCurrent) * 1000 / velocity);

        // Starting from the current offset avoids a jump when the finger lifts.
        mValueAnimator = ValueAnimator.ofFloat(distanceCurrent, distanceTotal);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                mMoveX = ((Float) animation.getAnimatedValue()).floatValue();
                // Same fade rule as during the drag, so alpha keeps changing smoothly through the
                // animation.
                final int alpha = (int) (255 - (mMoveX * 3 / mDensity));
                if (alpha > 1) {
                    mPaint.setAlpha(alpha);
                } else {
                    mPaint.setAlpha(0);
                }

                invalidate();
            }
        });
        mValueAnimator.setDuration(slidingTime);
        mValueAnimator.setInterpolator(mInterpolator);
        // Only a completing slide gets the end listener; the spring-back ends silently.
        if (endsAnimation) {
            mValueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(final Animator animation) {
                }

                @Override
                public void onAnimationRepeat(final Animator animation) {
                }

                @Override
                public void onAnimationEnd(final Animator animation) {
                    if (mSlideListener != null) {
                        mSlideListener.onDone();
                        // Vibration happens only when a listener is set, and never in the layout
                        // preview where no Vibrator was obtained.
                        if (!isInEditMode()) {
                            mVibrator.vibrate(vibrator_keypad, -1);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(final Animator animation) {
                }
            });
        }
        mValueAnimator.start();
    }

    private void acquireVelocityTrackerAndAddMovement(final MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Each argument is ignored when null, 0 or unchanged, and any change leads to a single
     * invalidate.
     */
    public void setDisplay(final String text, final int slider, final int[] gradientColors) {
        boolean needInvalidate = false;

        if (text != null && !text.equals(mText)) {
            mText = text;
            needInvalidate = true;
        }

        if (slider != 0 && slider != mSlider) {
            mSlider = slider;
            // The new bitmap's rectangle uses the current measured height; the text position is
            // recomputed only on the next measure.
            mSliderBitmap = BitmapFactory.decodeResource(getResources(), mSlider);
            calculateSlideRect();
            needInvalidate = true;
        }

        if (gradientColors != null && !Arrays.equals(gradientColors, mGradientColors)) {
            // LinearGradient needs as many colors as LINEARPOS has positions, so the array must
            // hold three colors.
            mGradientColors = gradientColors;
            mGradient = new LinearGradient(0, 0, mSlidableLength >> 1, 0, mGradientColors, LINEARPOS,
                    Shader.TileMode.MIRROR);
            needInvalidate = true;
        }

        if (needInvalidate) {
            invalidate();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling sends all touch events straight to the default handling in onTouchEvent.
        super.setEnabled(enabled);
    }

    /**
     * 滑动事件回调用户接口
     */
    public static interface SlideListener {
        /**
         * Called at the end of a completing slide; reset removes the listener before cancelling,
         * so a cut-short slide does not call it.
         */
        void onDone();
    }

}
