/*
 * Provides coroutine file helpers and a MediaStore reader for gallery listings. runWithScope moves
 * copyToLocal onto the io dispatcher of the injected DispatcherProvider, and uploadUserAvatar
 * starts an upload through FileUploadManager with no chat id. queryMedia runs one newest-first
 * query, and readMediaRows turns each row into a MediaItem wrapped in DatedMedia with a
 * millisecond date. getLongColumn supplies the nullable numeric columns.
 */
package io.ralravio.core.data.file;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore.MediaColumns;

import io.ralravio.core.data.file.upload.FileUploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.CopyToLocalCoroutineKt;
import unnamed.HostConfig;
import unnamed.LogCategory;
import timber.log.Timber;
import unnamed.MediaItem;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.LogCategoryKt;

public final class FileRepositoryV2 {
    public final Context context;
    public final FileUploadManager uploadManager;
    public final ImageCompressor imageCompressor;
    public final DispatcherProvider scope;

    @Inject
    public FileRepositoryV2(
            Context context,
            FileUploadManager uploadManager,
            ImageCompressor imageCompressor,
            DispatcherProvider scope
    ) {
        this.context = context;
        this.uploadManager = uploadManager;
        this.imageCompressor = imageCompressor;
        this.scope = scope;
    }

    /**
     * Выполняет {@link CopyToLocalCoroutineKt#copyToLocal} на диспетчере, предоставленном scope.
     */
    public final Object runWithScope(
            final String label,
            final String source,
            final Continuation cont
    ) {
        // Called from Java, this follows the suspend convention: it returns the copied File or the
        // suspension marker and resumes cont later. copyToLocal receives source before label, the
        // reverse of this method's parameter order.
        return BuildersKt.withContext(scope.io(), (Function2<CoroutineScope, Continuation<? super File>, Object>) (coroutineScope, c) -> CopyToLocalCoroutineKt.copyToLocal(this, source, label, c), cont);
    }

    /**
     * Загружает аватар для пользователя.
     *
     * @param userId ID пользователя
     * @param file   Файл аватара
     * @return uploadId
     */
    public final String uploadUserAvatar(final int userId, final File file) {
        // The id is a bare UUID, without the chat prefix that FileRepository.uploadFile adds, and
        // null goes where uploadFile passes a chat id.
        String uploadId = UUID.randomUUID().toString();
        // The api host ends without "/", so the path starts with one.
        String url = HostConfig.Companion.getInstance().getApiHost() + "/avatar/user/" + userId;
        uploadManager.startUpload(uploadId, url, file, null);
        return uploadId;
    }

    public static final class Companion {
    }

    /**
     * Pairs a MediaItem with its sort date in milliseconds. equals dereferences media, so media
     * must not be null.
     */
    public static final class DatedMedia {
        public final MediaItem media;
        public final long dateMillis;

        public DatedMedia(MediaItem media, final long dateMillis) {
            this.media = media;
            this.dateMillis = dateMillis;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DatedMedia)) {
                return false;
            }
            DatedMedia that = (DatedMedia) other;
            return media.equals(that.media) && dateMillis == that.dateMillis;
        }

        @Override
        public final int hashCode() {
            // Adds the date hash to 31 times the media hash, so objects that are equal always hash
            // alike.
            return Long.hashCode(dateMillis) + media.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "DatedMedia(media=" + media + ", dateMillis=" + dateMillis + ")";
        }
    }

    /**
     * Одиночный запрос к MediaStore: сортировка по дате убыв., с {@link DatedMedia#dateMillis}.
     */
    public static final List<DatedMedia> queryMedia(
            FileRepositoryV2 repository,
            Uri collection,
            final boolean isVideo
    ) {
        String dateCol = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? MediaColumns.DATE_MODIFIED : MediaColumns.DATE_TAKEN;
        List<String> columns = new ArrayList<>();
        columns.add(MediaColumns._ID);
        columns.add(MediaColumns.SIZE);
        columns.add(MediaColumns.DISPLAY_NAME);
        columns.add(dateCol);
        // DURATION is requested only for videos, and readMediaRows reads it under the same isVideo
        // flag.
        if (isVideo) {
            columns.add(MediaColumns.DURATION);
        }
        String[] projection = columns.toArray(new String[0]);
        List<DatedMedia> loaded = null;
        Throwable queryFailure = null;
        // Any failure of the query, the row reading or the close yields an empty result.
        try (Cursor cursor = repository.context.getContentResolver().query(
                collection,
                projection,
                null,
                null,
                dateCol + " DESC"
        )) {
            if (cursor != null) {
                loaded = readMediaRows(cursor, collection, isVideo, dateCol);
            }
        } catch (Throwable t) {
            queryFailure = t;
        }
        if (queryFailure != null) {
            Timber.Forest logger = Timber.Forest;
            LogCategoryKt.tag(logger, LogCategory.STORAGE);
            logger.i("gallery query fail video=" + isVideo + " ex=" + queryFailure.getClass().getSimpleName());
            return Collections.emptyList();
        }
        // A null cursor also gives the immutable empty list, while success returns a mutable
        // ArrayList.
        return loaded == null ? Collections.<DatedMedia>emptyList() : loaded;
    }

    public static ArrayList<DatedMedia> readMediaRows(Cursor cursor, Uri collection, boolean isVideo, String dateCol) {
        ArrayList<DatedMedia> items = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Only _ID is required. If it is missing, the throw becomes an empty result in
            // queryMedia.
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaColumns._ID));
            Long dateMaybe = getLongColumn(cursor, dateCol);
            long dateRaw = dateMaybe != null ? dateMaybe.longValue() : 0L;
            Uri uri = ContentUris.withAppendedId(collection, id);
            String uriStr = uri.toString();
            int nameIndex = cursor.getColumnIndex(MediaColumns.DISPLAY_NAME);
            String name = (nameIndex >= 0 && !cursor.isNull(nameIndex)) ? cursor.getString(nameIndex) : null;
            // A missing or NULL display name becomes media_<id>, such as media_57.
            if (name == null) {
                name = ("media_" + id);
            }
            Long duration = isVideo ? getLongColumn(cursor, MediaColumns.DURATION) : null;
            Long size = getLongColumn(cursor, MediaColumns.SIZE);
            MediaItem media = new MediaItem(id, uriStr, name, isVideo, duration, size);
            // DATE_MODIFIED is in seconds and is scaled to milliseconds (1500 becomes 1500000).
            // DATE_TAKEN is already in milliseconds and passes through, and a missing date stays
            // 0.
            long dateMillis = dateCol.equals(MediaColumns.DATE_MODIFIED) ? (dateRaw * 1000L) : dateRaw;
            items.add(new DatedMedia(media, dateMillis));
        }
        return items;
    }

    /**
     * Returns null when the column is absent from the projection (index -1) or holds SQL NULL, so
     * callers can tell a missing value from 0.
     */
    public static Long getLongColumn(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return (index >= 0 && !cursor.isNull(index)) ? Long.valueOf(cursor.getLong(index)) : null;
    }
}
