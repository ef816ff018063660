/*
 * Lists the large files found by a BigFileScanner, lets the user tick them, and deletes the ticked
 * ones after a confirm dialog. The scanner's progress and finish callbacks go through
 * handleScanResult. On the UI thread it turns each BigFileAppInfo into a BigFileEntity and hands
 * the list to ScanResultAdapter. Checkbox changes on rows and on the select-all box feed
 * updateCheckState, which keeps the header box, the noneChecked flag and the clean button
 * background in step with the entities. initViewObservable must build the adapter and listeners
 * before initData starts or joins a scan, and onDestroy unregisters the callback.
 */
package com.ixleria.clean.ui.file.bigfile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.clean.superclean.R;
import com.ixleria.clean.ActivityTitleHelper;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.BigFileCleanBinding;
import com.ixleria.clean.BigFileScanner;
import com.ixleria.clean.ByteFormatter;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.data.entity.BigFileAppInfo;
import com.ixleria.clean.data.entity.BigFileEntity;
import com.ixleria.clean.ui.file.FileCleanActivity;
import com.ixleria.common.base.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BigFileCleanActivity extends BaseActivity<BigFileCleanBinding, BigFileCleanViewModel> {

    /**
     * Row holder that keeps its bound entity, so a tap on the row checkbox can write the new state
     * back into that entity.
     */
    public static class ScanItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView titleView;
        public TextView subtitleView;
        public TextView detailView;
        public CheckBox checkBox;
        public BigFileEntity entity;

        public ScanItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ja);
            titleView = itemView.findViewById(R.id.jb);
            subtitleView = itemView.findViewById(R.id.j_);
            detailView = itemView.findViewById(R.id.jc);
            checkBox = itemView.findViewById(R.id.j9);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entity is null until onBindViewHolder has called setEntity, so a tap
                    // before binding only changes the box itself.
                    if (entity != null) {
                        entity.setChecked(checkBox.isChecked());
                    }
                    checkBox.setChecked(!checkBox.isChecked());
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
        }

        public void setEntity(BigFileEntity entity) {
            this.entity = entity;
        }

    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public View footerView;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            footerView = itemView.findViewById(R.id.nv);
        }
    }

    /**
     * Shows one row per entity plus a trailing footer row, and every row checkbox shares the one
     * listener the activity supplies.
     */
    public static class ScanResultAdapter extends RecyclerView.Adapter {
        public Context context;
        public List<BigFileEntity> entities;
        public CompoundButton.OnCheckedChangeListener checkListener;

        public ScanResultAdapter(Context context, CompoundButton.OnCheckedChangeListener checkListener) {
            this.context = context;
            this.checkListener = checkListener;
        }

        public void setEntities(List<BigFileEntity> entities) {
            this.entities = entities;
        }

        @Override
        public int getItemCount() {
            // With no list yet there is no footer either. Once a list is set the footer is
            // counted, so 3 entities give 4 items and position 3 is the footer.
            if (entities == null) {
                return 0;
            }
            return entities.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 2 is the footer and type 1 a file row, and onCreateViewHolder relies on these
            // same two values.
            int ret = -1;
            if (position == getItemCount() - 1) { // 最后一个作为footer
                ret = 2;
            } else {
                ret = 1;
            }
            return ret;
        }

        public List<BigFileEntity> getEntities() {
            return entities;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
            BigFileEntity entity = null;
            // The footer has no entity, so it is handled before indexing into entities.
            if (index == getItemCount() - 1) {
                ((FooterViewHolder) holder).footerView.setVisibility(View.VISIBLE);
                return;
            }

            ScanItemViewHolder viewHolder = (ScanItemViewHolder) holder;

            entity = entities.get(index);
            viewHolder.setEntity(entity);

            viewHolder.icon.setImageResource(entity.getIconRes());
            viewHolder.titleView.setText(entity.getName());
            viewHolder.subtitleView.setText(entity.getDescription());
            viewHolder.detailView.setText(ByteFormatter.formatBytes(entity.getSize()));
            // setChecked fires the shared listener when the state differs, which re-runs
            // updateCheckState over the whole list.
            viewHolder.checkBox.setChecked(entity.isChecked());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder ret = null;
            if (viewType == 2) {
                View view = LayoutInflater.from(context).inflate(R.layout.e1, parent, false);
                ret = new FooterViewHolder(view);
            } else if (viewType == 1){
                View view = LayoutInflater.from(context).inflate(R.layout.e0, parent,false);
                ScanItemViewHolder holder = new ScanItemViewHolder(view);
                // The listener is attached once per created holder rather than on each bind, so
                // recycled rows keep the same listener.
                holder.checkBox.setOnCheckedChangeListener(checkListener);
                ret = holder;
            }
            return ret;
        }

    }


    /**
     * scanner may be the instance held by FileCleanActivity, so it can outlive this screen.
     */
    public BigFileScanner.BigFileListener scanCallback;
    public BigFileScanner scanner = null;
    public ScanResultAdapter adapter;

    // true while no file is selected
    public boolean noneChecked = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan_result;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public BigFileCleanViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(BigFileCleanViewModel.class);
    }

    /**
     * Hands the list to the scanner; this class does not remove the deleted rows from the adapter
     * itself.
     */
    public final void deleteFiles(List<BigFileAppInfo> list) {
        scanner.deleteFiles(list);
    }

    //更新结果
    public final void handleScanResult(List<BigFileAppInfo> list, boolean isScanFinish) {
        // Scanner callbacks may arrive off the main thread, and the views and adapter must only be
        // touched on it.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            // When nothing is found, the k5 view and the clean button are hidden while the bottom
            // bar stays visible.
            if(list == null || list.size() == 0)
            {
                findViewById(R.id.k5).setVisibility(View.GONE);
                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.cleanButton.setVisibility(View.GONE);
            }
            else {
                try {
                    binding.selectAllCheckBox.setChecked(true);
                    List<BigFileEntity> entityList = new ArrayList<BigFileEntity>();
                    for (BigFileAppInfo info : list) {
                        BigFileEntity entity = BigFileEntity.fromAppInfo(info);
                        // Progress updates produce checked entries and the onFinish list produces
                        // unchecked ones. A finished scanner shown from initData goes through the
                        // progress path, so its entries start checked.
                        entity.setChecked(!isScanFinish);
                        entityList.add(entity);
                    }

                    // Runs before the adapter gets the list, so the header box and the button
                    // already reflect the new entries.
                    updateCheckState(entityList);

                    adapter.setEntities(entityList);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            }
        });
    }

    //计算选择文件数量
    public final int countSelected()
    {
        // Counts the checked entities the adapter holds, and the result is the number shown in the
        // delete dialog.
        List<BigFileEntity> entities = adapter.getEntities();
        int count = 0;

        for(BigFileEntity entity : entities)
        {
            if(entity.isChecked())
            {
                count ++;
            }
        }

        return count;
    }

    //更新标题选择框状态
    public final void updateCheckState(List<BigFileEntity> entityList) {
        // An empty list leaves both flags true, so the header box shows checked and the button
        // uses the no-selection background.
        boolean allChecked = true;
        this.noneChecked = true;
        for(BigFileEntity entity : entityList)
        {
            if(!entity.isChecked())
            {
                allChecked = false;
            }
            else
            {
                this.noneChecked = false;
            }
        }

        binding.selectAllCheckBox.setChecked(allChecked);

        int drawId;
        if(this.noneChecked)
        {
            drawId = R.drawable.ex;
        }
        else
        {
            drawId = R.drawable.ey;
        }

        // ex marks the state with nothing selected, and ey the state with at least one file
        // selected.
        binding.cleanButton.setBackgroundResource(drawId);
    }

    /**
     * Forwards scanner updates to handleScanResult; onStart needs no UI change.
     */
    public class ScanCallback implements BigFileScanner.BigFileListener
    {

        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(List<BigFileAppInfo> list, long l) {
            // Each progress list replaces the adapter's whole list rather than being appended.
            handleScanResult(list, false);
        }

        @Override
        public void onFinish(List<BigFileAppInfo> list) {
            handleScanResult(list, true);
        }
    }

    @Override
    public void initData() {
        // Reuses a scanner already created in FileCleanActivity; otherwise a new one is built for
        // this activity.
        scanner = FileCleanActivity.bigFileScanner;
        if (scanner == null) {
            scanner = new BigFileScanner(this);
        }

        scanCallback = new ScanCallback();

        // A finished scanner's stored results are shown at once. Otherwise a scan is started and
        // results arrive through the listener.
        if(scanner.isScanFinished())
        {
            handleScanResult(scanner.getBigFiles(), false);
            scanner.addListener(StringCrypto.decrypt(""), scanCallback);
        }
        else
        {
            scanner.scan(true);
            String str = "";

            str = StringCrypto.decrypt(str);

            scanner.addListener(str, scanCallback);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        ActivityTitleHelper.setTitle(this, R.string.f7);

        // Any row checkbox change recomputes the header and button state across all entities.
        adapter = new ScanResultAdapter(this, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                List<BigFileEntity> entityList = adapter.getEntities();
                // Guards against checkbox callbacks that arrive before the first scan result has
                // set the list.
                if(entityList == null) {
                    return;
                }
                updateCheckState(entityList);
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        binding.fileList.setLayoutManager(layoutManager);
        binding.fileList.setAdapter(adapter);
        // By the time of the click the box has already toggled, so its new state is copied to
        // every entity and the rows are rebound to show it.
        binding.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                List<BigFileEntity> entities = adapter.getEntities();
                if(entities == null) {
                    return;
                }

                for(BigFileEntity entity:entities)
                {
                    entity.setChecked(binding.selectAllCheckBox.isChecked());
                }

                adapter.notifyDataSetChanged();
              }
          });

        binding.cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // updateCheckState keeps noneChecked current, so the dialog only opens when at
                // least one file is ticked.
                if(!noneChecked) {
                  AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                  // The c3 string receives the selected count as text.
                  builder.setMessage(getResources().getString(R.string.c3, "" + countSelected()));
                  builder.setPositiveButton(getResources().getString(R.string.cv), new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialogInterface, int i) {
                          // Collects the BigFileAppInfo behind each ticked entity, in list order,
                          // for the scanner to delete.
                          List selectedFiles = new ArrayList();
                              List<BigFileEntity> entityList = adapter.getEntities();
                              for(BigFileEntity entity : entityList)
                              {
                                  if(entity.isChecked())
                                  {
                                      selectedFiles.add(entity.getAppInfo());
                                  }
                              }
                              deleteFiles(selectedFiles);
                          }
                      });
                  // Cancelling just closes the dialog.
                  builder.setNegativeButton(getResources().getString(R.string.cs), new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialogInterface, int i) {
                          }
                      });
                  builder.show();
                }
            }
        });

        // Called last so that the adapter, the binding listeners and the title exist before any
        // scan result is delivered.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the callback so a scanner that outlives this activity stops calling into its
        // destroyed views.
        scanner.removeListener(scanCallback);
    }
}
