/*
 * Adapts a decoder that yields Bitmap resources into one that yields BitmapDrawable resources,
 * wrapping each decoded bitmap in a LazyBitmapDrawableResource tied to the stored Resources. Both
 * handles and decode forward to the inner decoder, so it alone decides which inputs are accepted.
 * Every constructor ends in the Resources-and-decoder one, which rejects null arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> decoder;
    public final Resources resources;

    @Deprecated
    public BitmapDrawableDecoder(Resources resources, BitmapPool bitmapPool, ResourceDecoder<DataType, Bitmap> decoder) {
        this(resources, decoder);
    }

    @Override
    public final boolean handles(DataType datatype, Options options) throws IOException {
        return this.decoder.handles(datatype, options);
    }

    public BitmapDrawableDecoder(Context context, ResourceDecoder<DataType, Bitmap> decoder) {
        this(context.getResources(), decoder);
    }

    @Override
    public final Resource<BitmapDrawable> decode(DataType datatype, int i, int i2, Options options) throws IOException {
        Resource<Bitmap> bitmapResource = this.decoder.decode(datatype, i, i2, options);
        if (bitmapResource == null) {
            return null;
        }
        return new LazyBitmapDrawableResource(this.resources, bitmapResource);
    }

    public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
        Intrinsics.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
        Intrinsics.checkNotNull(decoder, "Argument must not be null");
        this.decoder = decoder;
    }
}
