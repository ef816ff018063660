// Stand-in for android-gif-drawable's GifImageView (see GifDrawable): a GIF given as src, in a layout or through setImageResource, shows as a GifDrawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (src != 0) {
            setGif(src);
        }
    }

    @Override
    public void setImageResource(int resId) {
        if (!setGif(resId)) {
            super.setImageResource(resId);
        }
    }

    /** False when the resource is not a GIF; the view is then left as it was. */
    private boolean setGif(int resId) {
        try {
            setImageDrawable(new GifDrawable(getResources(), resId));
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
