package com.ixleria.common.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.ixleria.common.base.model.BaseModel;

/**
 * A screen's view model, with its optional model; the screen calls onDestroy when it is destroyed for good,
 * not when it is recreated for a configuration change.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    protected M model;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public void onDestroy() {
    }
}
