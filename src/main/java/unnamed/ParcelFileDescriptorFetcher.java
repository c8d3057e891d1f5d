/*
 * Opens a content Uri as a ParcelFileDescriptor for the e06 base, which is built from the resolver
 * and the Uri. a reports the produced type, f opens the descriptor and c closes a descriptor
 * handed back to it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorFetcher extends e06 {
    public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final Class<ParcelFileDescriptor> a() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void c(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public final Object f(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        // Opening uses the resolver held in field c. The vd6 route is taken only when flag a is
        // set and both vd6.b for this Uri and vd6.a hold; otherwise the resolver opens the Uri in
        // read mode "r".
        boolean z = this.a;
        AssetFileDescriptor assetFileDescriptorOpenAssetFileDescriptor;
        ContentResolver contentResolver2 = this.c;
        if (z && vd6.b(uri) && vd6.a()) {
            assetFileDescriptorOpenAssetFileDescriptor = vd6.c(contentResolver2, uri);
        } else {
            assetFileDescriptorOpenAssetFileDescriptor = contentResolver2.openAssetFileDescriptor(uri, "r");
        }
        // A null AssetFileDescriptor goes to ToStringAppender.fail with the Uri and the message.
        // If that call returns, f returns null.
        if (assetFileDescriptorOpenAssetFileDescriptor != null) {
            return assetFileDescriptorOpenAssetFileDescriptor.getParcelFileDescriptor();
        }
        ToStringAppender.fail(uri, "FileDescriptor is null for: ");
        return null;
    }

    /**
     * Passes the extra boolean on to the three-argument e06 constructor.
     */
    public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri, boolean z) {
        super(contentResolver, uri, z);
    }
}
