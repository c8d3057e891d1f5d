/*
 * Watches the device MediaStore image and video collections and prepares local files for upload.
 * The constructor registers four debounced observers, which all feed one pendingRefresh slot
 * guarded by the repository lock and replay it as a GalleryLoadTask on the main looper. It also
 * registers two image observers that call scanLatestMedia at once. scanLatestMedia reads the
 * newest row through imageProjection and compares its size with getScreenSize. uploadFile can
 * rename a file before handing it to FileUploadManager, and compressImage writes an EXIF-rotated
 * JPEG copy under the app's external files directory.
 */
package io.ralravio.core.data.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.view.WindowManager;

import io.ralravio.core.data.file.upload.FileUploadManager;
import io.ralravio.core.system.resources.ResourceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import com.jakewharton.rxrelay2.PublishRelay;

import unnamed.GalleryLoadTask;
import unnamed.HostConfig;
import timber.log.Timber;
import unnamed.MediaAlbum;
import unnamed.SchedulersProvider;
import unnamed.SettingsRepository;

public final class FileRepository {
    public static final int ZERO_VALUE = 0;
    public final Context context;
    public final ResourceManager resourceManager;
    public final SettingsRepository settings;
    public final SchedulersProvider preferences;
    public final FileUploadManager uploadManager;
    public final HostConfig hostConfig;
    public final PublishRelay<MediaAlbum> pendingUpdates;
    public final Handler mainHandler;
    /**
     * Holds the one delayed task shared by both debounced observer types. It is read and replaced
     * only inside synchronized (repository), so a new change cancels whichever task is still
     * waiting, external or internal.
     */
    public Runnable pendingRefresh;
    /**
     * scanLatestMedia reads these columns by position (0 path, 1 display name, 2 bucket, 3 date, 4
     * title, 5 width, 6 height), so reordering the array changes what each index means.
     */
    public final String[] imageProjection;
    public int gallerySubscribers;
    public ExternalImageObserver externalImageObserver;
    public InternalImageObserver internalImageObserver;
    /**
     * These use the same date-column rule as imageProjection; the image set carries ORIENTATION
     * where the video set carries DURATION.
     */
    public final String[] imageColumns;
    public final String[] videoColumns;

