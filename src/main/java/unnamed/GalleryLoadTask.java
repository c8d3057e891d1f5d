/*
 * Builds the gallery album lists from MediaStore, or schedules that build on a new thread. Mode 0
 * scans images, then videos, into per-bucket albums plus the all-photos, all-media and all-video
 * albums. It moves the first camera bucket to the front, sorts the media albums newest first and
 * hands allPhotos to repository.pendingUpdates. Any other mode clears repository.pendingRefresh if
 * it still points at this task, under the repository's lock, and then starts a low-priority thread
 * that runs a mode 0 task.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;

import io.ralravio.core.data.file.FileRepository;
import io.ralravio.core.system.resources.ResourceManager;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class GalleryLoadTask implements Runnable {
    /**
     * 0 runs the scan on the calling thread; 1 and every other value start a new thread for it.
     */
    public final int mode;
    public final FileRepository repository;

    public GalleryLoadTask(FileRepository repository, int i) {
        this.mode = i;
        this.repository = repository;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ResourceManager resourceManager = repository.resourceManager;
                Context context = repository.context;
                // mediaAlbums gets both images and videos, while photoAlbums gets images only; the
                // two SparseArrays map a bucket id to its album so that each bucket gets one album
                // per list.
                ArrayList<MediaAlbum> mediaAlbums = new ArrayList<>();
                ArrayList<MediaAlbum> photoAlbums = new ArrayList<>();
                SparseArray<MediaAlbum> mediaBuckets = new SparseArray<>();
                SparseArray<MediaAlbum> photoBuckets = new SparseArray<>();
                String cameraPath;
                try {
                    // The trailing slash makes the later prefix test match only files inside the
                    // Camera folder, not a sibling folder whose name merely starts with Camera.
                    cameraPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                            .getAbsolutePath() + "/Camera/";
                } catch (Exception e) {
                    Timber.Forest.e(e);
                    // With no camera path no bucket is promoted to the front, but the scan still
                    // runs.
                    cameraPath = null;
                }
                MediaAlbum allPhotos = null;
                MediaAlbum allMedia = null;
                // Kept across both scans so that the video pass can place the all-video album
                // behind a camera bucket found among images and won't promote a second camera
                // bucket.
                Integer cameraMediaBucket = null;
                Cursor cursor = null;
                try {
                    // Either permission allows the scan.
                    // Otherwise nothing is queried and the photo albums stay empty.
                    if (context.getApplicationContext()
                            .checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                            || context.getApplicationContext()
                            .checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        String[] imageColumns = repository.imageColumns;
                        int sdk = Build.VERSION.SDK_INT;
                        // Newer platforms sort by modification date instead of the date taken
                        String dateColumn = sdk > Build.VERSION_CODES.P ? "date_modified" : "datetaken";
                        // Rows come newest first, so the first row is the item each album is
                        // constructed with, and every later row only adds to it.
                        cursor = MediaStore.Images.Media.query(contentResolver, uri, imageColumns, null, null,
                                dateColumn.concat(" DESC"));
                        // A null cursor leaves every list empty and skips straight to the video
                        // scan.
                        if (cursor != null) {
                            // Indices are looked up once before the loop rather than per row;
                            // getColumnIndex gives -1 for a column the projection lacks.
                            int idColumn = cursor.getColumnIndex("_id");
                            int bucketIdColumn = cursor.getColumnIndex("bucket_id");
                            int bucketNameColumn = cursor.getColumnIndex("bucket_display_name");
                            int dataColumn = cursor.getColumnIndex("_data");
                            int dateIndex = cursor.getColumnIndex(dateColumn);
                            int orientationColumn = cursor.getColumnIndex("orientation");
                            int widthColumn = cursor.getColumnIndex("width");
                            int heightColumn = cursor.getColumnIndex("height");
                            int sizeColumn = cursor.getColumnIndex("_size");
                            Integer cameraPhotoBucket = null;
                            while (cursor.moveToNext()) {
                                String path = cursor.getString(dataColumn);
                                // Rows without a file path are skipped before any album is
                                // created, so they never start a bucket.
                                if (TextUtils.isEmpty(path)) {
                                    continue;
                                }
                                int id = cursor.getInt(idColumn);
                                int bucketId = cursor.getInt(bucketIdColumn);
                                String bucketName = cursor.getString(bucketNameColumn);
                                long date = cursor.getLong(dateIndex);
                                int orientation = cursor.getInt(orientationColumn);
                                int width = cursor.getInt(widthColumn);
                                int height = cursor.getInt(heightColumn);
                                long size = cursor.getLong(sizeColumn);
                                // The false flag marks an image; for images the fifth argument is
                                // the orientation, while the video pass passes the duration in
                                // seconds there instead.
                                StoredFile item = new StoredFile(bucketId, id, date, path, orientation, false, width,
                                        height, size);
                                // Created lazily, so no all-photos album exists when no image row
                                // is read; it goes to index 0 of the photo list.
                                if (allPhotos == null) {
                                    allPhotos = new MediaAlbum(0,
                                            resourceManager.getString(StringResources.file_all_photos), item);
                                    photoAlbums.add(0, allPhotos);
                                }
                                // Inserted at index 0 before any bucket, so a camera bucket
                                // inserted at 0 later ends up ahead of it.
                                if (allMedia == null) {
                                    allMedia = new MediaAlbum(0,
                                            resourceManager.getString(StringResources.file_all_media), item);
                                    mediaAlbums.add(0, allMedia);
                                }
                                allPhotos.add(item);
                                allMedia.add(item);
                                // SparseArray.get gives null for an id not yet seen, which is what
                                // starts a new bucket album.
                                MediaAlbum mediaBucket = mediaBuckets.get(bucketId);
                                if (mediaBucket == null) {
                                    mediaBucket = new MediaAlbum(bucketId, bucketName, item);
                                    mediaBuckets.put(bucketId, mediaBucket);
                                    // The first camera bucket goes to the front
                                    if (cameraMediaBucket == null && cameraPath != null && path != null
                                            && StringsKt.startsWith(path, cameraPath, false)) {
                                        mediaAlbums.add(0, mediaBucket);
                                        cameraMediaBucket = bucketId;
                                    } else {
                                        mediaAlbums.add(mediaBucket);
                                    }
                                }
                                mediaBucket.add(item);
                                // The photo list keeps its own album objects for the same bucket
                                // ids, so the camera bucket is promoted separately in each list,
                                // tracked by cameraPhotoBucket for this pass only.
                                MediaAlbum photoBucket = photoBuckets.get(bucketId);
                                if (photoBucket == null) {
                                    photoBucket = new MediaAlbum(bucketId, bucketName, item);
                                    photoBuckets.put(bucketId, photoBucket);
                                    if (cameraPhotoBucket == null && cameraPath != null && path != null
                                            && StringsKt.startsWith(path, cameraPath, false)) {
                                        photoAlbums.add(0, photoBucket);
                                        cameraPhotoBucket = bucketId;
                                    } else {
                                        photoAlbums.add(photoBucket);
                                    }
                                }
                                photoBucket.add(item);
                            }
                        }
                    }
                } catch (Throwable e) {
                    Timber.Forest.e(e);
                } finally {
                    // Closing in finally releases the cursor whether the loop ended normally or
                    // threw.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception e) {
                            Timber.Forest.e(e);
                        }
                    }
                }
                // Reset so that, if the video query isn't run, the second finally doesn't close
                // the image cursor again.
                cursor = null;
                try {
                    // The video scan is gated by the storage permission or the video media permission.
                    if (context.getApplicationContext()
                            .checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                            || context.getApplicationContext()
                            .checkSelfPermission("android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {
                        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
                        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        String[] videoColumns = repository.videoColumns;
                        int sdk = Build.VERSION.SDK_INT;
                        String dateColumn = sdk > Build.VERSION_CODES.P ? "date_modified" : "datetaken";
                        cursor = MediaStore.Images.Media.query(contentResolver, uri, videoColumns, null, null,
                                dateColumn + " DESC");
                        if (cursor != null) {
                            int idColumn = cursor.getColumnIndex("_id");
                            int bucketIdColumn = cursor.getColumnIndex("bucket_id");
                            int bucketNameColumn = cursor.getColumnIndex("bucket_display_name");
                            int dataColumn = cursor.getColumnIndex("_data");
                            int dateIndex = cursor.getColumnIndex(dateColumn);
                            int durationColumn = cursor.getColumnIndex("duration");
                            int widthColumn = cursor.getColumnIndex("width");
                            int heightColumn = cursor.getColumnIndex("height");
                            int sizeColumn = cursor.getColumnIndex("_size");
                            // The video pass has no photo lists; videos only go into the media
                            // list and the all-video album.
                            MediaAlbum allVideos = null;
                            while (cursor.moveToNext()) {
                                String path = cursor.getString(dataColumn);
                                if (TextUtils.isEmpty(path)) {
                                    continue;
                                }
                                int id = cursor.getInt(idColumn);
                                int bucketId = cursor.getInt(bucketIdColumn);
                                String bucketName = cursor.getString(bucketNameColumn);
                                long date = cursor.getLong(dateIndex);
                                // The division below truncates, so 61500 ms becomes 61 seconds.
                                long duration = cursor.getLong(durationColumn);
                                int width = cursor.getInt(widthColumn);
                                int height = cursor.getInt(heightColumn);
                                long size = cursor.getLong(sizeColumn);
                                // Duration is converted from milliseconds to seconds
                                StoredFile item = new StoredFile(bucketId, id, date, path, (int) (duration / 1000L),
                                        true, width, height, size);
                                // Created on the first video row and inserted after all-media and
                                // after any promoted camera bucket.
                                if (allVideos == null) {
                                    allVideos = new MediaAlbum(0,
                                            resourceManager.getString(StringResources.file_all_video), item);
                                    // The index is 1 if all-media exists, plus 1 if a camera bucket
                                    // was promoted ahead of it. For example, both present gives 2.
                                    int position;
                                    if (allMedia != null) {
                                        position = 1;
                                    } else {
                                        position = 0;
                                    }
                                    if (cameraMediaBucket != null) {
                                        position++;
                                    }
                                    mediaAlbums.add(position, allVideos);
                                }
                                // Reached only when the image pass created no all-media album.
                                // Then all-video was just placed at 0 and this insert at 0 puts
                                // all-media ahead of it, the same order the image pass gives.
                                if (allMedia == null) {
                                    allMedia = new MediaAlbum(0,
                                            resourceManager.getString(StringResources.file_all_media), item);
                                    mediaAlbums.add(0, allMedia);
                                }
                                allVideos.add(item);
                                allMedia.add(item);
                                // Video rows share mediaBuckets with images, so a folder holding
                                // both kinds has one album in the media list.
                                MediaAlbum mediaBucket = mediaBuckets.get(bucketId);
                                if (mediaBucket == null) {
                                    mediaBucket = new MediaAlbum(bucketId, bucketName, item);
                                    mediaBuckets.put(bucketId, mediaBucket);
                                    // If the image pass already promoted a camera bucket,
                                    // cameraMediaBucket is set and no video bucket is moved to the
                                    // front.
                                    if (cameraMediaBucket == null && cameraPath != null && path != null
                                            && StringsKt.startsWith(path, cameraPath, false)) {
                                        mediaAlbums.add(0, mediaBucket);
                                        cameraMediaBucket = bucketId;
                                    } else {
                                        mediaAlbums.add(mediaBucket);
                                    }
                                }
                                mediaBucket.add(item);
                            }
                        }
                    }
                } catch (Throwable e) {
                    Timber.Forest.e(e);
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception e) {
                            Timber.Forest.e(e);
                        }
                    }
                }
                // Images and videos were appended in two separate passes, each in date order only
                // within its own pass, so every media album is re-sorted. Comparing other before
                // item sorts descending, for example timestamps 5 and 9 give 9 first, and
                // Long.compare avoids the overflow a subtraction could hit.
                for (MediaAlbum album : mediaAlbums) {
                    Collections.sort(album.items, (item, other) -> Long.compare(other.timestamp, item.timestamp));
                }
                // allMedia always exists when allPhotos does, so this publishes only after at
                // least one image row was read.
                if (allPhotos != null && allMedia != null) {
                    repository.pendingUpdates.accept(allPhotos);
                }
                return;
            }
            // Mode 1 logs the change, then reschedules the scan in the same way as the default
            // branch.
            case 1: {
                Timber.Forest.i("GalleryObserverExternal onChange");
                // Holding the repository's lock makes the check and the clear one step against
                // other code locking it; clearing only when this task is the pending one keeps a
                // newer pending task from being dropped.
                synchronized (repository) {
                    if (repository.pendingRefresh == this) {
                        repository.pendingRefresh = null;
                    }
                }
                // The scan runs on a fresh thread, not on the thread that ran this task.
                Thread thread = new Thread(new GalleryLoadTask(repository, 0));
                // The reload runs at the lowest priority a Java thread allows.
                thread.setPriority(Thread.MIN_PRIORITY);
                thread.start();
                return;
            }
            // Same as mode 1, without the log line.
            default: {
                synchronized (repository) {
                    if (repository.pendingRefresh == this) {
                        repository.pendingRefresh = null;
                    }
                }
                Thread thread = new Thread(new GalleryLoadTask(repository, 0));
                thread.setPriority(Thread.MIN_PRIORITY);
                thread.start();
                return;
            }
        }
    }
}
