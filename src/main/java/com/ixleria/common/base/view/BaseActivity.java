/*
 * Sets up each screen in a fixed order in onCreate: parameters, then the bound layout, then the
 * view model passed in as a layout variable, then the subclass hooks for data and observers.
 * onDestroy undoes this: it disposes the collected subscriptions and ends the view model only when
 * the screen is not being recreated.
 */
package com.ixleria.common.base.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleria.common.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * A screen: its layout through data binding, bound to its view model; bus subscriptions added to
 * rxBusList end with the screen.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;
    protected Activity mActivity;
    protected List<Disposable> rxBusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Runs before the layout exists, so initParam cannot use binding.
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // The view model is created after the binding and passed under the subclass's variable id;
        // the shown bindings ignore any other id.
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        // Both hooks run with binding and viewModel already set.
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (Disposable disposable : rxBusList) {
            disposable.dispose();
        }
        rxBusList.clear();
        // Skipped on a configuration change, so the view model's cleanup runs only when the screen
        // ends for good.
        if (viewModel != null && !isChangingConfigurations()) {
            viewModel.onDestroy();
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
