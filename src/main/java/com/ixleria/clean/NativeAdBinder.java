/*
 * Fills a native ad card view from an ATNativeMaterial and records in an ATNativePrepareInfo which
 * views show each part of the ad. The parts are the title, description, icon, call to action, main
 * image, logo, attribution and close control. Each text or image part is shown and registered only
 * when the material supplies it. The views that get filled are gathered into one click list, which
 * is handed to the prepare info at the end. Sizes are worked out with dpToPx and the screen width.
 */
package com.ixleria.clean;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.clean.superclean.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the native ad material into the custom ad card view.
 * <p>
 * Fills title, description, call-to-action, ad icon image, main image,
 * ad choice logo, and registers the views with the ATNativePrepareInfo.
 */
public class NativeAdBinder {

    /**
     * Converts dp to px based on device density.
     */
    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel. For example, 5 dp at density
        // 2.75 is 13.75; plus 0.5 gives 14.25, so the result is 14.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void bindNativeAd(Context context, ATNativeMaterial material, View adView, ATNativePrepareInfo nativePrepareInfo) {
        int margin = dpToPx(context, 5);
        adView.setPadding(margin, margin, margin, margin);

        // Wire each UI element from the layout.
        TextView titleView = adView.findViewById(R.id.bg);
        TextView descView = adView.findViewById(R.id.ba);
        TextView ctaView = adView.findViewById(R.id.bd);
        TextView adFromView = adView.findViewById(R.id.bb);
        FrameLayout adIconContainer = adView.findViewById(R.id.bc);
        FrameLayout mainImageContainer = adView.findViewById(R.id.b8);
        ATNativeImageView adChoiceView = adView.findViewById(R.id.be);
        View closeButton = adView.findViewById(R.id.b7);

        if (nativePrepareInfo == null) {
            // A null argument gets a fresh instance so the setters below can still run.
            nativePrepareInfo = new ATNativePrepareInfo();
        }

        // Holds only the views that were actually filled, so hidden parts never receive clicks.
        List<View> clickViews = new ArrayList<>();

        // Title
        String title = material.getTitle();
        // TextUtils.isEmpty is true for null as well as for an empty string, so either case hides
        // the title and keeps it off the prepare info.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            nativePrepareInfo.setTitleView(titleView);
            clickViews.add(titleView);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // Description
        String adText = material.getDescriptionText();
        if (!TextUtils.isEmpty(adText)) {
            descView.setText(adText);
            nativePrepareInfo.setDescView(descView);
            clickViews.add(descView);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }

