/*
 * A process-wide singleton that queries the media store's external audio table and turns each row
 * into a MusicInfo. init must run before getInstance, which otherwise returns null. The
 * application context is kept rather than the context the caller passes.
 */
package com.ixleria.clean;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ixleria.clean.data.entity.MusicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's audio files from the media store.
 */
public class MusicDataManager {

    private static MusicDataManager instance;

    private final Context context;

    private MusicDataManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            // Repeated init calls keep the first instance; later contexts are ignored.
            instance = new MusicDataManager(context.getApplicationContext());
        }
    }

    public static MusicDataManager getInstance() {
        return instance;
    }

    /**
     * Title, artist, path and size of each audio file; null when the media store gives no answer.
     */
    public List<MusicInfo> loadMusic() {
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE};
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, null);
        if (cursor == null) {
            return null;
        }
        List<MusicInfo> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Indexes 0 to 3 follow the columns array: title, artist, data path, size.
                list.add(new MusicInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
            }
        } finally {
            // Closed in finally, so a failing row read still releases the cursor.
            cursor.close();
        }
        return list;
    }
}
