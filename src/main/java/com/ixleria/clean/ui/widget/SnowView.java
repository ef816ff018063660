/*
 * A custom view that animates falling bitmap flakes. A background thread, started when the view is
 * attached and interrupted when it is detached, loops: it sleeps a few milliseconds, may spawn a
 * flake, moves every flake and posts a redraw. onDraw then paints each flake by scaling and
 * translating the bitmap. The flake list is shared between that thread and the UI thread. No flake
 * is created until onSizeChanged has set the content rectangle.
 */
package com.ixleria.clean.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.clean.superclean.R;
import com.ixleria.clean.StringCrypto;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class SnowView extends View {

    private Matrix matrix;
    private Random random;
    private Thread mSnowThread;
    private RectF mContentRectF;
    private Paint mSnowPaint;

    private Bitmap bitmap;

    /**
     * Radius bounds in pixels; a flake's radius is its drawn width and height.
     */
    private int mSnowMaxRadius = 90;
    private int mSnowMinRadius = 30;
    /**
     * Cap on how many flakes exist at once.
     */
    private int mSnowMaxSize = 20;
    /**
     * Exclusive upper bound, in milliseconds, on each tick's sleep.
     */
    private int mSnowRefreshTime = 15;
    private int mSnowMaxSpeedY = 5;
    private int mSnowAlpha = 0x80; //0 - 255

    /**
     * Written by the animation thread and read by onDraw; copy-on-write lets both iterate without
     * locking.
     */
    private CopyOnWriteArrayList<Snow> mSnows = new CopyOnWriteArrayList<>();

    public SnowView(Context context) {
        this(context, null);
    }

    public SnowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        random = new Random();
        matrix = new Matrix();
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.z);
        initSnow();
    }

    /**
     * Converts a dp value to pixels using the current display density.
     */
    private float dp2px(float px) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, displayMetrics);
    }

    private void drawSnow(Canvas canvas) {
        for (Snow snow : new ArrayList<>(mSnows)) {
            if (snow == null) {
                continue;
            }
            matrix.reset();
            // Scales the bitmap so it spans radius by radius pixels; for example, a 60-pixel
            // bitmap with radius 30 gets scale 0.5.
            float sy = snow.radius / Float.valueOf(bitmap.getHeight());
            float sx = snow.radius / Float.valueOf(bitmap.getWidth());
            matrix.setScale(sx, sy);
            // Places the bitmap's top-left corner at the flake position.
            matrix.postTranslate(snow.x, snow.y);
            canvas.drawBitmap(bitmap,matrix,mSnowPaint);
        }
    }

    private void initSnow() {
        mSnowPaint = new Paint();
    }

    private void refreshSnows() {
        for (Snow snow : new ArrayList<>(mSnows)) {

            // Removes a flake once y reaches bottom minus radius plus speedY. mContentRectF is
            // non-null here whenever the list has flakes, because creation requires it.
            if (snow.y - snow.speedY >= mContentRectF.bottom - snow.radius) {
                mSnows.remove(snow);
            } else {
                //更新snow
                int snowIndex = mSnows.indexOf(snow);
                float tempX = snow.x + snow.speedX;
                // Clamps x so the flake stays at least one radius inside the left and right edges.
                if (tempX <= mContentRectF.left + snow.radius) {
                    tempX = mContentRectF.left + snow.radius;
                } else if (tempX >= mContentRectF.right - snow.radius) {
                    tempX = mContentRectF.right - snow.radius;
                }
                snow.x = tempX;
                snow.y += snow.speedY;
                mSnows.set(snowIndex, snow);
            }
        }
    }

    private void startSnowSync() {
        // Stopping first keeps one thread running if the view is attached again.
        stopSnowSync();
        mSnowThread = new Thread() {
            @Override
            public void run() {
                // The loop ends only when an interrupt from stopSnowSync wakes the sleep.
                try {
                    while (true) {
                        // nextInt(15) gives a pause of 0 to 14 ms per tick.
                        sleep(random.nextInt(mSnowRefreshTime));
                        tryCreateSnow();
                        refreshSnows();
                        // postInvalidate is used because this runs off the UI thread.
                        postInvalidate();
                    }
                } catch (InterruptedException e) {
                    System.out.println(StringCrypto.decrypt(""));
                }
            }
        };
        mSnowThread.start();
    }

    private void stopSnowSync() {
        if (mSnowThread == null) {
            return;
        }
        mSnowThread.interrupt();
        // interrupt only requests the stop; clearing the field lets the next start create a new
        // thread.
        mSnowThread = null;
    }

    private void tryCreateSnow() {
        if (mContentRectF == null) {
            return;
        }
        if (mSnows.size() >= mSnowMaxSize) {
            return;
        }

        // About one tick in twenty spawns a flake.
        if (random.nextFloat() < 0.95) {
            return;
        }

        Snow snow = new Snow();

        // nextInt(60) + 30 gives a radius from 30 to 89.
        int snowRadius = random.nextInt(mSnowMaxRadius - mSnowMinRadius) + mSnowMinRadius;
        // Redrawn until at least 1, so the vertical speed lies in [1, 5).
        float snowTempSpeedY = random.nextFloat() * mSnowMaxSpeedY;
        //控制y轴的速度
        while (snowTempSpeedY < 1f) {
            snowTempSpeedY = random.nextFloat() * mSnowMaxSpeedY;
        }
        snow.radius = snowRadius;
        snow.speedY = snowTempSpeedY;
        // y starts one radius above the top, so the flake slides into view.
        snow.x = random.nextInt((int) mContentRectF.right);
        snow.y = mContentRectF.top - snowRadius;
        // The speed is non-zero in [-0.5, 0.5), then doubled to [-1, 1).
        float tempSpeedX = random.nextFloat() - 0.5f;
        while (tempSpeedX == 0) {
            tempSpeedX = random.nextFloat() - 0.5f;
        }
        //控制x轴的速度
        tempSpeedX *= 2;
        snow.speedX = tempSpeedX;
        mSnows.add(snow);
    }


    @Override

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSnowSync();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopSnowSync();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSnow(canvas);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The content area excludes padding, and it bounds spawning, clamping and removal.
        mContentRectF = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    public class Snow {
        public float x;
        public float y;
        public int radius;
        public float speedX;
        public float speedY;

        private Snow() {}
    }
}
