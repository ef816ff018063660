/*
 * Confirmation dialog configured through chained setters and public fields. onCreate sets the
 * layout, blocks dismissal by an outside touch and calls initViews. initViews copies the
 * configuration into the views once, so later field changes reach the views only if initViews runs
 * again. Clicks are routed by view id: cancel runs its listener and dismisses, while confirm only
 * runs its listener.
 */
package com.ixleria.clean;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.applovin.sdk.R;

public class MessageDialog extends Dialog implements View.OnClickListener {

    public interface ConfirmListener {
        void onAction(Dialog dialog);
    }

    public interface CancelListener {
        void onAction(Dialog dialog);
    }

    public Context context;
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView messageView;
    public TextView titleView;
    public View divider;

    public String confirmText;
    public String cancelText;
    public String titleText;
    public String message;

    public ConfirmListener confirmListener;
    public CancelListener cancelListener;

    /**
     * Applies to the message text only; the default is centred.
     */
    public int gravity = Gravity.CENTER;
    /**
     * Zero keeps the size set by the layout or by the no-title rule; any other value is a size in
     * dip, applied last.
     */
    public int textSize = 0;

    public boolean showTitle = true;
    public boolean showCancel = true;
    /**
     * Hides the title, the cancel button and the divider together, but never the confirm button.
     */
    public boolean hideButtons;

    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setConfirm(String confirmText, ConfirmListener listener) {
        this.confirmText = confirmText;
        confirmListener = listener;
        return this;
    }

    public MessageDialog setCancel(String cancelText, CancelListener listener) {
        this.cancelText = cancelText;
        cancelListener = listener;
        return this;
    }

    /**
     * Must run only after setContentView, since every findViewById here searches that layout.
     */
    public final void initViews() {
        messageView = findViewById(R.id.content);
        titleView = findViewById(androidx.media.R.id.title);
        confirmButton = findViewById(com.clean.superclean.R.id.qn);
        confirmButton.setOnClickListener(this);
        divider = findViewById(com.clean.superclean.R.id.dy);
        cancelButton = findViewById(com.clean.superclean.R.id.e_);
        cancelButton.setOnClickListener(this);
        messageView.setText(message);
        messageView.setGravity(gravity);

        // A null or empty text leaves the layout's own button or title text in place.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        // Without a title the message grows to 18dip, but a nonzero textSize still overrides it:
        // showTitle false with textSize 14 ends at 14dip.
        if (!showTitle) {
            titleView.setVisibility(View.GONE);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        }
        if (!showCancel) {
            cancelButton.setVisibility(View.GONE);
        }
        if (hideButtons) {
            titleView.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        if(textSize != 0){
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.clean.superclean.R.id.e_) {
            if (cancelListener != null) {
                cancelListener.onAction(this);
            }
            // Cancel always dismisses after its listener runs, even when no listener is set.
            dismiss();
        } else if (id == com.clean.superclean.R.id.qn) {
            // Confirm does not dismiss; to close the dialog, its listener must call dismiss on the
            // dialog it is passed.
            if (confirmListener != null) {
                confirmListener.onAction(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.clean.superclean.R.layout.b7);
        setCanceledOnTouchOutside(false);
        initViews();
    }
}
