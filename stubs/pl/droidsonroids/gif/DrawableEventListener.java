// Stand-in for android-gif-drawable's animation callback, as GifDrawable's listeners are called (see GifDrawable).
package pl.droidsonroids.gif;

public interface DrawableEventListener {
    void onEvent(int loopNumber);
}
