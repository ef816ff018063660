/*
 * Hosts a WebView for a URL and title taken from the launching intent. initParam reads both extras
 * before initViewObservable uses them to fill or hide the header, configure settings, attach the
 * clients and load the page. CustomWebViewClient receives titleHandler, which applies what-1003
 * messages to the title text only while the activity is resumed. Back steps through page history
 * and finishes at its start. onDestroy clears cookies and tears the WebView down.
 */
package com.ixleria.clean.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.clean.superclean.R;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.CleanApplication;
import com.ixleria.clean.CustomWebViewClient;
import com.ixleria.clean.ProgressWebChromeClient;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.WebViewBinding;
import com.ixleria.common.base.view.BaseActivity;

public class WebViewActivity extends BaseActivity<WebViewBinding,WebViewModel> {
    /**
     * Callers must put the URL and title under these exact keys for initParam to find them.
     */
    public static final String EXTRA_URL = StringCrypto.decrypt("");
    public static final String EXTRA_TITLE = StringCrypto.decrypt("");

    public String url = "";
    public String title="";
    /**
     * Set to true in onResume and false in onPause; it gates title updates so a paused screen
     * ignores them.
     */
    public boolean active = false;
    public Handler titleHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Messages with any other what value are consumed by returning true but change
            // nothing.
            if (msg.what == 1003) {
                if (msg.getData() != null &&  active) {
                    binding.titleText.setText(msg.getData().getString(StringCrypto.decrypt("")));
                }
            }
            return true;
        }
    });
    @Override
    public void initParam() {
        super.initParam();
        // getStringExtra yields null for a missing extra; a null title then counts as empty below
        // and hides contentLayout.
        if (getIntent() != null){
            url = getIntent().getStringExtra(EXTRA_URL);
            title = getIntent().getStringExtra(EXTRA_TITLE);
        }
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.titleText.setText(title);
        // Example: a title of "" or null gives GONE, and "Help" gives VISIBLE with the text set.
        binding.contentLayout.setVisibility(TextUtils.isEmpty(title)?View.GONE:View.VISIBLE);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setPluginState( WebSettings.PluginState.ON);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        // Both clients are attached before loadUrl, so callbacks for the first page already reach
        // them.
        CustomWebViewClient mWebViewClient = new CustomWebViewClient(this);
        mWebViewClient.setTitleHandler(titleHandler);
        ProgressWebChromeClient mChromeClient = new ProgressWebChromeClient(this,binding.progressBar);
        binding.webView.setWebChromeClient(mChromeClient);
        binding.webView.setWebViewClient(mWebViewClient);
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webView.requestFocus();
        // With an empty or null URL nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        active = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (binding.webView != null) {
                // createInstance must precede CookieSyncManager.getInstance. CookieManager is
                // process-wide, so this removes cookies for every WebView in the app.
                CookieSyncManager.createInstance(CleanApplication.getInstance());
                CookieManager.getInstance().removeAllCookie();
                CookieSyncManager.getInstance().sync();

                // Detaching the clients before destroy stops late callbacks from reaching this
                // activity after teardown.
                binding.webView.setWebChromeClient(null);
                binding.webView.setWebViewClient(null);
                binding.webView.getSettings().setJavaScriptEnabled(false);
                binding.webView.clearCache(true);
                binding.webView.freeMemory();
                binding.webView.destroy();
            }
            // Removing queued messages keeps a pending title update from touching the binding
            // after destroy.
            if (null != titleHandler) {
                titleHandler.removeCallbacksAndMessages(null);
            }
        }catch (Exception ex){
            // Any teardown failure is printed and swallowed, so onDestroy returns normally.
            ex.printStackTrace();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the base class never handles it; goBackOrExit decides
        // between history and finish.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            goBackOrExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the stored intent is replaced; url and title are read in initParam, which this
        // method does not call.
        setIntent(intent);
    }

    /**
     * 返回键的处理
     */
    public void goBackOrExit(){
        // Each back press pops one history entry; finish happens only when no earlier page
        // remains.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        }else{
            finish();
        }
    }
    @Override
    public WebViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(WebViewModel.class);
    }
    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_scan_result_bottom;
    }
}
