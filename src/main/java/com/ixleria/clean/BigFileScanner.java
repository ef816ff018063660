/*
 * Finds files larger than 10 MiB under external storage, keeps them sorted largest first, and
 * reports to named listeners. scan() drives a run: it calls onStart and then findBigFiles().
 * findBigFiles() reuses the cached JSON list when the last scan was under five minutes ago, and
 * otherwise walks the root entries plus two extra paths through recursive scanFile() calls. scan()
 * then stores the result in bigFiles, calls onFinish, and saves both the cache and the scan time.
 * scanFile() posts onProgress to the main handler for every entry it visits, and deleteFiles()
 * removes entries from bigFiles and from disk before reporting the rest through onFinish.
 */
package com.ixleria.clean;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.ixleria.clean.data.entity.BigFileAppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BigFileScanner {
    public static final String lastScanKey = StringCrypto.decrypt("");//最近一次扫描时间key
    public static final String cacheKey = StringCrypto.decrypt("");

    /**
     * 10 * 1024 * 1024 = 10485760 bytes; a file must be strictly larger than this to be recorded.
     */
    public final float maxFileSize = 10 * 1024 * 1024;//大文件大小阈值
    public ArrayList<BigFileAppInfo> bigFiles = new ArrayList<>();
    public boolean scanFinished = false;

    /**
     * Keyed by name, so adding with an existing name replaces the earlier listener; the concurrent
     * map lets listeners change while the loops below iterate.
     */
    public Map<String, BigFileListener> listeners = new ConcurrentHashMap<>();
    public StringBuilder pathBuilder = new StringBuilder();
    public int progress = 0;
    /**
     * Running sum of recorded big-file sizes for the current walk. It is reset in findBigFiles and
     * passed to onProgress, and entries read from the cache do not add to it.
     */
    public long totalSize = 0;//总大小
    /**
     * volatile so that isScanning called from another thread sees the value the scanning thread
     * wrote.
     */
    public volatile boolean scanning = false;
    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * creates the scanner, and onProgress runs on that thread.
     */
    public Handler mainHandler = new Handler();

    public interface BigFileListener {
        void onStart();

        void onProgress(List<BigFileAppInfo> list, long totalSize);

        void onFinish(List<BigFileAppInfo> list);
    }

    public BigFileScanner(Context context) {
    }

    /**
     * initScanFinished only decides whether old results are cleared and the finished flag is reset
     * before the run; bigFiles is replaced afterward either way. onStart and onFinish run on the
     * calling thread, unlike onProgress.
     */
    public ArrayList<BigFileAppInfo> scan(boolean initScanFinished) {
        scanning = true;
        if (initScanFinished) {
            scanFinished = false;
            bigFiles.clear();
        }
        for (Map.Entry<String, BigFileListener> entry : listeners.entrySet()) {
            entry.getValue().onStart();
        }
        ArrayList<BigFileAppInfo> list = findBigFiles();

        bigFiles.clear();
        bigFiles.addAll(list);
        scanFinished = true;
        for (Map.Entry<String, BigFileListener> entry : listeners.entrySet()) {
            entry.getValue().onFinish(list);
        }
        // Saving here also rewrites the timestamp when the result came from the cache, which
        // restarts the five-minute window.
        saveCache(list);
        SpUtils.getDefault().putLong(lastScanKey, System.currentTimeMillis());

        scanning = false;
        return list;
    }

    /**
     * Cached paths are relative to the external storage root, so each one is rebuilt and checked
     * on disk. Entries whose file is gone are dropped, and if any were dropped the surviving list
     * is written back so later reads skip them.
     */
    public final void parseCache(JSONArray array, List<BigFileAppInfo> data) throws JSONException {
        if (array == null || array.length() == 0)
            return;
        boolean isDirty = false;

        for (int i = 0; i < array.length(); i++) {
            BigFileAppInfo info = new BigFileAppInfo();
            JSONObject jsonObject = array.getJSONObject(i);
            info.path = jsonObject.optString(StringCrypto.decrypt(""));
            info.name = jsonObject.optString(StringCrypto.decrypt(""));
            info.size = jsonObject.optLong(StringCrypto.decrypt(""));

            //缓存中的路径相对于外部存储根目录
            File file = new File(Environment.getExternalStorageDirectory().getPath() + info.path);
            if (!file.exists()) {
                //更新缓存,对于文件不存在的缓存处理,提前进行数据清理
                isDirty = true;
            } else {
                data.add(info);
            }
        }
        if (isDirty) {
            saveCache(data);
        }
    }

    public boolean isScanFinished() {
        return scanFinished;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void addListener(String name, BigFileListener listener) {
        listeners.put(name, listener);
    }

    public void removeListener(BigFileListener listener) {
        // Removes by value, so the caller does not need the name; Collection.remove drops a single
        // matching mapping.
        listeners.values().remove(listener);
    }

    public final ArrayList<BigFileAppInfo> findBigFiles() {
        String status = Environment.getExternalStorageState();
        ArrayList<BigFileAppInfo> files = new ArrayList<>();
        // Returns an empty list unless the storage state equals the decrypted constant.
        if (!StringCrypto.decrypt("").equals(status)) {
            return files;
        }
        File root = Environment.getExternalStorageDirectory();
        if (!root.isDirectory()) {
            return files;
        }
        File[] rootFiles = root.listFiles();
        if (rootFiles == null) {
            return files;
        }
        List<File> paths = new ArrayList<>(Arrays.asList(rootFiles));
        paths.add(new File(Environment.getExternalStorageDirectory() + StringCrypto.decrypt("")));
        paths.add(new File(Environment.getExternalStorageDirectory() + StringCrypto.decrypt("")));

        totalSize = 0;
        //五分钟内扫描过则先读取缓存
        long lastScanTime = SpUtils.getDefault().getLong(lastScanKey, 0);
        // Example: with the last scan at time t, a call at t+200 s gives 200000 < 300000, so the
        // cache is read; at t+301 s a fresh walk runs. A stored value of 0, meaning no recorded
        // scan, never passes.
        if (System.currentTimeMillis() - lastScanTime < 300 * 1000) {
            loadCache(files);
        }
        long startTime = System.currentTimeMillis();
        // If the cache produced any entries, the disk walk is skipped entirely.
        if (files.isEmpty()) {
            for (int i = 0; i < paths.size(); i++) {
                // The ten-second budget is checked only between top-level entries, so one large
                // directory can run past it.
                if(System.currentTimeMillis() - startTime>10*1000){
                    break;//每次扫描的总时间不超十秒
                }
                scanFile(files, root.getPath(), paths.get(i));
            }
        }
        Collections.sort(files, new Comparator<BigFileAppInfo>() {
            @Override
            public int compare(BigFileAppInfo fileAppInfo1, BigFileAppInfo fileAppInfo2) {
                // The arguments are reversed so that larger sizes sort first.
                return Long.compare(fileAppInfo2.getSize(), fileAppInfo1.getSize());
            }
        });
        return files;
    }

    public final long scanFile(final ArrayList<BigFileAppInfo> result, String rootPath, File file) {
        // For a directory, its own length() is added to the recursive totals of its children, and
        // the sum is returned so parents accumulate it.
        long fileSize = file.length();
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    fileSize += scanFile(result, rootPath, f);
                }
            }
        }
        if (fileSize > maxFileSize) {
            // Directories whose total passes the threshold are not listed; only single regular
            // files are.
            if (!file.isDirectory() && file.isFile()) {
                BigFileAppInfo bigFile = new BigFileAppInfo();
                bigFile.setName(file.getName());
                String filePath = file.getPath();
                // Stores the path relative to rootPath, which parseCache and deleteFiles later
                // prepend again; a path outside the root is stored as null.
                if (filePath.startsWith(rootPath)) {
                    filePath = filePath.substring(rootPath.length());
                } else {
                    filePath = null;
                }
                bigFile.setPath(filePath);
                bigFile.setSize(fileSize);
                totalSize += fileSize;
                result.add(bigFile);
            }
        }
        // Copies the list and total before posting so each Runnable gets a snapshot instead of the
        // list still being filled. This runs for every visited file and directory, posting one
        // message per entry per listener.
        final List<BigFileAppInfo> found = new ArrayList<>(result);
        final long foundSize = totalSize;
        for (Map.Entry<String, BigFileListener> entry : listeners.entrySet()) {
            final BigFileListener listener = entry.getValue();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(found, foundSize);
                }
            });
        }
        return fileSize;
    }

    public ArrayList<BigFileAppInfo> getBigFiles() {
        ArrayList<BigFileAppInfo> result = new ArrayList<>();
        result.addAll(bigFiles);
        return result;
    }

    public List<BigFileAppInfo> loadCache(List<BigFileAppInfo> files) {
        String cache = SpUtils.getDefault().getString(cacheKey, "");
        try {
            if (TextUtils.isEmpty(cache)) {
                return files;
            }
            JSONArray array = new JSONArray(cache);
            parseCache(array, files);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return files;
    }

    public boolean deleteFiles(List<BigFileAppInfo> toDelete) {
        if (toDelete == null) {
            return false;
        }
        File root = Environment.getExternalStorageDirectory();
        if (!root.isDirectory()) {
            return false;
        }
        for (final BigFileAppInfo info : toDelete) {
            // Iterates backward so that removing by index does not skip the following element.
            for (int i = bigFiles.size() - 1; i >= 0; i--) {
                final BigFileAppInfo bigFile = bigFiles.get(i);
                if (info.getPath().equals(bigFile.getPath())) {
                    bigFiles.remove(i);
                }
            }
            // Prepends the root path to the stored relative path; the file is deleted whether or
            // not a matching entry was found in bigFiles.
            FileUtils.delete(root.getPath() + info.getPath());
        }
        for (Map.Entry<String, BigFileListener> entry : listeners.entrySet()) {
            final BigFileListener listener = entry.getValue();
            // Each listener gets its own copy from getBigFiles().
            listener.onFinish(getBigFiles());
        }
        return true;
    }

    public final void saveCache(List<BigFileAppInfo> list) {
        // Written as a JSON array with Gson; loadCache reads it back with org.json through
        // parseCache.
        String result = (new Gson()).toJson(list);
        SpUtils.getDefault().putString(cacheKey, result);
    }
}
