/*
 * Describes received content (clip, source, flags, link URI and extras) behind the ContentInfoImpl
 * interface, backed either by the platform ContentInfo or by plain fields. Each
 * ContentInfoBuilderCompat constructor checks the SDK level: on 31 and above it uses
 * PlatformContentInfoBuilder, below it a LegacyContentInfoBuilder, and both expose the same
 * setters through ContentInfoBuilderImpl. Calling build() on either wraps a fresh
 * PlatformContentInfo or LegacyContentInfo in a new ContentInfoCompat. The legacy fields are
 * checked only when LegacyContentInfo is constructed, not in the setters.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;

import java.util.Objects;
import androidx.core.util.Preconditions;

public final class ContentInfoCompat{
    /**
     * Backing object; toString and getContentInfo delegate to it, and the legacy copy path in
     * ContentInfoBuilderCompat reads its five getters.
     */
    public final ContentInfoImpl impl;

    public ContentInfoCompat(ContentInfoImpl impl){
        this.impl = impl;
    }

    /**
     * Only a platform-backed instance yields a value: LegacyContentInfo returns null here, so
     * requireNonNull throws NullPointerException for it.
     */
    public final ContentInfo getContentInfo(){
        ContentInfo contentInfo = this.impl.getContentInfo();
        Objects.requireNonNull(contentInfo);
        return contentInfo;
    }

    @Override
    public final String toString(){
        return this.impl.toString();
    }

    public interface ContentInfoImpl{
        ContentInfo getContentInfo();

        int getSource();

        ClipData getClip();

        Uri getLinkUri();

        int getFlags();

        Bundle getExtras();
    }

    public static final class PlatformContentInfo implements ContentInfoImpl{
        public final ContentInfo contentInfo;

        public PlatformContentInfo(ContentInfo contentInfo){
            // Dereferences the argument so a null ContentInfo fails at construction with
            // NullPointerException.
            contentInfo.getClass();
            this.contentInfo = contentInfo;
        }

        @Override
        public final ContentInfo getContentInfo(){
            return this.contentInfo;
        }

        @Override
        public final int getSource(){
            return this.contentInfo.getSource();
        }

        @Override
        public final ClipData getClip(){
            return this.contentInfo.getClip();
        }

        @Override
        public final Uri getLinkUri(){
            return this.contentInfo.getLinkUri();
        }

        @Override
        public final int getFlags(){
            return this.contentInfo.getFlags();
        }

        @Override
        public final Bundle getExtras(){
            return this.contentInfo.getExtras();
        }

        @Override
        public final String toString(){
            return "ContentInfoCompat{" + this.contentInfo + "}";
        }
    }

    public static final class ContentInfoBuilderCompat{
        public final ContentInfoBuilderImpl builder;

        /**
         * Copies an existing instance. On SDK 31+ it starts from the wrapped platform object,
         * which throws if the given instance is legacy-backed; below 31 it copies all five fields
         * so later setters change only what they touch.
         */
        public ContentInfoBuilderCompat(ContentInfoCompat contentInfoCompat){
            if(Build.VERSION.SDK_INT >= 31){
                this.builder = new PlatformContentInfoBuilder(contentInfoCompat);
            }else{
                LegacyContentInfoBuilder legacyContentInfoBuilder = new LegacyContentInfoBuilder();
                ContentInfoImpl contentInfoImpl = contentInfoCompat.impl;
                legacyContentInfoBuilder.clip = contentInfoImpl.getClip();
                legacyContentInfoBuilder.source = contentInfoImpl.getSource();
                legacyContentInfoBuilder.flags = contentInfoImpl.getFlags();
                legacyContentInfoBuilder.linkUri = contentInfoImpl.getLinkUri();
                legacyContentInfoBuilder.extras = contentInfoImpl.getExtras();
                this.builder = legacyContentInfoBuilder;
            }
        }

        /**
         * Starts from a clip and a source only; on the legacy path flags stay 0 and linkUri and
         * extras stay null until set.
         */
        public ContentInfoBuilderCompat(ClipData clipData, int i){
            if(Build.VERSION.SDK_INT >= 31){
                this.builder = new PlatformContentInfoBuilder(clipData, i);
                return;
            }
            LegacyContentInfoBuilder legacyContentInfoBuilder = new LegacyContentInfoBuilder();
            legacyContentInfoBuilder.clip = clipData;
            legacyContentInfoBuilder.source = i;
            this.builder = legacyContentInfoBuilder;
        }
    }

    public static final class PlatformContentInfoBuilder implements ContentInfoBuilderImpl{
        /**
         * Platform builder that every setter writes through to; build() wraps its result in a
         * PlatformContentInfo.
         */
        public final ContentInfo.Builder platformBuilder;

        @Override
        public final void setLinkUri(Uri uri){
            this.platformBuilder.setLinkUri(uri);
        }

        @Override
        public final void setFlags(int i){
            this.platformBuilder.setFlags(i);
        }

        @Override
        public final ContentInfoCompat build(){
            return new ContentInfoCompat(new PlatformContentInfo(this.platformBuilder.build()));
        }

        @Override
        public final void setExtras(Bundle bundle){
            this.platformBuilder.setExtras(bundle);
        }

        public PlatformContentInfoBuilder(ContentInfoCompat contentInfoCompat){
            ContentInfoBuilders.prepare();
            this.platformBuilder = ContentInfoBuilders.fromContentInfo(contentInfoCompat.getContentInfo());
        }

        public PlatformContentInfoBuilder(ClipData clipData, int i){
            this.platformBuilder = ContentInfoBuilders.fromClip(clipData, i);
        }
    }

    /**
     * Mutable holder filled directly by ContentInfoBuilderCompat and by the setters; nothing is
     * checked until build().
     */
    public static final class LegacyContentInfoBuilder implements ContentInfoBuilderImpl{
        public ClipData clip;
        public int source;
        public int flags;
        public Uri linkUri;
        public Bundle extras;

        @Override
        public final void setLinkUri(Uri uri){
            this.linkUri = uri;
        }

        @Override
        public final void setFlags(int i){
            this.flags = i;
        }

        @Override
        public final ContentInfoCompat build(){
            // The LegacyContentInfo constructor does the checking, so a bad clip, source or flag
            // value surfaces as an exception from build().
            return new ContentInfoCompat(new LegacyContentInfo(this));
        }

        @Override
        public final void setExtras(Bundle bundle){
            this.extras = bundle;
        }
    }

    public interface ContentInfoBuilderImpl{
        void setLinkUri(Uri uri);

        void setFlags(int i);

        ContentInfoCompat build();

        void setExtras(Bundle bundle);
    }

    /**
     * Immutable snapshot of a legacy builder's fields, used for builders created below SDK 31.
     */
    public static final class LegacyContentInfo implements ContentInfoImpl{
        public final ClipData clip;
        public final int source;
        public final int flags;
        public final Uri linkUri;
        public final Bundle extras;

        public LegacyContentInfo(LegacyContentInfoBuilder legacyContentInfoBuilder){
            ClipData clipData = legacyContentInfoBuilder.clip;
            // A null clip fails here with NullPointerException before any other field is read.
            clipData.getClass();
            this.clip = clipData;
            int i = legacyContentInfoBuilder.source;
            // Source must be 0 to 5 inclusive, the six values toString can name; 6 or -1 makes
            // checkArgumentInRange throw IllegalArgumentException.
            Preconditions.checkArgumentInRange(i, 0, 5, "source");
            this.source = i;
            int i2 = legacyContentInfoBuilder.flags;
            // Only bit 0x1 may be set: the test holds for 0 and 1, while flags 3 gives 3 & 1 = 1,
            // not 3, and reaches the throw below with a message naming 0x3.
            if((i2 & 1) == i2){
                this.flags = i2;
                this.linkUri = legacyContentInfoBuilder.linkUri;
                this.extras = legacyContentInfoBuilder.extras;
                return;
            }
            throw new IllegalArgumentException("Requested flags 0x" + Integer.toHexString(i2) + ", but only 0x" + Integer.toHexString(1) + " are allowed");
        }

        @Override
        public final ContentInfo getContentInfo(){
            // No platform object exists for the legacy form, which is why
            // ContentInfoCompat.getContentInfo throws for it.
            return null;
        }

        @Override
        public final int getSource(){
            return this.source;
        }

        @Override
        public final ClipData getClip(){
            return this.clip;
        }

        @Override
        public final Uri getLinkUri(){
            return this.linkUri;
        }

        @Override
        public final int getFlags(){
            return this.flags;
        }

        @Override
        public final Bundle getExtras(){
            return this.extras;
        }

        @Override
        public final String toString(){
            String str;
            StringBuilder sb = new StringBuilder("ContentInfoCompat{clip=");
            sb.append(this.clip.getDescription());
            sb.append(", source=");
            int i = this.source;
            // Maps sources 0 to 5 to their names and anything else to its number; source 2, for
            // example, prints SOURCE_INPUT_METHOD.
            sb.append(i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? String.valueOf(i) : "SOURCE_PROCESS_TEXT" : "SOURCE_AUTOFILL" : "SOURCE_DRAG_AND_DROP" : "SOURCE_INPUT_METHOD" : "SOURCE_CLIPBOARD" : "SOURCE_APP");
            sb.append(", flags=");
            int i2 = this.flags;
            // Prints the flag name whenever bit 1 is set, otherwise the raw value, which the
            // constructor limits to 0.
            sb.append((i2 & 1) != 0 ? "FLAG_CONVERT_TO_PLAIN_TEXT" : String.valueOf(i2));
            Uri uri = this.linkUri;
            if(uri == null){
                str = "";
            }else{
                str = ", hasLinkUri(" + uri.toString().length() + ")";
            }
            sb.append(str);
            // Extras are reported only by presence, never by content.
            sb.append(this.extras != null ? ", hasExtras" : "");
            sb.append("}");
            return sb.toString();
        }
    }
}
