package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Copies what a content or file URI points at into a new file in the app's cache (moved out of
 * MiscUtils, which gathers unrelated helpers).
 */
public final class UriCacheFiles {
    private UriCacheFiles() {
    }

    public static File copyUriToCacheFile(Context context, Uri uri) throws IOException {
        // The stream is opened before the name lookup; a null stream still leaves an empty temp
        // file below.
        InputStream stream = context.getContentResolver().openInputStream(uri);
        File file;
        try {

        String name2;
        Cursor cursor;
        // Only content URIs are queried for a display name. Other schemes, a null cursor and an
        // empty cursor fall back to the URI path.
        if (Intrinsics.areEqual(uri.getScheme(), "content")
                && (cursor = context.getContentResolver().query(uri, null, null, null, null)) != null) {
            try {
                if (cursor.moveToFirst()) {
                    name2 = cursor.getString(cursor.getColumnIndex("_display_name"));
                } else {
                    name2 = null;
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            // Closed here on the normal path; on failure the cursor goes to closeFinally before the
            // rethrow.
            cursor.close();
        } else {
            name2 = null;
        }
        // Fallback is the text after the last '/' of the path, or the whole path if it has none. A
        // null path leaves the name empty.
        if (name2 == null) {
            String tempdir = uri.getPath();
            if (tempdir != null) {
                int i = StringsKt.lastIndexOf(tempdir, '/', tempdir.length() - 1, false);
                if (i != -1) {
                    name2 = tempdir.substring(i + 1);
                } else {
                    name2 = tempdir;
                }
            }
        }
        String fileName = name2 != null ? name2 : "";
        // keep only the last path segment so the name cannot leave the cache directory
        fileName = fileName.substring(fileName.lastIndexOf('/') + 1);
        File tempDir = new File(context.getCacheDir(), "ExampleApp");
        if (!tempDir.exists()) {
            // The mkdirs result is ignored; if the directory is still missing, createTempFile
            // throws IOException, which propagates.
            tempDir.mkdirs();
        }

        // File.createTempFile throws IllegalArgumentException for a prefix under three characters;
        // the base name is padded to 3 with '_' first.
        String prefix = StringsKt.padEnd(StringsKt.substringBeforeLast(fileName, '.', fileName), 3, '_');
        String ext = StringsKt.substringAfterLast(fileName, '.', "");
        if (ext.length() <= 0) ext = null;

        // createTempFile inserts generated characters between prefix and suffix, so copies of the
        // same name get distinct files. A null suffix makes it use ".tmp".
        file = File.createTempFile(prefix, ext != null ? ".".concat(ext) : null, tempDir);
        } catch (Throwable e) {
            CloseableKt.closeFinally(stream, e);
            throw e;
        }

        // On a copy failure the temp file is deleted and the exception propagates.
        try {
            // Only Exception is caught below, so after an Error the temp file is kept.
            try {
                FileOutputStream out = new FileOutputStream(file);
                if (stream != null) {
                    try {
                        ByteStreamsKt.copyTo(stream, out, 8192);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(out, e);
                        throw e;
                    }
                }
                out.close();
            } catch (Throwable e) {
                CloseableKt.closeFinally(stream, e);
                throw e;
            }
            CloseableKt.closeFinally(stream, null);
            if (stream != null) {
                stream.close();
            }
        } catch (Exception e) {
            file.delete();
            throw e;
        }
        return file;
    }
}
