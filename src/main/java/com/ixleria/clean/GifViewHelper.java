/*
 * Installs GIF drawables on ImageViews from resources, content URIs or a layout's android:src and
 * android:background values, and applies the loop count read from XML. In createAttributes,
 * building ImageViewAttributes reads the GifView styleable and tries to put each src or background
 * resource on the view as a GifDrawable. The loop count is then set on whatever drawable and
 * background the view holds. DRAWABLE_TYPES is the shared filter on resource type names.
 */
package com.ixleria.clean;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import pl.droidsonroids.gif.GifDrawable;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers that install GifDrawable instances on ImageViews and apply GIF attributes
 * read from XML.
 */
public final class GifViewHelper {

    /**
     * Resource type names accepted as GIF sources; a resource of any other type, such as a color,
     * is never decoded.
     */
    public static final List<String> DRAWABLE_TYPES = Arrays.asList("raw", "drawable", "mipmap");

    /**
     * Ratio of screen dpi to the resource's dpi, e.g. a 160 dpi resource on a 480 dpi display
     * gives 3.0. An unspecified density counts as 160, and no density or an unknown screen density
     * gives 1.
     */
    public static float getDensityScale(@NonNull Resources resources, @DrawableRes @RawRes int id) {
        TypedValue value = new TypedValue();
        resources.getValue(id, value, true);
        int resourceDensity = value.density;
        if (resourceDensity == TypedValue.DENSITY_DEFAULT) {
            resourceDensity = DisplayMetrics.DENSITY_DEFAULT;
        } else if (resourceDensity == TypedValue.DENSITY_NONE) {
            resourceDensity = 0;
        }

        int displayDensity = resources.getDisplayMetrics().densityDpi;
        if (resourceDensity > 0 && displayDensity > 0) {
            return (float) displayDensity / resourceDensity;
        }
        return 1f;
    }

    /**
     * Anything other than a GifDrawable, including null, is ignored.
     */
    public static void applyLoopCount(int loopCount, Drawable drawable) {
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).setLoopCount(loopCount);
        }
    }

    /**
     * Returns true only when the type passes DRAWABLE_TYPES and the data decodes as a GIF. isSrc
     * picks the image slot over the background, and data that is not a GIF ends in the caught
     * IOException with the view unchanged.
     */
    public static boolean setDrawableFromResource(ImageView view, boolean isSrc, final int id) {
        Resources res = view.getResources();
        if (res != null) {
            try {
                String resType = res.getResourceTypeName(id);
                if (!DRAWABLE_TYPES.contains(resType)) {
                    return false;
                }
                Drawable gif = new GifDrawable(res, id);
                if (isSrc) {
                    view.setImageDrawable(gif);
                } else {
                    view.setBackground(gif);
                }
                return true;
            } catch (IOException | Resources.NotFoundException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Decodes through the view's ContentResolver; a null uri or an IOException returns false
     * without touching the view.
     */
    public static boolean setDrawableFromUri(ImageView view, Uri uri) {
        if (uri != null) {
            try {
                view.setImageDrawable(new GifDrawable(view.getContext().getContentResolver(), uri));
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return false;
    }

    public static ImageViewAttributes createAttributes(ImageView view, AttributeSet attr, int defStyleAttr, int defStyleRes) {
        ImageViewAttributes attributes;
        if (attr == null || view.isInEditMode()) {
            /** Return empty attributes for layout editor instead of trying to render GIF **/
            attributes = new ImageViewAttributes();
        } else {
            attributes = new ImageViewAttributes(view, attr, defStyleAttr, defStyleRes);
            // Negative means the attribute was absent (default -1), so drawables keep their own
            // loop count. This runs after the constructor has installed any GIFs, so it reaches
            // them.
            int loopCount = attributes.loopCount;
            if (loopCount >= 0) {
                applyLoopCount(loopCount, view.getDrawable());
                applyLoopCount(loopCount, view.getBackground());
            }
        }
        return attributes;
    }

    public static class GifViewAttributes {
        public final int loopCount;
        public boolean freezesAnimation;

        public GifViewAttributes(View view, AttributeSet attr, int defStyleAttr, int defStyleRes) {
            final TypedArray typedArray = view.getContext().obtainStyledAttributes(attr, pl.droidsonroids.gif.R.styleable.GifView, defStyleAttr, defStyleRes);
            freezesAnimation = typedArray.getBoolean(pl.droidsonroids.gif.R.styleable.GifView_freezesAnimation, false);
            loopCount = typedArray.getInt(pl.droidsonroids.gif.R.styleable.GifView_loopCount, -1);
            // Recycled right after the two reads; the TypedArray must not be used afterwards.
            typedArray.recycle();
        }

        public GifViewAttributes() {
            freezesAnimation = false;
            loopCount = -1;
        }
    }

    /**
     * Parses attributes of {@link ImageView} to get resource ID of the Drawable
     */
    public static class ImageViewAttributes extends GifViewAttributes {
        public final int srcResId;
        public final int backgroundResId;

        public ImageViewAttributes(ImageView view, AttributeSet attr, int defStyleAttr, int defStyleRes) {
            super(view, attr, defStyleAttr, defStyleRes);
            srcResId = resolveResourceId(view, attr, true);
            backgroundResId = resolveResourceId(view, attr, false);
        }

        // Returns the resource id only when it names a GIF-capable type that could not be applied to the view
        public static int resolveResourceId(ImageView view, AttributeSet attr, boolean isSrc) {
            // This is 0 when the attribute is missing or is not a resource reference. A successful
            // setDrawableFromResource replaces the view's drawable as a side effect, and the
            // method then returns 0 (e.g. a raw GIF). A drawable that fails to decode, such as a
            // PNG, returns its id.
            int resId = attr.getAttributeResourceValue("http://schemas.android.com/apk/res/android", isSrc ? "src" : "background", 0);
            if (resId > 0) {
                String resType = view.getResources().getResourceTypeName(resId);
                if (DRAWABLE_TYPES.contains(resType) && !setDrawableFromResource(view, isSrc, resId)) {
                    return resId;
                }
            }
            return 0;
        }

        /**
         * Empty variant used for edit mode or null attributes: both ids are 0 and, through the
         * parent, loopCount is -1 with no freeze.
         */
        public ImageViewAttributes() {
            srcResId = 0;
            backgroundResId = 0;
        }
    }
}