    @Inject
    public FileRepository(Context context, ResourceManager resourceManager, SettingsRepository settings, SchedulersProvider preferences, FileUploadManager uploadManager, HostConfig hostConfig) {
        this.context = context;
        this.resourceManager = resourceManager;
        this.settings = settings;
        this.preferences = preferences;
        this.uploadManager = uploadManager;
        this.hostConfig = hostConfig;
        this.pendingUpdates = PublishRelay.create();
        // Built on the application's main looper, so debounced tasks run on the main thread. The
        // observers are created with a null handler and receive onChange on whichever thread
        // delivers the notification.
        this.mainHandler = new Handler(context.getApplicationContext().getMainLooper());
        // API 29 and later (above P) read DATE_MODIFIED, older releases DATE_TAKEN. In MediaStore
        // these differ in unit (seconds versus milliseconds), and scanLatestMedia keeps the raw
        // value.
        this.imageProjection = new String[]{ MediaColumns.DATA, MediaColumns.DISPLAY_NAME, MediaColumns.BUCKET_DISPLAY_NAME, (Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? MediaColumns.DATE_MODIFIED : MediaColumns.DATE_TAKEN), MediaColumns.TITLE, MediaColumns.WIDTH, MediaColumns.HEIGHT };
        ContentResolver cr = context.getApplicationContext().getContentResolver();
        // Each registration has its own try block, so a failure on one collection is logged and
        // the rest are still registered. Passing true for notifyForDescendants makes changes on
        // individual item URIs under the collection fire too.
        try {
            Timber.Forest.i("FileRepository GalleryObserverExternal");
            cr.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, new DebouncedExternalObserver());
        }
        catch (Exception ex) {
            Timber.Forest.e(ex);
        }
        try {
            Timber.Forest.i("FileRepository GalleryObserverInternal");
            cr.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, new DebouncedInternalObserver());
        }
        catch (Exception ex) {
            Timber.Forest.e(ex);
        }
        try {
            Timber.Forest.i("FileRepository GalleryObserverExternal");
            cr.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, new DebouncedExternalObserver());
        }
        catch (Exception ex) {
            Timber.Forest.e(ex);
        }
        try {
            Timber.Forest.i("FileRepository GalleryObserverInternal");
            cr.registerContentObserver(MediaStore.Video.Media.INTERNAL_CONTENT_URI, true, new DebouncedInternalObserver());
        }
        catch (Exception ex) {
            Timber.Forest.e(ex);
        }
        // This pair passes false for notifyForDescendants, so only notifications on the collection
        // URI itself trigger an immediate scanLatestMedia. External images then have both a
        // debounced and a direct observer, and one change can both schedule a reload and run a
        // scan. The null checks allow at most one observer of each kind.
        Context appContext = this.context;
        this.gallerySubscribers++;
        try {
            if (this.externalImageObserver == null) {
                ContentResolver resolver = appContext.getApplicationContext().getContentResolver();
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                this.externalImageObserver = new ExternalImageObserver();
                resolver.registerContentObserver(uri, false, this.externalImageObserver);
            }
        }
        catch (Exception ex) {
            Timber.Forest.e(ex);
        }
        try {
            if (this.internalImageObserver == null) {
                ContentResolver resolver = appContext.getApplicationContext().getContentResolver();
                Uri uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                this.internalImageObserver = new InternalImageObserver();
                resolver.registerContentObserver(uri, false, this.internalImageObserver);
            }
        }
        catch (Exception ex) {
            Timber.Forest.e(ex);
        }
        // sdk > 28 is the same test as SDK_INT > P above, so all three projections pick the same
        // date column.
        int sdk = Build.VERSION.SDK_INT;
        this.imageColumns = new String[]{ MediaColumns._ID, MediaColumns.BUCKET_ID, MediaColumns.BUCKET_DISPLAY_NAME, MediaColumns.DATA, (sdk > 28 ? MediaColumns.DATE_MODIFIED : MediaColumns.DATE_TAKEN), MediaColumns.ORIENTATION, MediaColumns.WIDTH, MediaColumns.HEIGHT, MediaColumns.SIZE };
        this.videoColumns = new String[]{ MediaColumns._ID, MediaColumns.BUCKET_ID, MediaColumns.BUCKET_DISPLAY_NAME, MediaColumns.DATA, (sdk > 28 ? MediaColumns.DATE_MODIFIED : MediaColumns.DATE_TAKEN), MediaColumns.DURATION, MediaColumns.WIDTH, MediaColumns.HEIGHT, MediaColumns.SIZE };
    }

    // Looks at the newest item and keeps its date if it is a screenshot sized like the screen (or of unknown size).
    public static final void scanLatestMedia(final FileRepository repository, final Uri baseUri) {
        Cursor cursor = null;
        try {
            // If the window size cannot be read, the point stays 0x0, no real-sized screenshot
            // matches, and only rows of unknown size are kept.
            final Point screenSize = repository.getScreenSize();
            // The Bundle form of query exists only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContentResolver cr = repository.context.getApplicationContext().getContentResolver();
                Bundle queryArgs = new Bundle();
                // Limit 1 with DATE_ADDED sorted descending reads only the newest
                // row. The pre-26 branch gets the same through the SQL sort clause.
                queryArgs.putInt("android:query-arg-limit", 1);
                queryArgs.putStringArray("android:query-arg-sort-columns", new String[]{ MediaColumns.DATE_ADDED });
                queryArgs.putInt("android:query-arg-sort-direction", ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                cursor = cr.query(baseUri, repository.imageProjection, queryArgs, null);
            }
            else {
                cursor = repository.context.getApplicationContext().getContentResolver().query(baseUri, repository.imageProjection, null, null, MediaColumns.DATE_ADDED + " DESC LIMIT 1");
            }
            ArrayList<Long> dates = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    final String path = cursor.getString(0);
                    final String displayName = cursor.getString(1);
                    final String bucket = cursor.getString(2);
                    final long date = cursor.getLong(3);
                    final String title = cursor.getString(4);
                    int width = cursor.getInt(5);
                    int height = cursor.getInt(6);
                    // A row counts as a screenshot when its path, display name, bucket or title
                    // contains "screenshot" in any letter case. Locale.ROOT keeps the lowercasing
                    // independent of the device language. Rows that fail this test are skipped
                    // without being measured.
                    final boolean isScreenshot = (path != null && path.toLowerCase(Locale.ROOT).contains("screenshot"))
                            || (displayName != null && displayName.toLowerCase(Locale.ROOT).contains("screenshot"))
                            || (bucket != null && bucket.toLowerCase(Locale.ROOT).contains("screenshot"))
                            || (title != null && title.toLowerCase(Locale.ROOT).contains("screenshot"));
                    if (!isScreenshot) {
                        continue;
                    }
                    try {
                        // MediaStore can report 0 for width or height. Decoding with
                        // inJustDecodeBounds reads only the header to fill outWidth and outHeight,
                        // without allocating pixels, and leaves them at -1 if the file cannot be
                        // decoded.
                        if (width == 0 || height == 0) {
                            final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                            bitmapOptions.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(path, bitmapOptions);
                            width = bitmapOptions.outWidth;
                            height = bitmapOptions.outHeight;
                        }
                        // The date is kept when the size is still unknown or equals the screen in
                        // either orientation. For a 1080x2400 screen, both 1080x2400 and 2400x1080
                        // pass, while 720x1600 is dropped.
                        if (width <= 0 || height <= 0
                                || (width == screenSize.x && height == screenSize.y)
                                || (height == screenSize.x && width == screenSize.y)) {
                            dates.add(date);
                        }
                    }
                    catch (Exception ex3) {
                        dates.add(date);
                    }
                }
                cursor.close();
            }
            dates.isEmpty();
        }
        catch (Exception ex) {
            Timber.Forest.e(ex);
        }
        finally {
            if (cursor != null) {
                try {
                    cursor.close();
                }
                catch (Exception ex4) {}
            }
        }
    }

    /**
     * Starts the upload of a chat's file (under newName when one is given) and returns its upload id.
     */
    public final String uploadFile(final int chatId, final File file, final boolean skipExisting, final String newName) {
        // The rename target stays in the original's directory. With file IMG_1.jpg and newName
        // photo.jpg, photo.jpg is uploaded after a successful rename. If skipExisting is true and
        // photo.jpg already exists, that existing file is uploaded and the original stays
        // untouched. A failed rename falls back to IMG_1.jpg.
        File source = file;
        if (newName != null && !newName.equals(file.getName())) {
            source = new File(file.getParentFile(), newName);
            if (!(skipExisting && source.exists()) && !file.renameTo(source)) {
                source = file;
            }
        }
        // The id is the chat id, a hyphen and a random UUID, such as 42-<uuid>. It is both given
        // to startUpload and returned to the caller.
        String uploadId = chatId + "-" + java.util.UUID.randomUUID();
        uploadManager.startUpload(uploadId, hostConfig.getApiHost() + "/file/upload", source, chatId);
        return uploadId;
    }

    /**
     * Returns the full window size in pixels: the maximum window metrics bounds on API 30 and
     * later, the display's real size before that. Any failure is logged and leaves the point at
     * 0x0.
     */
    public final Point getScreenSize() {
        final Point point = new Point();
        try {
            final Object systemService = this.context.getApplicationContext().getSystemService("window");
            final WindowManager windowManager = (WindowManager) systemService;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
                point.set(bounds.width(), bounds.height());
            }
            else {
                windowManager.getDefaultDisplay().getRealSize(point);
            }
        }
        catch (Exception ex) {
            Timber.Forest.e(ex);
        }
        return point;
    }

    /**
     * Returns a rotated JPEG copy, or the input file unchanged when it cannot be decoded. quality
     * follows Bitmap.compress, from 0 to 100.
     */
    public final File compressImage(final int quality, final File file) throws IOException {
        Matrix matrix;
        try {
            // EXIF orientation 3, 6 and 8 map to rotations of 180, 90 and 270 degrees. Any other
            // value, the mirrored ones included, leaves an identity matrix. If reading EXIF
            // throws, matrix becomes null and createBitmap copies the pixels untransformed.
            final int orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt("Orientation", 1);
            matrix = new Matrix();
            switch (orientation) {
                case 3: {
                    matrix.postRotate(180.0f);
                    break;
                }
                case 6: {
                    matrix.postRotate(90.0f);
                    break;
                }
                case 8: {
                    matrix.postRotate(270.0f);
                    break;
                }
                default: {
                    break;
                }
            }
        }
        catch (Throwable ignored) {
            matrix = null;
        }
        final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return file;
        }
        // createBitmap can return the source itself when no transform is needed. The source is
        // therefore recycled only when a new bitmap was made, since recycling the shared one would
        // break the compress call below.
        final Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (!bitmap.equals(rotated)) {
            bitmap.recycle();
        }
        final File directory = new File(this.context.getExternalFilesDir((String) null) + "/compressed/");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // Prefixing the current millis keeps repeated compressions of one file apart, as in
        // <millis>_IMG_1.png. The content is JPEG whatever extension the name keeps.
        final File output = new File(directory, System.currentTimeMillis() + "_" + file.getName());
        output.createNewFile();
        final FileOutputStream fileOutputStream = new FileOutputStream(output);
        rotated.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
        rotated.recycle();
        fileOutputStream.close();
        return output;
    }

    public static final class Companion
    {
    }

    /**
     * Runs scanLatestMedia on the external images collection for every change notification, with
     * no debounce.
     */
    public final class ExternalImageObserver extends ContentObserver
    {
        public ExternalImageObserver() {
            super((Handler) null);
        }

        @Override
        public final void onChange(final boolean selfChange) {
            super.onChange(selfChange);
            final Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            FileRepository.scanLatestMedia(FileRepository.this, externalContentUri);
        }
    }

    // Debounces gallery changes: only the last change within 2 seconds triggers a reload.
    public final class DebouncedExternalObserver extends ContentObserver
    {
        public static final int ZERO_VALUE = 0;

        public DebouncedExternalObserver() {
            super((Handler) null);
        }

        @Override
        public final void onChange(final boolean selfChange) {
            super.onChange(selfChange);
            final FileRepository repository = FileRepository.this;
            // Locking the repository makes the cancel-and-repost on the shared pendingRefresh
            // atomic when notifications arrive on different threads. Changes at 0 s, 0.5 s and 1.8
            // s leave only the task posted at 1.8 s, which runs at about 3.8 s.
            synchronized (repository) {
                final Runnable pendingRefresh = repository.pendingRefresh;
                final Handler mainHandler = repository.mainHandler;
                if (pendingRefresh != null) {
                    mainHandler.removeCallbacks(pendingRefresh);
                }
                // The 1 given to GalleryLoadTask is the only difference from
                // DebouncedInternalObserver, which passes 2.
                repository.pendingRefresh = new GalleryLoadTask(repository, 1);
                mainHandler.postDelayed(repository.pendingRefresh, 2000L);
            }
        }
    }

    // Debounces gallery changes: only the last change within 2 seconds triggers a reload.
    public final class DebouncedInternalObserver extends ContentObserver
    {
        public static final int ZERO_VALUE = 0;

        public DebouncedInternalObserver() {
            super((Handler) null);
        }

        @Override
        public final void onChange(final boolean selfChange) {
            super.onChange(selfChange);
            final FileRepository repository = FileRepository.this;
            // Shares pendingRefresh with the external observer, so an internal change cancels a
            // waiting external task and replaces it with one built with 2.
            synchronized (repository) {
                final Runnable pendingRefresh = repository.pendingRefresh;
                final Handler mainHandler = repository.mainHandler;
                if (pendingRefresh != null) {
                    mainHandler.removeCallbacks(pendingRefresh);
                }
                repository.pendingRefresh = new GalleryLoadTask(repository, 2);
                mainHandler.postDelayed(repository.pendingRefresh, 2000L);
            }
        }
    }

    /**
     * Runs the same immediate scan as ExternalImageObserver, against the internal images
     * collection.
     */
    public final class InternalImageObserver extends ContentObserver
    {
        public InternalImageObserver() {
            super((Handler) null);
        }

        @Override
        public final void onChange(final boolean selfChange) {
            super.onChange(selfChange);
            final Uri internalContentUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            FileRepository.scanLatestMedia(FileRepository.this, internalContentUri);
        }
    }
}
