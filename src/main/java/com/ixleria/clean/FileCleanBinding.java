/*
 * Data-binding holder for the file-clean screen. It keeps final references to the header, the
 * category rows and icons, the scan animation, the progress wheels, the counters and the clean
 * button, plus a bindable FileCleanViewModel. The constructor only stores the views it is handed
 * and does no lookup or updating itself. Because the class is abstract, it is only ever
 * instantiated through a subclass.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixleria.clean.ui.file.FileCleanViewModel;
import com.ixleria.clean.ui.widget.ProgressWheelView;

public abstract class FileCleanBinding extends ViewDataBinding {

    @NonNull public final RelativeLayout topLayout;
    @NonNull public final LinearLayout bottomLayout;
    @NonNull public final ImageView backIcon;
    @NonNull public final ImageView closeIcon;
    @NonNull public final ImageView scanIcon;
    @NonNull public final ImageView cleanIcon;
    @NonNull public final ImageView trashIcon;
    @NonNull public final ImageView cacheIcon;
    /**
     * There are six category icons, photo through other, each matched by a row field from
     * photoLayout to otherLayout; audioLayout alone is a RelativeLayout.
     */
    @NonNull public final ImageView photoIcon;
    @NonNull public final ImageView videoIcon;
    @NonNull public final ImageView audioIcon;
    @NonNull public final ImageView documentIcon;
    @NonNull public final ImageView apkIcon;
    @NonNull public final ImageView otherIcon;
    @NonNull public final LinearLayout photoLayout;
    @NonNull public final LinearLayout videoLayout;
    @NonNull public final RelativeLayout audioLayout;
    @NonNull public final LinearLayout documentLayout;
    @NonNull public final LinearLayout apkLayout;
    @NonNull public final LinearLayout otherLayout;
    @NonNull public final RelativeLayout scanLayout;
    @NonNull public final LinearLayout cleanLayout;
    @NonNull public final RelativeLayout bottomBar;
    @NonNull public final LottieAnimationView scanAnimation;
    /**
     * Only photo, video and audio have progress wheels; the document, apk and other categories
     * have none.
     */
    @NonNull public final ProgressWheelView photoProgress;
    @NonNull public final ProgressWheelView videoProgress;
    @NonNull public final ProgressWheelView audioProgress;
    @NonNull public final FrameLayout progressContainer;
    @NonNull public final TextView statusText;
    @NonNull public final ImageView statusIcon;
    @NonNull public final TextView sizeText;
    @NonNull public final TextView countText;
    /**
     * The clean button is split into container, label and icon fields, so each part is reached
     * separately.
     */
    @NonNull public final FrameLayout cleanButtonContainer;
    @NonNull public final TextView cleanButtonText;
    @NonNull public final ImageView cleanButtonIcon;
    /**
     * Per-category count texts exist only for photo, video and audio, matching the three progress
     * wheels.
     */
    @NonNull public final TextView photoCountText;
    @NonNull public final TextView videoCountText;
    @NonNull public final FrameLayout otherContainer;
    @NonNull public final TextView audioCountText;
    @NonNull public final ImageView selectAllIcon;
    @NonNull public final TextView selectAllText;
    @NonNull public final TextView totalSizeText;

    @Bindable
    public FileCleanViewModel viewModel;

    /**
     * Views are taken by position, in exactly the order of the fields. Many parameters share a
     * type, so swapping two ImageView or TextView arguments still compiles but wires the wrong
     * view to a field.
     */
    public FileCleanBinding(Object bindingComponent,
            View bindingRoot,
            int localFieldCount,
            RelativeLayout topLayout,
            LinearLayout bottomLayout,
            ImageView backIcon,
            ImageView closeIcon,
            ImageView scanIcon,
            ImageView cleanIcon,
            ImageView trashIcon,
            ImageView cacheIcon,
            ImageView photoIcon,
            ImageView videoIcon,
            ImageView audioIcon,
            ImageView documentIcon,
            ImageView apkIcon,
            ImageView otherIcon,
            LinearLayout photoLayout,
            LinearLayout videoLayout,
            RelativeLayout audioLayout,
            LinearLayout documentLayout,
            LinearLayout apkLayout,
            LinearLayout otherLayout,
            RelativeLayout scanLayout,
            LinearLayout cleanLayout,
            RelativeLayout bottomBar,
            LottieAnimationView scanAnimation,
            ProgressWheelView photoProgress,
            ProgressWheelView videoProgress,
            ProgressWheelView audioProgress,
            FrameLayout progressContainer,
            TextView statusText,
            ImageView statusIcon,
            TextView sizeText,
            TextView countText,
            FrameLayout cleanButtonContainer,
            TextView cleanButtonText,
            ImageView cleanButtonIcon,
            TextView photoCountText,
            TextView videoCountText,
            FrameLayout otherContainer,
            TextView audioCountText,
            ImageView selectAllIcon,
            TextView selectAllText,
            TextView totalSizeText) {
        // Java requires this call first; it hands ViewDataBinding the binding component, the root
        // view and the number of observable local fields.
        super(bindingComponent, bindingRoot, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.scanIcon = scanIcon;
        this.cleanIcon = cleanIcon;
        this.trashIcon = trashIcon;
        this.cacheIcon = cacheIcon;
        this.photoIcon = photoIcon;
        this.videoIcon = videoIcon;
        this.audioIcon = audioIcon;
        this.documentIcon = documentIcon;
        this.apkIcon = apkIcon;
        this.otherIcon = otherIcon;
        this.photoLayout = photoLayout;
        this.videoLayout = videoLayout;
        this.audioLayout = audioLayout;
        this.documentLayout = documentLayout;
        this.apkLayout = apkLayout;
        this.otherLayout = otherLayout;
        this.scanLayout = scanLayout;
        this.cleanLayout = cleanLayout;
        this.bottomBar = bottomBar;
        this.scanAnimation = scanAnimation;
        this.photoProgress = photoProgress;
        this.videoProgress = videoProgress;
        this.audioProgress = audioProgress;
        this.progressContainer = progressContainer;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.sizeText = sizeText;
        this.countText = countText;
        this.cleanButtonContainer = cleanButtonContainer;
        this.cleanButtonText = cleanButtonText;
        this.cleanButtonIcon = cleanButtonIcon;
        this.photoCountText = photoCountText;
        this.videoCountText = videoCountText;
        this.otherContainer = otherContainer;
        this.audioCountText = audioCountText;
        this.selectAllIcon = selectAllIcon;
        this.selectAllText = selectAllText;
        this.totalSizeText = totalSizeText;
    }
}
