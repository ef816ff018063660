/*
 * Settings screen whose three rows open the language picker and two WebViewActivity pages. It also
 * refreshes its title and row texts whenever a LanguageEvent is posted on the RxBus.
 * initViewObservable wires the click listeners and the bus subscription. initViewModel obtains the
 * SettingsViewModel through the shared AppViewModelFactory.
 */
package com.ixleria.clean.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.clean.superclean.R;
import com.ixleria.clean.ActivityTitleHelper;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.SettingsLayoutBinding;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.data.event.LanguageEvent;
import com.ixleria.clean.ui.language.LanguageSettingsActivity;
import com.ixleria.clean.ui.web.WebViewActivity;
import com.ixleria.common.base.view.BaseActivity;
import com.ixleria.common.bus.RxBus;
import com.ixleria.common.bus.RxBusSubscriber;

public class SettingsActivity extends BaseActivity<SettingsLayoutBinding, SettingsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_scan_group_right;
    }

    /**
     * @return id of the data-binding variable for the view model
     */
    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The same title is set again in the language handler below, so it follows the current
        // locale after a switch.
        ActivityTitleHelper.setTitle(this, R.string.gv);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.layoutTop.setOnClickListener((View view) -> {
            startActivity(LanguageSettingsActivity.class);
        });

        // This row opens a web page titled with R.string.gw, and layoutMiddle opens one titled
        // with R.string.gu. Both bundles carry two string extras whose keys, and the second value,
        // come from StringCrypto.decrypt.
        binding.layoutExtra.setOnClickListener((View view) -> {
            Bundle bundle = new Bundle();
            bundle.putString(StringCrypto.decrypt(""), getString(R.string.gw));
            bundle.putString(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
            startActivity(WebViewActivity.class, bundle);
        });

        binding.layoutMiddle.setOnClickListener((View view) -> {
            Bundle bundle = new Bundle();
            bundle.putString(StringCrypto.decrypt(""), getString(R.string.gu));
            bundle.putString(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
            startActivity(WebViewActivity.class, bundle);
        });

        // The subscription is kept in the inherited rxBusList together with the activity's other
        // bus subscriptions.
        rxBusList.add(RxBus.getInstance()
                .toObservable(LanguageEvent.class)
                .subscribeWith(new RxBusSubscriber<LanguageEvent>() {
                    @Override
                    public void onEvent(LanguageEvent languageEvent) {
                        // Each string is read from resources again because the texts already on
                        // screen were resolved in the previous language. The footer and subtitle
                        // reuse the two web page title strings.
                        ActivityTitleHelper.setTitle(SettingsActivity.this, R.string.gv);
                        binding.titleText.setText(mActivity.getResources().getString(R.string.gs));
                        binding.footerText.setText(mActivity.getResources().getString(R.string.gw));
                        binding.subtitleText.setText(mActivity.getResources().getString(R.string.gu));
                    }
                })
        );
    }

    @Override
    public SettingsViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders.of returns the same instance for this activity across configuration
        // changes. The factory supplies the constructor arguments.
        return ViewModelProviders.of(this, factory).get(SettingsViewModel.class);
    }
}
