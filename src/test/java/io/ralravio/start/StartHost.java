package io.ralravio.start;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAudioRecord;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start's stand-ins for what the system or a page does for the app: the document and picture picker (the request
 * waits until {@code pick FILE} answers it with the files, as content Uris of {@link PickedFiles}), and a page's script
 * calling into a WebView's JavaScript interface ({@code call NAME.METHOD("value", ...)}), and the device's microphone
 * (silence at a recording's own pace, to AudioRecord).
 */
final class StartHost {

    private static final String AUTHORITY = "io.ralravio.start.picked";
    private static final List<String> PICKERS = List.of(Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT,
            Intent.ACTION_PICK, MediaStore.ACTION_PICK_IMAGES);

    /** The picker's request that waits for an answer, and the activity that asked. */
    private Intent picking;
    private Activity picker;

    StartHost() {
        Robolectric.buildContentProvider(PickedFiles.class).create(AUTHORITY);
        ShadowAudioRecord.setSourceProvider(Microphone::new);
    }

    /** Keeps a request for the system's picker, which {@code pick} answers; false for another intent. */
    boolean ask(Intent intent, Activity asker) {
        if (intent.getAction() == null || !PICKERS.contains(intent.getAction())) return false;
        picking = intent;
        picker = asker;
        return true;
    }

    /** What the start prints while a picker waits, else null. */
    String waiting() {
        return picking == null ? null : "  a file picker waits (pick FILE): " + picking.getAction() + " "
                + (picking.getType() == null ? "" : picking.getType())
                + (picking.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false) ? ", several" : "");
    }

    /** Answers the waiting picker with FILES (paths relative to the step file, space-separated), as the picker does. */
    void pick(String files, File stepsFolder) {
        if (picking == null) throw new IllegalStateException("no file picker waits");
        Intent answer = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ClipData clip = null;
        for (String name : files.trim().split("\\s+")) {
            Uri uri = picked(stepsFolder, name);
            if (answer.getData() == null) answer.setData(uri);
            if (clip == null) clip = ClipData.newRawUri(uri.getLastPathSegment(), uri);
            else clip.addItem(new ClipData.Item(uri));
        }
        answer.setClipData(clip);
        Intent request = picking;
        picking = null;
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, answer);
    }

    /** The content Uri of {@link PickedFiles} for the file NAME (a path relative to FOLDER), as a picker or a share hands it. */
    static Uri picked(File folder, String name) {
        File file = new File(folder, name).getAbsoluteFile();
        if (!file.isFile()) throw new IllegalArgumentException("no such file: " + file);
        return new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getPath()).build();
    }

    private static final Pattern CALL = Pattern.compile("(\\w+)\\.(\\w+)\\((.*)\\)");
    private static final Pattern VALUE = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");

    /** Calls NAME.METHOD("value", ...) on the JavaScript interface NAME of the WebView that shows, as its page's script does. */
    static void call(List<View> views, String call) throws Exception {
        Matcher parts = CALL.matcher(call.trim());
        if (!parts.matches()) throw new IllegalArgumentException("call NAME.METHOD(\"value\", ...): " + call);
        List<String> values = new ArrayList<>();
        for (Matcher value = VALUE.matcher(parts.group(3)); value.find(); ) values.add(value.group(1).replaceAll("\\\\(.)", "$1"));
        for (View view : views) {
            if (!(view instanceof WebView) || !view.isShown()) continue;
            Object bridge = shadowOf((WebView) view).getJavascriptInterface(parts.group(1));
            if (bridge == null) continue;
            for (Method method : bridge.getClass().getMethods()) {
                if (method.getName().equals(parts.group(2)) && method.getParameterCount() == values.size()) {
                    method.invoke(bridge, values.toArray());
                    return;
                }
            }
            throw new IllegalStateException("no method " + parts.group(2) + " of " + values.size() + " values in " + parts.group(1));
        }
        throw new IllegalStateException("no WebView shows with the interface " + parts.group(1));
    }

    /** The device's microphone: silence, handed on as fast as a recording of its rate and format takes it in, not faster. */
    private static final class Microphone implements ShadowAudioRecord.AudioRecordSource {
        private final long bytesPerSecond;
        private long start;
        private long delivered;

        Microphone(AudioRecord record) {
            bytesPerSecond = (long) record.getSampleRate() * record.getChannelCount()
                    * (record.getAudioFormat() == AudioFormat.ENCODING_PCM_8BIT ? 1 : record.getAudioFormat() == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2);
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int bytes, boolean blocking) {
            return record(bytes);
        }

        @Override
        public int readInShortArray(short[] data, int offset, int shorts, boolean blocking) {
            return record(shorts * 2) / 2;
        }

        @Override
        public int readInFloatArray(float[] data, int offset, int floats, boolean blocking) {
            return record(floats * 4) / 4;
        }

        @Override
        public int readInDirectBuffer(ByteBuffer buffer, int bytes, boolean blocking) {
            int read = record(Math.min(buffer.remaining(), bytes));
            buffer.position(buffer.position() + read);
            return read;
        }

        /** Waits until BYTES more have been recorded since the first read. */
        private int record(int bytes) {
            if (start == 0) start = System.nanoTime();
            delivered += bytes;
            long wait = start + delivered * 1_000_000_000L / bytesPerSecond - System.nanoTime();
            try {
                if (wait > 0) Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
            } catch (InterruptedException stopped) {
                Thread.currentThread().interrupt();
            }
            return bytes;
        }
    }

    /** The picked files as the picker hands them on: a content Uri (its path the file's) to open and query for name and size. */
    public static final class PickedFiles extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            File file = new File(uri.getPath());
            String[] columns = projection != null ? projection : new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = columns[i].equals(OpenableColumns.DISPLAY_NAME) ? file.getName()
                        : columns[i].equals(OpenableColumns.SIZE) ? (Object) file.length()
                        : columns[i].equals(MediaStore.MediaColumns.MIME_TYPE) ? getType(uri) : null;
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            String type = URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
            return type != null ? type : "application/octet-stream";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException("the picked files are read only");
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            throw new UnsupportedOperationException("the picked files are read only");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            throw new UnsupportedOperationException("the picked files are read only");
        }
    }
}
