/*
 * Launch screen that either goes straight to MainActivity or first shows a consent line with two
 * links and an accept button. A boolean stored through SpUtils decides which. initViewObservable
 * reads the flag, and setPrivateService builds the consent UI, whose clickable spans open
 * WebViewActivity pages. Accepting, or any failure while building the UI, stores the flag as true.
 * Lifecycle and new-intent callbacks are forwarded to AdLifecycleManager. The static startActivity
 * launches this screen in a new task with two extras copied from a map.
 */
package com.ixleria.clean.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SpanUtils;
import com.clean.superclean.R;
import com.ixleria.clean.AdLifecycleManager;
import com.ixleria.clean.ActivitySplashBinding;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.PermissionManager;
import com.ixleria.clean.SpUtils;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.ui.main.MainActivity;
import com.ixleria.clean.ui.web.WebViewActivity;
import com.ixleria.common.base.view.BaseActivity;

import java.util.HashMap;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    public PermissionManager permissions;
    public Handler mHandler = new Handler();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_scan_group_sub;
    }

    /**
     * @return id of the data-binding variable for the view model
     */
    @Override
    public int initVariableId() {
        return 13;
    }

    private void startMainActivity() {
        startActivity(MainActivity.class);
        // finish drops the splash from the back stack, so pressing Back in MainActivity does not
        // return here.
        finish();
    }

    /**
     * The text is laid out as lead text, service link, join text, then privacy link. If anything
     * throws, the consent is skipped and the flow proceeds exactly as if the user had accepted.
     */
    private void setPrivateService() {
        try {
            String leadText = getString(R.string.gx);
            // Tab and space pad the plain segments so the links stand apart from the surrounding
            // words.
            leadText += "\t ";
            String joinText = "\t " + getString(R.string.gy);
            joinText += "\t ";
            String serviceText = getString(R.string.gu);
            String privacyText = getString(R.string.gw);

            // The consent container is made visible on this not-yet-accepted path.
            binding.linearLayout.setVisibility(View.VISIBLE);

            ClickableSpan clickableSpanPrivate = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    try {
                        Bundle bundle = new Bundle();
                        // The page title is the same privacy string shown in the link text. The
                        // extra keys and the second value come from StringCrypto.decrypt.
                        bundle.putString(StringCrypto.decrypt(""), getString(R.string.gw));
                        bundle.putString(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
                        startActivity(WebViewActivity.class, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    try {
                        ds.setColor(ContextCompat.getColor(SplashActivity.this, R.color.c9));
                        ds.setUnderlineText(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // Built like the privacy span, but it opens the page titled with the service string
            // R.string.gu.
            ClickableSpan clickableSpanService = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringCrypto.decrypt(""), getString(R.string.gu));
                        bundle.putString(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
                        startActivity(WebViewActivity.class, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    try {
                        ds.setColor(ContextCompat.getColor(SplashActivity.this, R.color.c9));
                        ds.setUnderlineText(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            SpanUtils span = new SpanUtils();
            // Each setForegroundColor and setClickSpan call applies to the segment appended just
            // before it. The two links get c9 and a click span, and the plain segments get g5.
            CharSequence consentText = span.append(leadText).setForegroundColor(ContextCompat.getColor(this, R.color.g5))
                    .append(serviceText).setForegroundColor(ContextCompat.getColor(this, R.color.c9))
                    .setClickSpan(clickableSpanService)
                    .append(joinText).setForegroundColor(ContextCompat.getColor(this, R.color.g5))
                    .append(privacyText).setForegroundColor(ContextCompat.getColor(this, R.color.c9))
                    .setClickSpan(clickableSpanPrivate)
                    .create();

            binding.subtitleText.setText(consentText);
            // Without LinkMovementMethod, the TextView does not pass taps to the spans, so neither
            // link would open.
            binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
            // finish does not stop this lambda, so the flag is still written after MainActivity
            // starts. The next launch then skips the consent.
            binding.button.setOnClickListener((View view) -> {
                startMainActivity();
                SpUtils.getDefault().putBoolean(StringCrypto.decrypt(""), true);
            });
        } catch (Exception e) {
            e.printStackTrace();
            startMainActivity();
            SpUtils.getDefault().putBoolean(StringCrypto.decrypt(""), true);
        }
    }


    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        try {
            // The default of false means a fresh install, with no stored value, shows the consent.
            boolean privacyAccepted = SpUtils.getDefault().getBoolean(StringCrypto.decrypt(""), false);
            if (privacyAccepted) {
                startMainActivity();
            } else {
                setPrivateService();
            }
        } catch (Throwable e) {
            // Errors are only logged here, and no navigation happens in that case.
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The AdLifecycleManager calls follow the matching super call in each of these overrides.
        AdLifecycleManager.getInstance().onNewIntent(this, intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        AdLifecycleManager.getInstance().onPause(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        AdLifecycleManager.getInstance().onStart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdLifecycleManager.getInstance().onResume(this);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. If a key is absent from
     * the map, the lookup gives null and a null extra is stored. A null map throws.
     */
    public static void startActivity(Context context, HashMap<String, String> map) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String firstExtra = map.get(StringCrypto.decrypt(""));
        String secondExtra = map.get(StringCrypto.decrypt(""));
        intent.putExtra(StringCrypto.decrypt(""), firstExtra);
        intent.putExtra(StringCrypto.decrypt(""), secondExtra);
        context.startActivity(intent);
    }

    @Override
    public SplashViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);
    }
}
