/*
 * WebView chrome client that shows page load progress on a progress bar, turns JavaScript alerts
 * into short toasts, and forwards page titles to a handler. The public fields can be changed after
 * construction, and the handler together with titleEnabled decides whether titles are sent.
 */
package com.ixleria.clean;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ProgressWebChromeClient extends WebChromeClient {

    public AppCompatActivity activity;
    public boolean titleEnabled = true;
    public Handler handler;
    public ProgressBar progressBar;
    public boolean paused = false;

    public ProgressWebChromeClient(AppCompatActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result){
        try {
            // The alert is confirmed before the toast, so the page script continues without a
            // dialog. Returning true tells WebView the alert was handled, and any exception
            // returns false instead.
            result.confirm();
            Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception e){
            return false;
        }
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        //实时获取进度，并更新到进度条
        try{
            if (progressBar != null) {
                // At 100 the bar is hidden. Any lower value makes it visible again and sets the
                // progress, so a later load after completion shows the bar again. Exceptions here
                // are ignored, so progress updates cannot break the page load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        }catch (Exception e){

        }

        super.onProgressChanged(view, newProgress);
    }

    /**
     * 获取网页的标题
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if(titleEnabled) {
            if (handler != null) {
                // The title is posted as message 1003 with the title in its bundle. Nothing is
                // sent while the handler is null or titleEnabled is false.
                Message msg = handler.obtainMessage();
                msg.what = 1003;
                Bundle bundle = new Bundle();
                bundle.putString(StringCrypto.decrypt(""), title);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }
    }
}
