/*
 * Lets the user pick the app language from a list built from a string array resource, checking the
 * row whose index equals selectedIndex. Tapping a row opens a confirm dialog. On confirm, it saves
 * the chosen code through LanguageManager, refreshes the locale and posts a LanguageEvent on
 * RxBus. It then reloads the toolbar title and the list from the refreshed resources.
 * originalIndex and selectedIndex both start at the saved language index. Leaving by the toolbar
 * back button or the system back key posts another LanguageEvent when the two differ.
 */
package com.ixleria.clean.ui.language;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clean.superclean.R;
import com.ixleria.clean.ActivityLanguageSettingsBinding;
import com.ixleria.clean.ActivityTitleHelper;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.LanguageManager;
import com.ixleria.clean.MessageDialog;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.data.event.LanguageEvent;
import com.ixleria.common.base.adapter.BaseAdapter;
import com.ixleria.common.base.adapter.BaseViewHolder;
import com.ixleria.common.base.view.BaseActivity;
import com.ixleria.common.bus.RxBus;

import java.util.Arrays;
import java.util.List;

public class LanguageSettingsActivity extends BaseActivity<ActivityLanguageSettingsBinding, LanguageSettingsViewModel> {

    /**
     * Supplies the name label by list position; row 0 takes its label from the list instead. With
     * 11 entries, rows 1 to 10 can be labelled from here.
     */
    public String[] languageNames = {"", StringCrypto.decrypt(""),
            StringCrypto.decrypt(""), StringCrypto.decrypt(""),
            StringCrypto.decrypt(""), StringCrypto.decrypt(""), StringCrypto.decrypt(""),
            StringCrypto.decrypt(""), StringCrypto.decrypt(""), StringCrypto.decrypt(""),
            StringCrypto.decrypt("")};

    /**
     * originalIndex keeps the value read in initParam, while selectedIndex follows confirmed
     * choices; comparing them shows whether the language changed on this screen.
     */
    public int originalIndex;
    public int selectedIndex;

    public LanguageAdapter adapter;
    public List<String> languages;

    /**
     * Sets the title with a back button whose click posts a LanguageEvent only when the selection
     * changed, then finishes. It is called again after a confirmed change so the title text is
     * read from the refreshed resources.
     */
    public final void setupToolbar(int titleRes) {
        ActivityTitleHelper.setTitleWithBack(LanguageSettingsActivity.this, titleRes,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(originalIndex != selectedIndex){
                            RxBus.getInstance().post(new LanguageEvent());
                        }
                        finish();
                    }
                });
    }

    @Override
    public void initParam() {
        super.initParam();
        // Arrays.asList wraps the resource array as a fixed-size list that is handed to the
        // adapter.
        languages = Arrays.asList(mActivity.getResources().getStringArray(R.array.c));

        // Both indices read the same saved value, so they start equal and no event is sent if the
        // user leaves without confirming.
        originalIndex = LanguageManager.getInstance().getCurrentLanguageIndex(this);
        selectedIndex = LanguageManager.getInstance().getCurrentLanguageIndex(this);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_language_setting;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public LanguageSettingsViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LanguageSettingsViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setupToolbar(R.string.gs);
        adapter = new LanguageAdapter(this);
        adapter.setDataList(languages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.languageList.setLayoutManager(layoutManager);
        binding.languageList.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if(originalIndex != selectedIndex){
            RxBus.getInstance().post(new LanguageEvent());
        }
    }

    public class LanguageAdapter extends BaseAdapter<String> {
        public LanguageAdapter(Activity mActivity) {
            super(mActivity);
        }

        @Override
        public RecyclerView.ViewHolder creatViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dx, parent, false);
            return new LanguageViewHolder(mActivity, view);
        }

        @Override
        public int getItemType(int position) {
            // Every row reports the same view type, so one layout serves the whole list.
            return 1000;
        }
    }

    public class LanguageViewHolder extends BaseViewHolder<String> {
        public TextView nameView;
        public TextView nativeNameView;
        public CheckBox selectionBox;

        public LanguageViewHolder(Activity mActivity, View mRootView) {
            super(mActivity, mRootView);
        }

        /**
         * Looks up the row views on each bind, then fills them. Row 0 shows its list text in
         * nameView and hides nativeNameView; other rows show languageNames[position] with the list
         * text below. For example, with selectedIndex 2, only the third row's box is checked.
         */
        @Override
        public void bind(final int position, final List<String> list) {

            nameView = mRootView.findViewById(R.id.jy);
            nativeNameView = mRootView.findViewById(R.id.k0);
            selectionBox = mRootView.findViewById(R.id.jx);

            nameView.setText(position==0?list.get(position):languageNames[position]);
            nativeNameView.setText(list.get(position));
            nativeNameView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            selectionBox.setChecked(position == selectedIndex);

            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State changes only on confirm; cancel just dismisses the dialog, leaving
                    // selectedIndex and the saved language untouched.
                    MessageDialog dialog = new MessageDialog(mActivity, R.style.v5);
                    dialog.setMessage(getString(R.string.gt))
                            .setConfirm(getString(R.string.cw), new MessageDialog.ConfirmListener() {
                                @Override
                                public void onAction(Dialog dialog) {
                                    // Saves the code mapped from this row's position, then
                                    // refreshes the locale so the getString and getStringArray
                                    // calls below resolve against the new language.
                                    LanguageManager.getInstance().saveLanguageCode(mActivity, LanguageManager.getInstance().languageCodeOf(position));
                                    LanguageManager.getInstance().refreshLocale(mActivity);

                                    // Posted as soon as the user confirms; the back-button checks
                                    // can post again later when the indices differ.
                                    RxBus.getInstance().post(new LanguageEvent());

                                    setupToolbar(R.string.gs);

                                    // Reloading the array after refreshLocale and calling
                                    // notifyDataSetChanged rebinds every row, which moves the
                                    // check mark to this position and relabels rows from the new
                                    // resources.
                                    selectedIndex = position;
                                    String[] stringArray = mActivity.getResources().getStringArray(R.array.c);
                                    languages = Arrays.asList(stringArray);
                                    adapter.setDataList(languages);
                                    adapter.notifyDataSetChanged();

                                    dialog.dismiss();
                                }
                            }).setCancel(getString(R.string.cs), new MessageDialog.CancelListener() {
                        @Override
                        public void onAction(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            });
        }
    }

}
