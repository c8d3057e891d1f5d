/*
 * Carries the viewer's launch arguments (the image list, the tapped position and an optional
 * source chat id) and writes them to and reads them from a Parcel so they can cross Android
 * component boundaries. writeToParcel and ParcelCreator.createFromParcel must use the same field
 * order, because the parcel holds no field names. Equality and hashing cover all three fields, so
 * two argument sets with the same content compare equal.
 */
package io.ralravio.feature.imageviewer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewerImage;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class ImageViewerArgs implements Parcelable {
    public static final Parcelable.Creator<ImageViewerArgs> CREATOR = new ParcelCreator();

    public final List<ViewerImage> images;
    /**
     * Position in images as given, duplicates included; the view model maps it onto its
     * deduplicated list.
     */
    public final int index;
    /**
     * Null when no source chat is known; the view model then treats no image as belonging to the
     * source chat.
     */
    public final Integer sourceChatId;

    public ImageViewerArgs(List<ViewerImage> images, int index, Integer sourceChatId) {
        this.images = images;
        this.index = index;
        this.sourceChatId = sourceChatId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageViewerArgs) {
                ImageViewerArgs that = (ImageViewerArgs) other;
                if (!this.images.equals(that.images) || this.index != that.index || !Intrinsics.areEqual(this.sourceChatId, that.sourceChatId)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int result = this.images.hashCode() * 31;
        // Folds index into the running result with 31 as the multiplier, after the list hash.
        int result2 = HashUtils.hash(result, 31, this.index);
        Integer num = this.sourceChatId;
        // A null sourceChatId adds 0, which matches equals treating two nulls as equal.
        return result2 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "ImageViewerArgs(images=" + this.images + ", index=" + this.index + ", sourceChatId=" + this.sourceChatId + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        List<ViewerImage> list = this.images;
        parcel.writeInt(list.size());
        for (ViewerImage imagesItem : list) {
            parcel.writeSerializable(imagesItem);
        }
        parcel.writeInt(this.index);
        Integer num = this.sourceChatId;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
            return;
        }
        parcel.writeInt(0);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ImageViewerArgs> {
        public final ImageViewerArgs createFromParcel(Parcel parcel) {
            Integer num;
            // The count comes first so the loop knows how many serialized images follow; a
            // negative count makes the ArrayList constructor throw.
            int imagesSize = parcel.readInt();
            ArrayList images = new ArrayList(imagesSize);
            int imagesIndex = 0;
            while (imagesIndex != imagesSize) {
                images.add(parcel.readSerializable());
                imagesIndex++;
            }
            int index = parcel.readInt();
            // A flag of 0 means no chat id was written, so no further int is read.
            if (parcel.readInt() == 0) {
                num = null;
            } else {
                num = Integer.valueOf(parcel.readInt());
            }
            return new ImageViewerArgs(images, index, num);
        }

        public final ImageViewerArgs[] newArray(int size) {
            return new ImageViewerArgs[size];
        }
    }
}
