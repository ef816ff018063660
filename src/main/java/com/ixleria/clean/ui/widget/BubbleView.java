/*
 * Fills the view with translucent white circles that appear at random spots and drift toward the
 * center of the padded content area, and disappear once they reach its middle row or column. A
 * worker thread starts when the view is attached and is interrupted when it is detached. Each pass
 * of its loop sleeps a few milliseconds, may add one bubble, steps every bubble, then calls
 * postInvalidate. The bubble list is a copy-on-write list, so the worker can add and remove
 * entries while onDraw walks a snapshot on the UI thread. Bubbles exist only after onSizeChanged
 * has set the content rectangle, and refreshBubbles relies on that.
 */
package com.ixleria.clean.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixleria.clean.StringCrypto;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 动态背景类
 **/
public class BubbleView extends View {

    /**
     * One paint is shared by every bubble; initBubble sets it once to white at alpha 108 of 255.
     */
    private Paint mBubblePaint;

    private RectF mContentRectF;

    private int mBubbleMaxRadius = 20;

    private int mBubbleMinRadius = 5;

    /**
     * Cap on live bubbles: tryCreateBubble adds nothing once the list holds 30.
     */
    private int mBubbleMaxSize = 30;

    /**
     * Exclusive bound for the random sleep on each pass, so every pass waits 0 to 9 ms.
     */
    private int mBubbleRefreshTime = 10;

    private int mBubbleMaxSpeedY = 5;

    private int mBubbleAlpha = 108;

    private Thread mBubbleThread;

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBubble();
    }

    private float dp2px(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size,
                getResources().getDisplayMetrics());
    }

    private void drawBubble(Canvas canvas) {
        // Walks a copy, so removals made by the worker during this draw do not disturb the pass.
        ArrayList<Bubble> temp = new ArrayList<>(mBubbles);

        for (Bubble bubble : temp) {
            if (bubble == null) continue;
            canvas.drawCircle(bubble.x, bubble.y, bubble.radius, mBubblePaint);
        }
    }

    private void initBubble() {
        mBubblePaint = new Paint();
        mBubblePaint.setColor(Color.WHITE);
        mBubblePaint.setAlpha(mBubbleAlpha);
    }

    private void refreshBubbles() {
        ArrayList<Bubble> temp = new ArrayList<>(mBubbles);
        for (Bubble bubble : temp) {
            // A bubble is removed when y lies in the 4dp band (cy-2dp, cy+2dp], or x lies in the
            // same band around cx. For example, at density 2 with center x 500 px, a bubble
            // starting at x 100 gains 0.6 px per pass and is removed once x passes 496.
            if (bubble.y <= (mContentRectF.centerY() + dp2px(2)) && bubble.y > (mContentRectF.centerY() - dp2px(2))
            || bubble.x <= (mContentRectF.centerX() + dp2px(2)) && bubble.x > (mContentRectF.centerX() - dp2px(2))) {
                mBubbles.remove(bubble);
            } else {
                // Each axis moves 0.3dp toward the center, and set writes the same instance back
                // at its current index.
                int bubblePosition = mBubbles.indexOf(bubble);
                if (bubble.x + dp2px(0.3f) <= mContentRectF.centerX()) {
                    bubble.x += dp2px(0.3f);
                } else {
                    bubble.x -= dp2px(0.3f);
                }
                if (bubble.y + dp2px(0.3f) <= mContentRectF.centerY()) {
                    bubble.y += dp2px(0.3f);
                } else {
                    bubble.y -= dp2px(0.3f);
                }
                mBubbles.set(bubblePosition, bubble);
            }
        }
    }

    private void startBubbleSync() {
        // Stops any earlier worker first, so a repeated attach never leaves two threads stepping
        // the same list.
        stopBubbleSync();
        mBubbleThread = new Thread() {
            @Override
            public void run() {
                try {
                    while (true) {
                        // An interrupt during the sleep raises InterruptedException, which leaves
                        // the loop and ends the thread.
                        Thread.sleep(random.nextInt(mBubbleRefreshTime));
                        tryCreateBubble();
                        refreshBubbles();
                        postInvalidate();
                    }
                } catch (InterruptedException e) {
                    System.out.println(StringCrypto.decrypt(""));
                }
            }
        };

        mBubbleThread.start();
    }

    private void stopBubbleSync() {
        if (mBubbleThread == null) return;

        mBubbleThread.interrupt();
        // Clearing the reference lets the next attach create a fresh thread.
        mBubbleThread = null;
    }



    private CopyOnWriteArrayList<Bubble> mBubbles = new CopyOnWriteArrayList<>();

    public class Bubble {
        public int radius;
        public float speedY;
        public float x,y;
        public float speedX;

        private Bubble() {}
    }

    private Random random = new Random();

    private void tryCreateBubble() {
        if (mContentRectF == null) return;

        if (mBubbles.size() >= mBubbleMaxSize) return;

        // Only nextFloat values of 0.95 or more get past this check, so roughly one pass in twenty
        // creates a bubble.
        if (random.nextFloat() < 0.95) return;

        Bubble mBubble = new Bubble();
        // The radius falls in 5..19, because nextInt(15) yields 0..14.
        int radius = random.nextInt(mBubbleMaxRadius - mBubbleMinRadius) + mBubbleMinRadius;
        float speedY;

        // Draws again until the value is at least 1, which gives a vertical speed in [1, 5).
        while ((speedY = random.nextFloat() * mBubbleMaxSpeedY) < 1)
            ;

        mBubble.radius = radius;
        mBubble.speedY = speedY;

        mBubble.x = random.nextInt((int) mContentRectF.right);
        // Subtracting the radius can place the center above the top of the content area.
        mBubble.y = random.nextInt((int) mContentRectF.bottom) - radius;

        float speedX;

        // Draws from (-0.5, 0.5), skipping zero; doubling then gives (-1, 1).
        while ((speedX = random.nextFloat() - 0.5f) == 0)
            ;

        mBubble.speedX = speedX * 2;

        mBubbles.add(mBubble);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is removed from each side, so the center that refreshBubbles targets is the
        // center of the padded area.
        mContentRectF = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startBubbleSync();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopBubbleSync();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBubble(canvas);
    }
}
