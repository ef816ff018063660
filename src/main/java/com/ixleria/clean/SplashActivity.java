/*
 * Runs a splash screen whose countdown label and frame animation are both driven by one
 * CountdownHandler posting messages to itself. Message 1 ticks the countdown once a second until
 * it hides the top overlay and calls checkAndFinish; message 2 swaps five mipmap backgrounds every
 * 200 ms. Tapping the label starts a sliding image, restarts the frame loop, hides the bottom
 * layout and shows the skip layout. initViews must bind the views before the first message
 * arrives.
 */
package com.ixleria.clean;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.clean.superclean.R;

public class SplashActivity extends BaseSplashActivity {
    public static final String EXTRA_FLAG = StringCrypto.decrypt("");

    public  TextView countdownText;
    public CountdownHandler handler;//倒计时的handler
    public  ImageView frameView;
    public  ImageView animatedImage;
    public  RelativeLayout topLayout; // 遮罩
    public  RelativeLayout bottomLayout;
    public  LinearLayout skipLayout;
    public TranslateAnimation slideAnimation;
    /**
     * Next slot of frameIds to show; it wraps to 0 after the last, so the five frames at 200 ms
     * each make one 1000 ms cycle.
     */
    public int frameIndex = 0;
    /**
     * Starting at 3, ticks show 3, 2 and 1 a second apart, and the third tick dismisses the
     * overlay about 3 s after startCountdown.
     */
    private int countdown=3;
    public int[] frameIds = {R.mipmap.a0, R.mipmap.a1, R.mipmap.a2, R.mipmap.a3, R.mipmap.a4};


    public SplashActivity() {
        handler = new CountdownHandler();
    }


    @Override
    public String getPageName() {
        return StringCrypto.decrypt("");
    }

    private void startSlideAnimation() {
        // Moves the image vertically from 50 to 500 px over one second and back, forever;
        // fillAfter keeps the last translated position.
        slideAnimation = new TranslateAnimation(0, 0, 50, 500);
        slideAnimation.setDuration(1000);
        slideAnimation.setFillAfter(true);
        slideAnimation.setRepeatMode(Animation.REVERSE);
        slideAnimation.setRepeatCount(Animation.INFINITE);
        animatedImage.startAnimation(slideAnimation);
    }

    @SuppressLint("HandlerLeak")
    public class CountdownHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // An exception, such as a view not yet bound, is only printed; since it is thrown
            // before the resend, that message chain stops.
            try {
                switch (msg.what) {
                    case 1:
                        //更新UI
                        countdownText.setText(getString(R.string.e_) + StringCrypto.decrypt("") + countdown + StringCrypto.decrypt(""));
                        countdown--;
                        if (countdown == 0) {
                            dismissOverlay();
                        } else {
                            //没有完毕则发送延迟1秒的消息
                            sendEmptyMessageDelayed(1, 1000L);
                        }
                        break;

                    case 2:
                        frameView.setBackgroundResource(frameIds[frameIndex]);
                        frameIndex++;
                        if (frameIndex >= frameIds.length) {
                            frameIndex = 0;
                        }

                        sendEmptyMessageDelayed(2, 200);

                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void dismissOverlay() {

        if (topLayout != null) {
            topLayout.setVisibility(View.GONE);
        }
        checkAndFinish();
    }

    @Override
    public void startCountdown() {

        handler.sendEmptyMessageDelayed(1, 1000L);

        countdownText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                startSlideAnimation();
                // Resetting the count lengthens a countdown only while a tick is still pending;
                // after zero no tick is scheduled.
                countdown = 3;
                if (handler != null) {
                    // Dropping pending frame messages first keeps a single loop; otherwise each
                    // tap would add another chain and speed up the frames.
                    handler.removeMessages(2);
                    handler.sendEmptyMessageDelayed(2, 300);
                }
                if (bottomLayout != null) {
                    bottomLayout.setVisibility(View.GONE);
                }

                if (skipLayout != null) {
                    skipLayout.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.b8;
    }

    @Override
    public void onAfterStart() {

    }



    @Override
    public void initViews() {
        boolean bool;
        if (getIntent() != null) {
            bool = getIntent().getBooleanExtra(EXTRA_FLAG, false);
        } else {
            bool = false;
        }
        Analytics.log(StringCrypto.decrypt(bool ? "" : ""));
        countdownText = findViewById(R.id.dl);
        frameView = findViewById(R.id.dj);
        animatedImage = findViewById(2131362217);
        topLayout = findViewById(R.id.fb);
        bottomLayout = findViewById(R.id.dm);
        skipLayout = findViewById(R.id.dp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing pending messages stops both loops from touching views after destruction;
        // nulling the field makes the click listener skip them.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
