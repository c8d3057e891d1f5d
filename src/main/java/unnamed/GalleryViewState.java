/*
 * Immutable value holding gallery state: permission state, media items, a loaded flag, selected
 * item ids, caption text, one item marked too large, and whether the camera is granted. New states
 * come from copy$default, which keeps the current value for every field whose mask bit is set, and
 * from the seven-argument constructor, which null-checks the fields that may not be null. equals,
 * hashCode and toString all cover the same seven fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class GalleryViewState{
    public final PermissionState access;
    public final ImmutableList<MediaItem> media;
    public final boolean isLoaded;
    public final ImmutableList<Long> selectedIds;
    public final String caption;
    public final MediaItem tooLargeMedia;
    public final boolean isCameraGranted;

    /**
     * Default-argument constructor: each set mask bit replaces its argument with a default, 1
     * access null, 2 empty media, 4 not loaded, 8 no selection, 16 empty caption, 32 no too-large
     * item, 64 camera not granted.
     */
    public GalleryViewState(PermissionState permissionState, ImmutableList entityList, boolean isLoaded, ImmutableList selectedIds, String caption, MediaItem mediaItem, boolean isCameraGranted, int i, DefaultConstructorMarker defaultConstructorMarker){
        this((i & 1) != 0 ? null : permissionState, (i & 2) != 0 ? ExtensionsKt.persistentListOf() : entityList, (i & 4) != 0 ? false : isLoaded, (i & 8) != 0 ? ExtensionsKt.persistentListOf() : selectedIds, (i & 16) != 0 ? "" : caption, (i & 32) != 0 ? null : mediaItem, (i & 64) != 0 ? false : isCameraGranted);
    }

    /**
     * A set bit keeps the current field and a clear bit takes the passed value; with mask 127 &
     * ~16 = 111 only caption changes.
     */
    public static GalleryViewState copy$default(GalleryViewState galleryViewState, PermissionState permissionState, ImmutableList media, boolean isLoaded, ImmutableList selectedIds, String caption, MediaItem mediaItem, boolean isCameraGranted, int i){
        if((i & 1) != 0){
            permissionState = galleryViewState.access;
        }
        ImmutableList entityList = media;
        if((i & 2) != 0){
            entityList = galleryViewState.media;
        }
        if((i & 4) != 0){
            isLoaded = galleryViewState.isLoaded;
        }
        if((i & 8) != 0){
            selectedIds = galleryViewState.selectedIds;
        }
        if((i & 16) != 0){
            caption = galleryViewState.caption;
        }
        if((i & 32) != 0){
            mediaItem = galleryViewState.tooLargeMedia;
        }
        if((i & 64) != 0){
            isCameraGranted = galleryViewState.isCameraGranted;
        }
        // After merging, media, selectedIds and caption must be non-null or this throws
        // NullPointerException; access and tooLargeMedia may be null.
        galleryViewState.getClass();
        entityList.getClass();
        selectedIds.getClass();
        caption.getClass();
        return new GalleryViewState(permissionState, entityList, isLoaded, selectedIds, caption, mediaItem, isCameraGranted);
    }

    @Override
    public final boolean equals(Object obj){
        if(this == obj){
            return true;
        }
        if(!(obj instanceof GalleryViewState)){
            return false;
        }
        GalleryViewState galleryViewState = (GalleryViewState) obj;
        // access is compared by reference while the lists, caption and tooLargeMedia use null-safe
        // equals.
        return this.access == galleryViewState.access && Intrinsics.areEqual(this.media, galleryViewState.media) && this.isLoaded == galleryViewState.isLoaded && Intrinsics.areEqual(this.selectedIds, galleryViewState.selectedIds) && Intrinsics.areEqual(this.caption, galleryViewState.caption) && Intrinsics.areEqual(this.tooLargeMedia, galleryViewState.tooLargeMedia) && this.isCameraGranted == galleryViewState.isCameraGranted;
    }

    @Override
    public final int hashCode(){
        PermissionState permissionState = this.access;
        // Every field that equals compares feeds into the result, with a null access or
        // tooLargeMedia counted as 0.
        int c = HashUtils.hash((this.selectedIds.hashCode() + HashUtils.hash(HashUtils.hash((permissionState == null ? 0 : permissionState.hashCode()) * 31, 31, this.media), 31, this.isLoaded)) * 31, 31, this.caption);
        MediaItem mediaItem = this.tooLargeMedia;
        return Boolean.hashCode(this.isCameraGranted) + ((c + (mediaItem != null ? mediaItem.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString(){
        StringBuilder sb = new StringBuilder("GalleryViewState(access=");
        sb.append(this.access);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", isLoaded=");
        sb.append(this.isLoaded);
        sb.append(", selectedIds=");
        sb.append(this.selectedIds);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", tooLargeMedia=");
        sb.append(this.tooLargeMedia);
        sb.append(", isCameraGranted=");
        return sb.append(this.isCameraGranted).append(")").toString();
    }

    public GalleryViewState(PermissionState permissionState, ImmutableList<MediaItem> entityList, boolean isLoaded, ImmutableList<Long> selectedIds, String caption, MediaItem mediaItem, boolean isCameraGranted){
        entityList.getClass();
        selectedIds.getClass();
        caption.getClass();
        this.access = permissionState;
        this.media = entityList;
        this.isLoaded = isLoaded;
        this.selectedIds = selectedIds;
        this.caption = caption;
        this.tooLargeMedia = mediaItem;
        this.isCameraGranted = isCameraGranted;
    }

    /**
     * 127 sets all seven mask bits (1+2+4+8+16+32+64), so every field takes its default: no
     * permission state, empty lists and caption, false flags.
     */
    public GalleryViewState(){
        this(null, null, false, null, null, null, false, 127, null);
    }
}
