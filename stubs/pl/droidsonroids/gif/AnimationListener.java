// Stand-in for android-gif-drawable's AnimationListener, as GifDrawable's listeners are called (see GifDrawable).
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
