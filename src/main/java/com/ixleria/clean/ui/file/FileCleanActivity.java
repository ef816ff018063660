/*
 * Shows a scan summary with three sections: music, video and large files. Each section has a
 * progress view that gives way to an icon and a formatted total size when its scan ends.
 * scanAllFiles starts one worker thread per kind. The music and video threads sum sizes and post
 * the result to the UI thread, while the large-file scanner reports through a listener attached in
 * onStart. Each result calls onTaskFinished, and after the third call the top layout is hidden and
 * the Lottie animation stops.
 */
package com.ixleria.clean.ui.file;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ThreadUtils;
import com.clean.superclean.R;
import com.ixleria.clean.ActivityTitleHelper;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.BigFileScanner;
import com.ixleria.clean.ByteFormatter;
import com.ixleria.clean.FileCleanBinding;
import com.ixleria.clean.MusicDataManager;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.ToastUtils;
import com.ixleria.clean.VideoRepository;
import com.ixleria.clean.data.entity.BigFileAppInfo;
import com.ixleria.clean.data.entity.MusicInfo;
import com.ixleria.clean.data.entity.VideoInfo;
import com.ixleria.clean.ui.file.bigfile.BigFileCleanActivity;
import com.ixleria.clean.ui.file.music.MuiscCleanActivity;
import com.ixleria.clean.ui.file.video.VideoFileCleanActivity;
import com.ixleria.common.base.view.BaseActivity;

import java.util.List;

