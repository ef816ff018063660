/*
 * Lists the installed apps with their sizes and install times, lets the user start an uninstall
 * from any row, and drops a row when a package broadcast reports a removal. initParam loads the
 * apps on a worker thread and hands the list to bindApps on the UI thread, which totals the sizes,
 * builds the adapter and plays the row animation. initViewObservable registers
 * PackageChangeReceiver, whose removals go through onAppRemoved to the adapter that bindApps
 * created. onDestroy unregisters the receiver, so registration and release are tied to this
 * activity's lifetime.
 */
package com.ixleria.clean.ui.appmanager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.clean.superclean.R;
import com.ixleria.clean.ActivityTitleHelper;
import com.ixleria.clean.AppManagerBinding;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.ByteFormatter;
import com.ixleria.clean.InstalledAppLoader;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.data.entity.ApplicationInfo;
import com.ixleria.common.base.adapter.BaseAdapter;
import com.ixleria.common.base.adapter.BaseViewHolder;
import com.ixleria.common.base.view.BaseActivity;

import java.util.List;

public class AppManagerActivity extends BaseActivity<AppManagerBinding, AppManagerViewModel> {

    public Handler handler = new Handler();
    /**
     * Kept so onDestroy can unregister the same instance; it is nulled afterwards so a repeated
     * onDestroy does not unregister it twice.
     */
    public PackageChangeReceiver receiver;
    /**
     * Set only in bindApps; onAppRemoved works through whichever adapter bindApps created last.
     */
    public AppListAdapter adapter;

    @Override
    public AppManagerViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(AppManagerViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        ActivityTitleHelper.setTitle(this, R.string.fb);
        // Querying installed packages can be slow, so it runs off the main thread; the list
        // returns through runOnUiThread because bindApps touches views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // init must run before getInstance, because the loader needs the application
                // context before it can be used.
                InstalledAppLoader.init(getApplicationContext());
                InstalledAppLoader loader = InstalledAppLoader.getInstance();
                List<ApplicationInfo> apps = loader.loadApps();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bindApps(apps);
                    }
                });
            }
        }).start();
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cpu_clean_progress;
    }

    /**
     * Must run on the UI thread. The total is the sum of getSize over all apps, so sizes of 10 MB
     * and 5 MB give 15 MB, formatted by ByteFormatter and appended after the label string. An
     * empty list gives a total of 0.
     */
    public final void bindApps(List<ApplicationInfo> apps) {
        long total = 0;
        for (ApplicationInfo app : apps) {
            total += app.getSize();
        }

        binding.totalSizeText.setText(getString(R.string.bk) + ByteFormatter.formatBytes(total));

        binding.appList.setLayoutManager(new LinearLayoutManager(this));
        // The list's own size does not depend on its contents, so RecyclerView can skip measuring
        // itself again when rows are removed.
        binding.appList.setHasFixedSize(true);

        // Each call builds a new adapter, replacing any earlier one along with its rows.
        adapter = new AppListAdapter(this);
        adapter.setDataList(apps);
        binding.appList.setAdapter(adapter);

        playLayoutAnimation();
    }

    /**
     * scheduleLayoutAnimation only marks the animation to run on the next layout pass. It is
     * called after the first bind and after each removal, so the remaining rows animate in again.
     */
    public final void playLayoutAnimation() {
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(this, R.anim.a_);
        binding.appList.setLayoutAnimation(controller);
        binding.appList.scheduleLayoutAnimation();
    }

    // ===== 广播接收 =====
    public class PackageChangeReceiver extends BroadcastReceiver {
        /**
         * Reacts only to the action that matches the decrypted constant. The data string must be
         * non-empty, and the boolean extra must be false or absent, because its default is false,
         * before the row is removed.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(StringCrypto.decrypt(""))) {
                String pkg = intent.getDataString();
                boolean replacing = intent.getBooleanExtra(StringCrypto.decrypt(""), false);
                if (!TextUtils.isEmpty(pkg) && !replacing) {
                    AppManagerActivity.this.onAppRemoved(pkg);
                }
            }
        }
    }

    /**
     * The argument is the broadcast's full data string; removeApp matches it against a prefix plus
     * each package name, so both must be in the same form.
     */
    public void onAppRemoved(String packageName) {
        adapter.removeApp(packageName);
        playLayoutAnimation();
    }

    /**
     * The filter needs both the action and the data scheme to match, so broadcasts whose data
     * lacks that scheme never reach the receiver.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        receiver = new PackageChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringCrypto.decrypt(""));
        filter.addDataScheme(StringCrypto.decrypt(""));
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    // ===== 应用列表适配器 =====
    public class AppListAdapter extends BaseAdapter<ApplicationInfo> {
        /**
         * Used to inflate rows and handed to each view holder.
         */
        public Activity activity;
        public AppListAdapter(@NonNull Activity activity) {
            super(activity);
            this.activity = activity;
        }

        /**
         * Every position reports the same type, 1000, so all rows share one layout and one holder
         * class.
         */
        @Override
        public int getItemType(int position) {
            return 1000;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder creatViewHolder(@Nullable ViewGroup parent, int viewType) {
            // Passing the parent with attach set to false takes layout params from RecyclerView
            // but leaves attaching to RecyclerView itself.
            View convertView = LayoutInflater.from(activity).inflate(R.layout.dy, parent, false);
            return new AppViewHolder(activity, convertView);
        }

        // 移除与广播数据匹配的应用条目
        public void removeApp(String packageName) {
            // Builds the decrypted prefix plus the package name for each entry. For a prefix P and
            // the package a.b, the key is P + "a.b", which must equal the broadcast data string to
            // match.
            for (int i = 0; i < mDataList.size(); i++) {
                ApplicationInfo app = mDataList.get(i);
                String pkg = StringCrypto.decrypt("") + app.getPackageName();
                if (pkg.equals(packageName)) {
                    mDataList.remove(i);
                    // notifyItemRemoved only touches that position, so the other rows keep their
                    // state and the removal animates.
                    notifyItemRemoved(i);
                }
            }
        }

        public class AppViewHolder extends BaseViewHolder<ApplicationInfo> {
            /**
             * Root of the inflated row; bind looks up every child view through it.
             */
            public View rowView;

            public AppViewHolder(@NonNull Activity activity, @NonNull View itemView) {
                super(activity, itemView);
                rowView = itemView;
            }

            @Override
            public void bind(int position, @Nullable List<ApplicationInfo> list) {
                ApplicationInfo app = list.get(position);

                ((ImageView) rowView.findViewById(R.id.jf)).setImageDrawable(app.getDrawable());
                ((TextView) rowView.findViewById(R.id.s5)).setText(app.getName());
                ((TextView) rowView.findViewById(R.id.s6)).setText(ByteFormatter.formatBytes(app.getSize()).toString());
                ((TextView) rowView.findViewById(R.id.s4)).setText(TimeUtils.millis2String(app.getInstallTime()));

                // Listeners are recreated on every bind and capture this row's app, so a recycled
                // holder always acts on the package it currently shows.
                rowView.findViewById(R.id.sj).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only asks the system to start an uninstall; the row disappears later,
                        // when the removal broadcast reaches PackageChangeReceiver.
                        AppUtils.uninstallApp(app.getPackageName());
                    }
                });

                rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.uninstallApp(app.getPackageName());
                    }
                });
            }
        }
    }
}
