/*
 * Spreads BaseActivity's setup over the fragment lifecycle: parameters in onCreate, layout
 * inflation in onCreateView, then the view model and hooks in onViewCreated. Subscriptions end
 * with the view in onDestroyView, while the view model's onDestroy waits for the fragment's own
 * onDestroy.
 */
package com.ixleria.common.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ixleria.common.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * A fragment screen, built like BaseActivity: its layout through data binding, bound to its view
 * model; bus subscriptions added to rxBusList end with the fragment.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;
    protected List<Disposable> rxBusList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Passes false so that the fragment manager, not the inflater, attaches the root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for every new view, so a fragment whose view is recreated calls initViewModel and
        // both hooks again.
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here matches onViewCreated, which runs initViewObservable again for the next
        // view.
        for (Disposable disposable : rxBusList) {
            disposable.dispose();
        }
        rxBusList.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike BaseActivity, no configuration-change check is made here.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }
}
