/*
 * Shows the videos returned by VideoRepository as a tickable list with a header select-all area,
 * and deletes the ticked files when the clean button is tapped. The repository is queried on a
 * worker thread, and the result is posted to the UI thread. Ticks live on each VideoInfo; each
 * toggle rebinds the list, and updateHeader recounts them, rebuilds selectedPaths and reports all,
 * some or none ticked to updateDeleteButton. Deletion is followed by a media rescan of the same
 * paths, and the rows go only after the last scan callback.
 */
package com.ixleria.clean.ui.file.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.clean.superclean.R;
import com.ixleria.clean.ActivityTitleHelper;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.BaseRecyclerAdapter;
import com.ixleria.clean.ByteFormatter;
import com.ixleria.clean.CommonViewHolder;
import com.ixleria.clean.VideoFileCleanBinding;
import com.ixleria.clean.VideoRepository;
import com.ixleria.clean.data.entity.VideoInfo;
import com.ixleria.clean.data.event.CommonAnimalEvent;
import com.ixleria.common.base.view.BaseActivity;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class VideoFileCleanActivity extends BaseActivity<VideoFileCleanBinding, VideoFileCleanViewModel> {

    public VideoAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_scan_group_top;
    }

    @Override
    public int initVariableId() {
        return 14;
    }

    @Override
    public VideoFileCleanViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(VideoFileCleanViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ActivityTitleHelper.setTitle(this, R.string.ek);
        // Snapshots the ticked paths, deletes them, then rescans them through
        // MediaScannerConnection; the list changes only after every scan has called back.
        binding.cleanButton.setOnClickListener(v->{
            binding.progressWheel.setVisibility(View.VISIBLE);
            // A copy of the adapter's set, which updateHeader rebuilds, so it holds the selection
            // as of the last header bind while the rescan below is pending.
            HashSet<String> paths =  new HashSet<>(adapter.getSelectedPaths());
            long size = 0;
            for (String p : paths) {
                File file = new File(p);
                size += file.length();
            }

            for (String path : paths) {
                FileUtils.delete(path);
            }

            // 刷新媒体库
            final String[] allPaths = paths.toArray(new String[paths.size()]);
            // Scan completions land here. Once its size equals allPaths.length, e.g. at the second
            // callback for 2 paths, onFilesDeleted runs.
            final ArrayList<String> scannedFiles = new ArrayList<>();

            // Uses mActivity from BaseActivity as the context; with null MIME types, each type is
            // inferred from the file extension.
            MediaScannerConnection.scanFile(mActivity, allPaths, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    scannedFiles.add(path);
                    if (scannedFiles.size() == allPaths.length) {
                        onFilesDeleted(paths);
                    }
                }
            });
        });
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoAdapter(this, new VideoSelectionListener() {
            @Override
            public void onSelectionChanged(CommonAnimalEvent event) {
                updateDeleteButton(event);
            }
        });
        binding.fileList.setAdapter(adapter);
        // VideoRepository is initialised and queried off the UI thread; setVideoList runs on the
        // main thread via ThreadUtils because it touches the adapter and views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                VideoRepository.init(getApplicationContext());
                List<VideoInfo> videoList = VideoRepository.getInstance().loadVideos();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setVideoList(videoList);
                    }
                });
            }
        }).start();

    }

    /**
     * Updates the adapter and plays the entrance animation; with a null or empty list, only the
     * animation runs.
     */
    public void setVideoList(List<VideoInfo> videoInfos) {
        adapter.setVideoList(videoInfos);
        playLayoutAnimation();
    }

    /**
     * Invoked from the scan callback, which may not be on the main thread, so the wheel and rows
     * are updated inside a UI-thread post.
     */
    public void onFilesDeleted(Set<String> paths) {

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progressWheel.setVisibility(View.GONE);
                adapter.removeDeleted(paths);
            }
        });
    }
    /**
     * Ticked rows, whether all or some, give the enabled ey background; none ticked gives ex and a
     * disabled button, as when the last tick is removed.
     */
    public void updateDeleteButton(CommonAnimalEvent event) {
       if (event.isAllSelected() || event.isSomeSelected()) {
            binding.cleanButton.setBackgroundResource(R.drawable.ey);
            binding.cleanButton.setEnabled(true);
        }

       if (!event.isAllSelected() && !event.isSomeSelected()) {
            if (!event.isAllSelected() && !event.isSomeSelected()) {
                binding.cleanButton.setBackgroundResource(R.drawable.ex);
                binding.cleanButton.setEnabled(false);
            }
        }

    }
    /**
     * Adapter-to-activity hook; updateHeader calls it with (all, some) flags on each header bind.
     */
    public interface VideoSelectionListener {
        void onSelectionChanged(CommonAnimalEvent event);
    }

    /**
     * Same structure as the music adapter, but reads size and date from the file on disk rather
     * than from the entity, for both the rows and the header total.
     */
    public class VideoAdapter extends BaseRecyclerAdapter {
        public Context context;

        /**
         * Private list filled by setVideoList and pruned by removeDeleted; the VideoInfo objects
         * are shared with the caller.
         */
        public List<VideoInfo> videoList;

        /**
         * Derived state, rebuilt from the item flags inside updateHeader.
         */
        public HashSet<String> selectedPaths;

        public VideoSelectionListener listener;

        public VideoAdapter(Context context, VideoSelectionListener listener1) {
            super(context);
            this.context = context;
            this.videoList = new ArrayList<>();
            this.selectedPaths = new HashSet<>();
            this.listener = listener1;
        }


        /**
         * Glide loads the video file itself as the thumbnail; the title is the bare file name and
         * the size is the current length on disk.
         */
        @Override
        public void bindItem(CommonViewHolder holder, int viewType, int position) {

            VideoInfo videoInfo = videoList.get(position);

            // A file gone from disk has length 0 and lastModified 0, so its row shows zero bytes
            // and the epoch date.
            File file = new File(videoInfo.getPath());

            RequestBuilder<Drawable> requestBuilder =  Glide.with(mContext).load(file).centerCrop();
            requestBuilder.into((ImageView) holder.getView(R.id.il));

            holder.setTextById(R.id.sf, file.getName());


            holder.setTextById(R.id.s_, DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(file.lastModified()));
            holder.setTextById(R.id.sg, ByteFormatter.formatBytes(file.length()).toString());
            holder.getView(R.id.jk).setSelected(videoInfo.isSelected());
            // Row area ok and check view jk both flip the same item's tick.
            holder.getView(R.id.ok).setOnClickListener(v->{
                onItemClick(videoInfo,v);
            });
            holder.getView(R.id.jk).setOnClickListener(v->{
                onCheckClick(videoInfo,v);
            });
        }

        private void onCheckClick(VideoInfo videoInfo, View v) {
            toggleSelection(videoInfo);

        }

        private void onItemClick(VideoInfo videoInfo, View v) {

            toggleSelection(videoInfo);
        }


        @Override
        public void bindFooter(CommonViewHolder holder, int position) {

        }

        @Override
        public int getItemCount(int viewType) {
            return videoList.size();
        }

        /**
         * Returns early on null or empty input, keeping whatever rows were shown before.
         */
        public void setVideoList(List<VideoInfo> videoInfos) {
            if (videoInfos == null || videoInfos.isEmpty()) {
                return;
            }
            videoList.clear();
            videoList.addAll(videoInfos);
            notifyDataChanged();
        }

        /**
         * The live set, refilled on every updateHeader; copy it before keeping it across a rebind.
         */
        public HashSet<String> getSelectedPaths() {
            return selectedPaths;
        }

        public final int itemTypeCount = 1;

        public boolean isAllSelected() {
            return allSelected;
        }

        /**
         * Set by selectAll, and by updateHeader to whether all are selected. It decides whether a
         * header tap selects all or clears all.
         */
        public boolean allSelected = false;

        /**
         * Removes rows whose path matches a deleted path and rebinds, which lets the header and
         * button catch up.
         */
        public void removeDeleted(Set<String> paths) {
            for (String path : paths) {
                for (int i = 0; i < videoList.size(); i++) {
                    if (videoList.get(i).getPath().equals(path)) {
                        videoList.remove(i);
                    }
                }
            }
            notifyDataChanged();
        }

        @Override
        public int getViewTypeCount() {
            return itemTypeCount;
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.dz;
        }

        @Override
        public boolean isFooterEnabled(int viewType) {
            return true;
        }

        @Override
        public int getFooterLayoutId(int viewType) {
            return R.layout.e3;
        }

        @Override
        public int getHeaderLayoutId(int viewType) {
            return R.layout.e2;
        }

        @Override
        public boolean isHeaderEnabled(int viewType) {
            return true;
        }

        /**
         * Each call reads the length of every ticked file from disk. E.g. 3 rows with all 3
         * ticked: the count equals the size and is non-zero, so the listener gets (true, false),
         * allSelected becomes true and sp shows the formatted sum.
         */
        @Override
        public void updateHeader(CommonViewHolder headerHolder, int position) {

            long totalSize = 0l;
            int selectedCount = 0;

            selectedPaths.clear();
            for (int i = 0; i < videoList.size(); i++) {
                if (videoList.get(i).isSelected()) {
                    String path = videoList.get(i).getPath();
                    // A missing file adds 0 bytes but still counts as ticked.
                    totalSize += new File(path).length();
                    selectedCount++;
                    selectedPaths.add(path);
                }
            }
            ImageView allCheckBox = headerHolder.getView(R.id.je);

            // selectedCount != 0 stops an empty list, where 0 equals 0, from reading as all
            // selected.
            if (videoList.size() == selectedCount && selectedCount != 0) {

                // 全选
                if (listener != null) {
                    listener.onSelectionChanged(new CommonAnimalEvent(true, false));
                }
                allCheckBox.setSelected(true);
                allSelected = true;
                allCheckBox.setEnabled(false);
                headerHolder.setTextById(R.id.sp, ByteFormatter.formatBytes(totalSize).toString());
            } else if (selectedCount != videoList.size() && selectedCount != 0) {
                // 部分选中
                if (listener != null) {
                    listener.onSelectionChanged(new CommonAnimalEvent(false, true));
                }
                allCheckBox.setSelected(false);
                allSelected = false;
                allCheckBox.setEnabled(false);
                headerHolder.setTextById(R.id.sp, ByteFormatter.formatBytes(totalSize).toString());
            } else {
                // Covers no ticks and the empty list alike; the size text is cleared.
                if (listener != null) {
                    listener.onSelectionChanged(new CommonAnimalEvent(false, false));
                }
                allCheckBox.setSelected(false);
                allCheckBox.setEnabled(false);
                headerHolder.setTextById(R.id.sp, "");
                allSelected = false;
            }


            // Taps toggle between ticking and clearing everything, reading allSelected as set in
            // the branch above; when all are ticked, a tap clears every flag.
            headerHolder.getView(R.id.om).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectAll(!isAllSelected());
                }
            });
        }

        /**
         * Writes the same flag to every item and to allSelected, then rebinds so the header can
         * recount.
         */
        public void selectAll(boolean select) {
            if (select) {
                for (int i = 0; i < videoList.size(); i++) {
                    videoList.get(i).setSelected(true);
                }
            } else {
                for (int i = 0; i < videoList.size(); i++) {
                    videoList.get(i).setSelected(false);
                }
            }
            allSelected = select;
            notifyDataChanged();
        }

        /**
         * A single flip rebinds the whole list, so the header total and clean button refresh on
         * each tap.
         */
        public void toggleSelection(VideoInfo videoInfo) {
            videoInfo.setSelected(!videoInfo.isSelected());

            notifyDataChanged();

        }
    }
    /**
     * Loads animation a_ into the list and schedules it for the next layout.
     */
    public final void playLayoutAnimation() {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                this, R.anim.a_);
        binding.fileList.setLayoutAnimation(controller);
        binding.fileList.scheduleLayoutAnimation();
    }

}
