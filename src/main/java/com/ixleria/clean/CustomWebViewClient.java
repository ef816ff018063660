package com.ixleria.clean;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web page screen's client: when a page has loaded, its title goes to the title handler as
 * message 1003, in the same form as ProgressWebChromeClient sends it.
 */
public class CustomWebViewClient extends WebViewClient {

    public Activity activity;
    public Handler titleHandler;

    public CustomWebViewClient(Activity activity) {
        this.activity = activity;
    }

    public void setTitleHandler(Handler titleHandler) {
        this.titleHandler = titleHandler;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (titleHandler != null) {
            Message msg = titleHandler.obtainMessage();
            msg.what = 1003;
            Bundle bundle = new Bundle();
            bundle.putString(StringCrypto.decrypt(""), view.getTitle());
            msg.setData(bundle);
            titleHandler.sendMessage(msg);
        }
    }
}