        // Ad icon — prefer the pre-rendered view, fall back to URL loading.
        View adIconView = material.getAdIconView();
        String adIconUrl = material.getIconImageUrl();
        // Clearing first lets the same card be bound again without old icon views piling up.
        adIconContainer.removeAllViews();
        ATNativeImageView adIconImage = new ATNativeImageView(context);
        if (adIconView != null) {
            adIconContainer.addView(adIconView);
            nativePrepareInfo.setIconView(adIconView);
            clickViews.add(adIconView);
            adIconContainer.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(adIconUrl)) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout when there is
            // neither an icon view nor a URL.
            adIconContainer.setVisibility(View.INVISIBLE);
        } else {
            adIconContainer.addView(adIconImage);
            adIconImage.setImage(adIconUrl);
            nativePrepareInfo.setIconView(adIconImage);
            clickViews.add(adIconImage);
            adIconContainer.setVisibility(View.VISIBLE);
        }

        // Call to action
        String cta = material.getCallToActionText();
        if (!TextUtils.isEmpty(cta)) {
            ctaView.setText(cta);
            nativePrepareInfo.setCtaView(ctaView);
            clickViews.add(ctaView);
            ctaView.setVisibility(View.VISIBLE);
        } else {
            ctaView.setVisibility(View.GONE);
        }

        // Main image or video
        View videoView = material.getAdMediaView(mainImageContainer);
        int imageHeight = material.getMainImageHeight();
        int imageWidth = material.getMainImageWidth();
        // The target width is the screen width less 10 dp, the same total as the 5 dp padding on
        // both sides.
        int targetWidth = context.getResources().getDisplayMetrics().widthPixels - dpToPx(context, 10);
        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        if (imageWidth > 0 && imageHeight > 0) {
            // Scales the height to keep the image's aspect ratio. On a 1080 px screen at density 3
            // the target width is 1050, so a 1200 by 628 image gets 628 × 1050 / 1200 = 549 after
            // integer division.
            int targetHeight = imageHeight * targetWidth / imageWidth;
            mainParams.width = targetWidth;
            mainParams.height = targetHeight;
        } else {
            mainParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            // Without valid image sizes, a 1024 by 600 ratio is assumed: 1050 × 600 / 1024 gives
            // 615.
            mainParams.height = targetWidth * 600 / 1024;
        }

        mainImageContainer.removeAllViews();
        View mediaView = videoView;
        if (mediaView != null) {
            // A view can have only one parent, so a media view still attached elsewhere is
            // detached first; otherwise addView would throw.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            mainParams.gravity = Gravity.CENTER;
            mediaView.setLayoutParams(mainParams);
            mainImageContainer.addView(mediaView, mainParams);
            clickViews.add(mediaView);
            mainImageContainer.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(material.getMainImageUrl())) {
            mainImageContainer.removeAllViews();
            mainImageContainer.setVisibility(View.GONE);
        } else {
            mediaView = new ATNativeImageView(context);
            ((ATNativeImageView) mediaView).setImage(material.getMainImageUrl());
            mediaView.setLayoutParams(mainParams);
            mainImageContainer.addView(mediaView, mainParams);
            // Only a fetched image is registered as the main image view. A media view supplied by
            // the material is only added to the click list.
            nativePrepareInfo.setMainImageView(mediaView);
            clickViews.add(mediaView);
            mainImageContainer.setVisibility(View.VISIBLE);
        }

        // Ad choice logo
        String choiceIconUrl = material.getAdChoiceIconUrl();
        Bitmap bitmap = material.getAdLogo();
        // The logo URL takes priority and is the only case that registers the view as the ad logo.
        // A bitmap logo is only displayed, and with neither the view is cleared and hidden.
        if (!TextUtils.isEmpty(choiceIconUrl)) {
            adChoiceView.setImage(choiceIconUrl);
            nativePrepareInfo.setAdLogoView(adChoiceView);
            adChoiceView.setVisibility(View.VISIBLE);
        } else if (bitmap == null) {
            adChoiceView.setImageBitmap(null);
            adChoiceView.setVisibility(View.GONE);
        } else {
            adChoiceView.setImageBitmap(bitmap);
            adChoiceView.setVisibility(View.VISIBLE);
        }

        // Ad attribution label
        String adFrom = material.getAdFrom();
        if (!TextUtils.isEmpty(adFrom)) {
            adFromView.setText(adFrom);
            adFromView.setVisibility(View.VISIBLE);
        } else {
            adFromView.setVisibility(View.GONE);
        }
        // The attribution view is handed over even when it is hidden.
        nativePrepareInfo.setAdFromView(adFromView);

        // Ad choice layout params — positioned at bottom-right.
        FrameLayout.LayoutParams adChoiceParams = new FrameLayout.LayoutParams(dpToPx(context, 40), dpToPx(context, 10));
        // A 40 by 10 dp box pinned to the bottom-right corner, used for the ad choice view that
        // the prepare info places.
        adChoiceParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        nativePrepareInfo.setChoiceViewLayoutParams(adChoiceParams);

        nativePrepareInfo.setCloseView(closeButton);
        nativePrepareInfo.setClickViewList(clickViews);

        // The extended prepare info also gets a creative click list holding only the
        // call-to-action view, even when that view is hidden.
        if (nativePrepareInfo instanceof ATNativePrepareExInfo) {
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(ctaView);
            ((ATNativePrepareExInfo) nativePrepareInfo).setCreativeClickViewList(clickViewList);
        }
    }
}
