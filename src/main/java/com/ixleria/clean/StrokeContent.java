/*
 * Draws a Lottie shape stroke: the base class receives cap, join, miter limit, opacity, width and
 * dash settings, while this class adds an animated color and an optional color filter. The
 * constructor adds the color animation to the layer, so layer progress updates it, and listens to
 * it; draw copies its current value into the paint before delegating. addValueCallback lets
 * callers override the color or supply a color filter at runtime.
 */
package com.ixleria.clean;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Manages strokes.
 * Takes stroke properties and uses the base stroke content to actually render the stroke.
 */
public class StrokeContent extends BaseStrokeContent {
    public final BaseLayer baseLayer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;

    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke.getCapType().toPaintCap(),
                stroke.getJoinType().toPaintJoin(), stroke.getMiterLimit(), stroke.getOpacity(),
                stroke.getWidth(),  stroke.getLineDashPattern(), stroke.getDashOffset());

        this.baseLayer = layer;
        this.name = stroke.getName();
        this.hidden = stroke.isHidden();

        colorAnimation = stroke.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke skips the base draw as well, so nothing of it is painted.
        if (hidden) {
            return;
        }

        // The cast requires the stroke's color to yield a ColorKeyframeAnimation; any other type
        // throws ClassCastException here.
        paint.setColor(((ColorKeyframeAnimation) colorAnimation).getIntValue());

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // The base class handles its own properties first; only COLOR and COLOR_FILTER are handled
        // here.
        super.addValueCallback(property, callback);

        if (property == LottieProperty.COLOR) {
            colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // A null callback removes the filter animation; a non-null one is wrapped in an
            // animation that reports the callback's value and is added to the layer like the color
            // animation.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                baseLayer.addAnimation(colorFilterAnimation);
            }
        }
    }
}
