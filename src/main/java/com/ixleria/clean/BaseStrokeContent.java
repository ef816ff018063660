/*
 * Shared stroke setup for Lottie contents. The constructor configures an anti-aliased stroke Paint
 * from the given cap, join and miter limit. It then creates the opacity and width keyframe
 * animations, listens to both and registers them on the layer, which drives their progress. Each
 * frame, draw copies the current animated values into the paint, and any value change invalidates
 * the drawable so a redraw follows.
 */
package com.ixleria.clean;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Base of the stroke contents: a stroke paint set up from the stroke's cap, join and miter limit,
 * whose opacity and width follow their animations on the layer.
 */
public abstract class BaseStrokeContent implements BaseKeyframeAnimation.AnimationListener {
    public final LottieDrawable lottieDrawable;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    public final BaseKeyframeAnimation<Float, Float> widthAnimation;

    public BaseStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join,
            float miterLimit, AnimatableIntegerValue opacity, AnimatableFloatValue width,
            List<AnimatableFloatValue> dashPattern, AnimatableFloatValue dashOffset) {
        this.lottieDrawable = lottieDrawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        opacityAnimation = opacity.createAnimation();
        widthAnimation = width.createAnimation();
        opacityAnimation.addUpdateListener(this);
        widthAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(widthAnimation);
    }

    public abstract String getName();

    /**
     * Sets the paint for this frame: the opacity (0 to 100) scales the parent's alpha, and the
     * width is scaled with the matrix.
     */
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Example: parentAlpha 200 with opacity 50 gives 200 * 50 / 100 = 100. The result is
        // clamped to 0..255, so an opacity above 100 cannot push alpha out of the paint's range.
        paint.setAlpha(Math.max(0, Math.min(255, (int) (parentAlpha * opacityAnimation.getValue() / 100f))));
        // mapRadius scales the width by the matrix's scale, so a width of 4 under a uniform 2x
        // scale draws 8 pixels wide.
        paint.setStrokeWidth(parentMatrix.mapRadius(widthAnimation.getValue()));
    }

    /**
     * Routes a value callback to the opacity or width animation by comparing the property key by
     * identity; any other property is ignored. The unchecked casts rely on the callback's type
     * matching the property, Integer for opacity and Float for width.
     */
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.STROKE_WIDTH) {
            widthAnimation.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }
}
