package com.ixleria.clean.ui.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieTask;
import com.clean.superclean.R;
import com.ixleria.clean.BigFileScanner;
import com.ixleria.clean.ByteFormatter;
import com.ixleria.clean.SpUtils;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.data.entity.BigFileAppInfo;
import com.ixleria.clean.ui.file.bigfile.BigFileCleanActivity;
import com.ixleria.clean.ui.file.music.MuiscCleanActivity;
import com.ixleria.clean.ui.file.video.VideoFileCleanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registers the scanner shadow for every test in the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileCleanTest.CompletingMediaScanner.class)
public class FileCleanTest {

    /** The host's media store: the rows the test puts in, in the columns asked for. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static, so that setUp can fill the rows that the provider instance Robolectric creates
         * will read. Both lists are cleared in each setUp.
         */
        static final List<ContentValues> audio = new ArrayList<>();
        static final List<ContentValues> video = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : uri.getPath().contains("audio") ? audio : video) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * Returning true marks the provider as created so it can serve queries.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The media scanner as on a device: it reports each path it was given. */
    @Implements(MediaScannerConnection.class)
    public static class CompletingMediaScanner {
        /**
         * Replaces MediaScannerConnection.scanFile and calls the callback on the calling thread,
         * once per path in order, with a null Uri.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                callback.onScanCompleted(path, null);
            }
        }
    }

    /**
     * Set in setUp to the external storage folder that all test files are made under.
     */
    private File root;
    private File song1, song2, movie1, movie2, bigFile;

    /**
     * setLength gives the file exactly size bytes without writing any data, and mkdirs makes any
     * missing parent folders first.
     */
    private File file(String path, long size) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    @After
    public void restoreLottie() {
        // setUp replaced the static executor, so each test ends by putting a thread pool back in
        // its place.
        LottieTask.EXECUTOR = Executors.newCachedThreadPool();
    }

    @Before
    public void setUp() throws Exception {
        // Clearing the cached instances makes SpUtils build fresh preferences for this test's
        // application.
        SpUtils.instances.clear();
        // Removes any scanner an earlier test left, so each screen starts with no finished scan.
        FileCleanActivity.bigFileScanner = null;
        // Lottie loads on the main looper here, so its failure comes at a known point instead of racing onCreate
        LottieTask.EXECUTOR = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
        // BigFileScanner compares the storage state with a hidden name (empty here), not "mounted".
        ShadowEnvironment.setExternalStorageState(StringCrypto.decrypt(""));
        root = Environment.getExternalStorageDirectory();
        song1 = file("Music/a.mp3", 3000);
        song2 = file("Music/b.mp3", 5000);
        movie1 = file("Movies/a.mp4", 7000);
        movie2 = file("Movies/b.mp4", 9000);
        // 11 × 1024 × 1024 = 11534336 bytes, the only file the big-file lists are expected to
        // show. small.txt, at 1024 bytes, is never expected in a list.
        bigFile = file("Download/big.zip", 11 * 1024 * 1024);
        file("Download/small.txt", 1024);
        MediaProvider.audio.clear();
        MediaProvider.video.clear();
        // Audio rows carry title, artist, path and size. The songs' 3000 + 5000 = 8000 bytes is
        // the music total that File clean must show.
        for (File song : new File[]{song1, song2}) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Audio.Media.TITLE, song.getName());
            row.put(MediaStore.Audio.Media.ARTIST, "artist");
            row.put(MediaStore.Audio.Media.DATA, song.getPath());
            row.put(MediaStore.Audio.Media.SIZE, song.length());
            MediaProvider.audio.add(row);
        }
        // Video rows carry only path and size. The movies' 7000 + 9000 = 16000 bytes is the video
        // total.
        for (File movie : new File[]{movie1, movie2}) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Video.Media.DATA, movie.getPath());
            row.put(MediaStore.Video.Media.SIZE, movie.length());
            MediaProvider.video.add(row);
        }
        // Registers the provider under MediaStore.AUTHORITY, so the screens' MediaStore queries
        // reach it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    private static void settle() {
        // idleFor also runs messages whose delay falls within the 50 ms, not only those already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Tries up to 200 times with a 20 ms sleep, about 4 s, and asserts the condition at the
        // end.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            settle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void fileCleanShowsTheThreeTotalsAndOpensEachList() throws Exception {
        // Only create() runs at first, so the Lottie failure can be caught before the activity is
        // started.
        ActivityController<FileCleanActivity> controller = Robolectric.buildActivity(FileCleanActivity.class).create();
        FileCleanActivity activity = controller.get();
        // Tapping the big-file card before the scan ends shows the em toast instead of opening a
        // screen.
        activity.findViewById(R.id.k6).performClick();
        assertEquals(activity.getString(R.string.em), ShadowToast.getTextOfLatestToast());

        // Lottie's default failure listener throws on the main thread: the scan animation's name is
        // hidden (empty), so no composition loads.
        boolean lottieFailed = false;
        // settle() rethrows what a main-looper task threw. The loop stops at the first
        // IllegalStateException with this message; any other one is ignored and polling goes on.
        for (int i = 0; i < 100 && !lottieFailed; i++) {
            Thread.sleep(20);
            try {
                settle();
            } catch (IllegalStateException e) {
                lottieFailed = "Unable to parse composition".equals(e.getMessage());
            }
        }
        assertTrue(lottieFailed);
        controller.start().resume().visible();
        // The cz view is hidden once the scans are finished.
        waitFor(() -> activity.findViewById(R.id.cz).getVisibility() == View.GONE);

        long bigTotal = 0;
        // Every big file found is big.zip, with a path relative to the storage folder, and their
        // sizes add up to the total shown at se.
        for (BigFileAppInfo info : FileCleanActivity.bigFileScanner.getBigFiles()) {
            assertEquals("/Download/big.zip", info.getPath());
            bigTotal += info.getSize();
        }
        assertTrue(bigTotal > 0);
        assertEquals(ByteFormatter.formatBytes(bigTotal), text(activity, R.id.se));
        // su shows the audio total of 8000 bytes and so the video total of 16000 bytes.
        assertEquals(ByteFormatter.formatBytes(8000), text(activity, R.id.su));
        assertEquals(ByteFormatter.formatBytes(16000), text(activity, R.id.so));

        // Each card index matches the screen it must open, checked through the next started
        // activity.
        int[] cards = {R.id.k6, R.id.k9, R.id.k_};
        Class<?>[] screens = {BigFileCleanActivity.class, VideoFileCleanActivity.class, MuiscCleanActivity.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bigFilesListsTheBigFileAndDeletesItOnConfirm() {
        // File clean leaves its finished scanner here before its big-file card opens this screen.
        FileCleanActivity.bigFileScanner = new BigFileScanner(RuntimeEnvironment.getApplication());
        // scan(false) runs on this thread, so the scanner holds its results before the screen is
        // built.
        FileCleanActivity.bigFileScanner.scan(false);
        BigFileCleanActivity activity = Robolectric.buildActivity(BigFileCleanActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.op);
        // The adapter holds one item besides the file rows, so the rows are the item count minus
        // one, and every row must be big.zip.
        int rows = list.getAdapter().getItemCount() - 1;
        assertTrue(rows > 0);
        for (int i = 0; i < rows; i++) {
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.jb);
            assertEquals("big.zip", title.getText().toString());
        }

        // The e6 button opens a confirm dialog whose c3 message is filled with the row count as a
        // string.
        activity.findViewById(R.id.e6).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.c3, "" + rows), shadowOf(dialog).getMessage().toString());
        // Confirming deletes the file, empties the scanner's list and hides the e6 button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertFalse(bigFile.exists());
        assertTrue(FileCleanActivity.bigFileScanner.getBigFiles().isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.e6).getVisibility());
    }

    @Test
    public void bigFilesSelectAllWithNoResultLeavesTheEmptyList() {
        // With the storage state a device reports, File clean's scan finds nothing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FileCleanActivity.bigFileScanner = new BigFileScanner(RuntimeEnvironment.getApplication());
        FileCleanActivity.bigFileScanner.scan(false);
        BigFileCleanActivity activity = Robolectric.buildActivity(BigFileCleanActivity.class).setup().get();
        // Select all at jl on an empty result must leave the adapter with no items at all.
        activity.findViewById(R.id.jl).performClick();
        settle();
        assertEquals(0, activity.adapter.getItemCount());
    }

    /** The scanner is busy from its start, and each progress report holds the files found so far. */
    @Test
    public void scannerIsScanningFromTheStartOfAScan() {
        BigFileScanner scanner = new BigFileScanner(RuntimeEnvironment.getApplication());
        AtomicBoolean scanningAtStart = new AtomicBoolean();
        List<Integer> counts = new ArrayList<>();
        // onStart checks isScanning while the scan is still running; onProgress records the size
        // of each list it receives.
        scanner.addListener("", new BigFileScanner.BigFileListener() {
            @Override public void onStart() { scanningAtStart.set(scanner.isScanning()); }
            @Override public void onProgress(List<BigFileAppInfo> list, long totalSize) { counts.add(list.size()); }
            @Override public void onFinish(List<BigFileAppInfo> list) { }
        });
        // scan(true) returns only once scanning has ended, which is why isScanning is false right
        // after it.
        scanner.scan(true);
        assertTrue(scanningAtStart.get());
        assertFalse(scanner.isScanning());
        // Progress reports reach the listener through the main looper, so they are only counted
        // after settle. The first report must hold fewer files than the last.
        settle();
        assertTrue(counts.get(0) < counts.get(counts.size() - 1));
    }

    /**
     * Header taps select all and clear all (also after each row was selected by hand), the button
     * follows, and cleaning deletes the selected file and drops its row.
     */
    private void selectAndDelete(Class<? extends Activity> screen, File first, File second) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(R.id.nx);
        // Four items: the header at 0, the two file rows at 1 and 2, and one more item, which is
        // why three remain after one delete.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        View button = activity.findViewById(R.id.g5);
        // The clean button stays disabled while nothing is selected.
        assertFalse(button.isEnabled());

        // The first header tap selects every row, marks je and enables the button. The second tap
        // clears all and disables it.
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        header.performClick();
        settle();
        assertTrue(button.isEnabled());
        assertTrue(header.findViewById(R.id.je).isSelected());
        header.performClick();
        settle();
        assertFalse(button.isEnabled());

        // Checking one row's jk enables the button but leaves the header unmarked, since not every
        // row is selected.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.jk).performClick();
        settle();
        assertTrue(button.isEnabled());
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.je).isSelected());
        // With both rows checked by hand, a header tap clears all instead of selecting.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.jk).performClick();
        settle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertFalse(button.isEnabled());

        // Tapping a row's item view selects that row, so only the first file is deleted and the
        // second is kept.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        button.performClick();
        settle();
        assertFalse(first.exists());
        assertTrue(second.exists());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void musicCleanSelectsAndDeletesTheSelectedSongs() throws Exception {
        // The first song is in row 1, so song1 is deleted and song2 is kept.
        selectAndDelete(MuiscCleanActivity.class, song1, song2);
    }

    @Test
    public void videoFileCleanSelectsAndDeletesTheSelectedVideos() throws Exception {
        // The same steps on the video list delete movie1 and keep movie2.
        selectAndDelete(VideoFileCleanActivity.class, movie1, movie2);
    }
}
