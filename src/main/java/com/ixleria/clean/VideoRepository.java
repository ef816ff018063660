/*
 * Lists the device's videos from the media store through one shared instance. init must run once
 * before getInstance, which returns null until then. loadVideos then queries the external video
 * entries for path and size.
 */
package com.ixleria.clean;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ixleria.clean.data.entity.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's video files from the media store.
 */
public class VideoRepository {

    private static VideoRepository instance;

    private final Context context;

    private VideoRepository(Context context) {
        this.context = context;
    }

    /**
     * Keeps the application context rather than the caller's, so no screen is held; calls after
     * the first change nothing.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new VideoRepository(context.getApplicationContext());
        }
    }

    public static VideoRepository getInstance() {
        return instance;
    }

    /**
     * Path and size of each video file; null when the media store gives no answer.
     */
    public List<VideoInfo> loadVideos() {
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, null);
        // A query that finds no rows gives an empty list, not null.
        if (cursor == null) {
            return null;
        }
        List<VideoInfo> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Indexes 0 and 1 follow the order of columns: path, then size.
                list.add(new VideoInfo(cursor.getString(0), cursor.getLong(1)));
            }
        } finally {
            // Closes the cursor even when reading a row throws.
            cursor.close();
        }
        return list;
    }
}