public class FileCleanActivity extends BaseActivity<FileCleanBinding, FileCleanViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_scan_result;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ActivityTitleHelper.setTitle(this, R.string.f7);
        binding.photoCountText.setText(R.string.ek);
        Drawable photoDrawable = getResources().getDrawable(R.mipmap.ae);
        photoDrawable.setBounds(0, 0, photoDrawable.getMinimumWidth(), photoDrawable.getMinimumHeight());
        binding.photoCountText.setCompoundDrawables(photoDrawable, null, null, null);
        binding.photoCountText.setCompoundDrawablePadding(10);
        //视频
        binding.otherLayout.setVisibility(View.GONE);
        binding.videoProgress.setVisibility(View.VISIBLE);
        binding.cleanButtonIcon.setVisibility(View.GONE);
        binding.selectAllText.setText(R.string.el);
        Drawable selectAllDrawable = getResources().getDrawable(R.mipmap.af);
        selectAllDrawable.setBounds(0, 0, selectAllDrawable.getMinimumWidth(), selectAllDrawable.getMinimumHeight());
        binding.selectAllText.setCompoundDrawables(selectAllDrawable, null, null, null);
        binding.selectAllText.setCompoundDrawablePadding(10);
        //音频
        binding.cleanLayout.setVisibility(View.GONE);
        binding.audioProgress.setVisibility(View.VISIBLE);
        binding.selectAllIcon.setVisibility(View.GONE);
        binding.sizeText.setText(R.string.f7);
        Drawable sizeDrawable = getResources().getDrawable(R.mipmap.ad);
        sizeDrawable.setBounds(0, 0, sizeDrawable.getMinimumWidth(), sizeDrawable.getMinimumHeight());
        binding.sizeText.setCompoundDrawables(sizeDrawable, null, null, null);
        binding.sizeText.setCompoundDrawablePadding(10);
        //大文件
        binding.videoLayout.setVisibility(View.GONE);
        binding.photoProgress.setVisibility(View.VISIBLE);
        binding.statusIcon.setVisibility(View.GONE);
        binding.scanAnimation.setAnimation(StringCrypto.decrypt(""));
        binding.scanAnimation.setImageAssetsFolder(StringCrypto.decrypt(""));
        binding.scanAnimation.setRepeatCount(LottieDrawable.INFINITE);
        binding.scanAnimation.playAnimation();
        //事件
        binding.photoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // photoProgress stays visible until the large-file total arrives, so the
                // large-file screen opens only after that scan finishes; the video and music rows
                // open without such a check.
                if (binding.photoProgress.getVisibility() == View.VISIBLE) {//扫描中
                    ToastUtils.showToast(mActivity, R.string.em);
                } else {
                    startActivity(new Intent(mActivity, BigFileCleanActivity.class));
                }
            }
        });
        binding.documentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, VideoFileCleanActivity.class));
            }
        });
        binding.apkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, MuiscCleanActivity.class));
            }
        });
        scanAllFiles();
    }

    /**
     * 开启音乐视频扫描
     */
    public final void scanAllFiles() {
        //1.音乐
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Music thread: a null list counts as zero bytes. Sizes are added as a float and
                // cast to long, and an exception in the loop keeps the partial sum. Either way
                // showMusicSize runs once, so onTaskFinished gets its call.
                MusicDataManager.init(getApplicationContext());
                List<MusicInfo> musicInfo = MusicDataManager.getInstance().loadMusic();
                if (musicInfo == null) {
                    showMusicSize(0l);
                    return;
                }
                float f = 0;
                try {
                    for (MusicInfo music : musicInfo) {
                        f += music.getSize();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showMusicSize((long) f);
            }
        }).start();
        //2.视频
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Video thread, using the same pattern as music: a null list gives 0, and exactly
                // one showVideoSize call follows.
                VideoRepository.init(getApplicationContext());
                List<VideoInfo> videoInfo = VideoRepository.getInstance().loadVideos();
                if (videoInfo == null) {
                    showVideoSize(0l);
                    return;
                }
                float f = 0;
                try {
                    for (VideoInfo video : videoInfo) {
                        f += video.getSize();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showVideoSize((long) f);
            }
        }).start();
        //3.大文件
        bigFileScanner = new BigFileScanner(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts the scan on this worker only if the scanner does not report one in
                // progress; results arrive through the listener added in startBigFileScan.
                if (!bigFileScanner.isScanning())
                    bigFileScanner.scan(false);
            }
        }).start();
    }

    public static BigFileScanner bigFileScanner;

    public BigFileScanner.BigFileListener bigFileListener;

    /**
     * Time of the last on-screen progress update, set on the UI thread.
     */
    public long lastUpdateTime = 0;

    public final void showBigFileSize(long size) {
        // Throttles progress to one update per 200 ms. Example: with the last update at 1000 ms, a
        // call at 1150 is dropped and one at 1210 is posted. The timestamp is set inside the
        // posted runnable, so calls made before it runs are not throttled.
        if (System.currentTimeMillis() - lastUpdateTime < 200) return;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lastUpdateTime = System.currentTimeMillis();
                binding.countText.setText(ByteFormatter.formatBytes(size));
                binding.photoProgress.setVisibility(View.VISIBLE);
                binding.statusIcon.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Counts finished sections. It is changed only inside runnables posted to the UI thread, and
     * only the exact value 3 triggers the end state.
     */
    public int completedTasks = 0;

    public final void onTaskFinished() {
        completedTasks++;
        if (completedTasks == 3) {
            binding.topLayout.setVisibility(View.GONE);
            binding.scanAnimation.cancelAnimation();
        }
    }

    public final void showBigFileList(List<BigFileAppInfo> infoList) {
        // A null list from the scanner counts as zero bytes, so the section still finishes.
        if (infoList == null) {
            showBigFileTotal(0l);
            return;
        }
        float f = 0;
        for (BigFileAppInfo bigFile : infoList)
            f += bigFile.getSize();
        showBigFileTotal((long) f);
    }

    public final void showBigFileTotal(long size) {
        // Unlike showBigFileSize, this is not throttled, so the final total replaces the progress
        // text and hides photoProgress.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    FileCleanActivity.this.onTaskFinished();
                    binding.countText.setText(ByteFormatter.formatBytes(size));
                    binding.photoProgress.setVisibility(View.GONE);
                    binding.statusIcon.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public FileCleanViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(FileCleanViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the looping Lottie animation and detaches the stored listener, so the static
        // scanner stops calling into this activity.
        if (binding.scanAnimation != null)
            binding.scanAnimation.cancelAnimation();
        bigFileScanner.removeListener(bigFileListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen either shows the finished scanner's
        // list or subscribes again; bigFileScanner must already be assigned.
        startBigFileScan();
    }

    public final void showVideoSize(long size) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    FileCleanActivity.this.onTaskFinished();
                    binding.videoCountText.setText(ByteFormatter.formatBytes(size));
                    binding.videoProgress.setVisibility(View.GONE);
                    binding.cleanButtonIcon.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void startBigFileScan() {
        // The listener's onStart does nothing; progress goes to the throttled size text and
        // onFinish goes to the final total.
        bigFileListener = new BigFileScanner.BigFileListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(List<BigFileAppInfo> list, long totalSize) {
                showBigFileSize(totalSize);
            }

            @Override
            public void onFinish(List<BigFileAppInfo> list) {
                showBigFileList(list);
            }
        };
        // If the scan has already ended, the stored list is shown at once instead of subscribing.
        if (bigFileScanner.isScanFinished()) {
            showBigFileList(bigFileScanner.getBigFiles());
        } else {
            // Registered under a decoded key. bigFileListener is replaced on each call, so
            // onDestroy removes the one set last.
            bigFileScanner.addListener(StringCrypto.decrypt(""), bigFileListener);
        }
    }

    public final void showMusicSize(long size) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    FileCleanActivity.this.onTaskFinished();
                    binding.totalSizeText.setText(ByteFormatter.formatBytes(size));
                    binding.audioProgress.setVisibility(View.GONE);
                    binding.selectAllIcon.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
