/*
 * Holds the free-space text as an ObservableField; HomeFragment calls refreshFreeSpace on every
 * resume to replace the initial value with the current reading from StorageUtils.
 */
package com.ixleria.clean.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixleria.clean.StorageUtils;
import com.ixleria.clean.StringCrypto;
import com.ixleria.common.base.viewmodel.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
    public ObservableField<String> freeSpaceText = new ObservableField<>(StringCrypto.decrypt("Ulw="));

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> getFreeSpaceText() {
        return freeSpaceText;
    }

    public void refreshFreeSpace() {
        // The StorageUtils reading is cast to int and stored as plain digits, with no unit or
        // formatting; set notifies observers of the field.
        int free = (int) StorageUtils.getFreeSpace(getApplication());
        freeSpaceText.set(free + "");
    }
}
