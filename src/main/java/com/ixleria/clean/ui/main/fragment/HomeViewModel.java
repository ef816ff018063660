package com.ixleria.clean.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixleria.clean.StorageUtils;
import com.ixleria.clean.StringCrypto;
import com.ixleria.common.base.viewmodel.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
    public ObservableField<String> junkSizeText = new ObservableField<>(StringCrypto.decrypt("Ulw="));

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> getJunkSizeText() {
        return junkSizeText;
    }

    public void refreshJunkSize() {
        int free = (int) StorageUtils.getFreeSpace(getApplication());
        junkSizeText.set(free + "");
    }
}
