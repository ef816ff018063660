/*
 * Draws two concentric circles at the view's center that keep growing from a minimum to a maximum
 * radius while fading, which gives a ripple. Two endlessly repeating ValueAnimators drive the
 * radius and alpha of each ring. start launches both, with the second delayed 1300 ms so the rings
 * are out of phase. stop pauses both and collapses the rings. Only the first animator's listener
 * invalidates, so the second ring is redrawn on the first one's frames. The control flag keeps
 * start from relaunching animators that are already running.
 */
package com.ixleria.clean.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixleria.clean.R;
import com.ixleria.clean.StringCrypto;

/**
 * 圆点波纹动画
 **/
public class CircleWaveView extends View {
    /**
     * Parsed by Color.parseColor from the circleColor attribute, or white when that attribute is
     * missing. It stays 0 when no attributes are given.
     */
    private int mColor;
    private ValueAnimator valueAnimator;
    private ValueAnimator valueAnimator2;
    private Paint mpaint;//画笔
    private Paint mpaint2;//画笔
    private float mCoreRadius = 0;//半径
    private float mCoreRadius2 = 0;
    /**
     * Each update sets the alpha to max minus the current radius. With 20..40, a ring fades from
     * 20 at its smallest to 0 at its largest, out of 255.
     */
    private Integer alpha = 255;
    private Integer alpha2 = 255;
    private boolean control = false;
    private int maxRaduis = 40;
    private int minRaduis = 20;

    public CircleWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCircleWave);
            if (typedArray.getString(R.styleable.MyCircleWave_circleColor) == null) {
                mColor = Color.WHITE;
            } else {
                mColor = Color.parseColor(typedArray.getString(R.styleable.MyCircleWave_circleColor));
            }
            StringCrypto.decrypt("");
            String radiusInfo = maxRaduis + StringCrypto.decrypt("") + minRaduis;
            // getDimension returns pixels after unit conversion, and the defaults 40 and 20 are
            // taken as raw pixels when an attribute is absent.
            maxRaduis = (int) typedArray.getDimension(R.styleable.MyCircleWave_maxRaduis, 40);
            minRaduis = (int) typedArray.getDimension(R.styleable.MyCircleWave_minRaduis, 20);
            typedArray.recycle();
        }
        init();
    }

    private void init() {
        mpaint = new Paint();
        mpaint2 = new Paint();
        mpaint.setColor(mColor);
        mpaint2.setColor(mColor);
        // Both animators start with the radius range set at construction; setRadius replaces it
        // later.
        valueAnimator2 = ValueAnimator.ofInt(minRaduis, maxRaduis);
        valueAnimator2.setDuration(3000);
        valueAnimator2.addUpdateListener(animator -> {
            // Only updates fields; the ring is repainted by the first animator's invalidate.
            alpha2 = maxRaduis - (int) animator.getAnimatedValue();
            mCoreRadius2 = (int) animator.getAnimatedValue();
        });
        valueAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator2.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator = ValueAnimator.ofInt(minRaduis, maxRaduis);
        //设置动画的运行时间，3秒
        valueAnimator.setDuration(3000);
        valueAnimator.addUpdateListener(animator -> {
            alpha = maxRaduis - (int) animator.getAnimatedValue();
            mCoreRadius = (int) animator.getAnimatedValue();
            // This redraw also picks up the second ring's latest radius and alpha.
            invalidate();
        });
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    public boolean getState() {
        return this.control;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setAlpha overrides the alpha of mColor on every frame.
        mpaint.setAlpha(alpha);
        mpaint2.setAlpha(alpha2);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mpaint);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius2, mpaint2);
    }

    public void setRadius(int max, int min) {
        maxRaduis = max;
        minRaduis = min;
        // Keeps the fields and both animators in step; alpha uses the new max from the next update
        // on.
        valueAnimator.setIntValues(min, max);
        valueAnimator2.setIntValues(min, max);
    }

    public void start() {
        if (!control) {
            valueAnimator.start();
            // The delay is set before start, so on each start the second ring trails the 3000 ms
            // cycle by 1300 ms.
            valueAnimator2.setStartDelay(1300);
            valueAnimator2.start();
            control = true;
        }
        invalidate();
    }

    public void stop() {
        // Pauses rather than cancels; a later start calls start on both again, which begins from
        // the minimum radius. Zeroing radius and alpha hides both rings right away.
        if (control) {
            valueAnimator.pause();
            valueAnimator2.pause();
        }
        control = false;
        alpha = 0;
        alpha2 = 0;
        mCoreRadius = 0;
        mCoreRadius2 = 0;
        invalidate();
    }
}
