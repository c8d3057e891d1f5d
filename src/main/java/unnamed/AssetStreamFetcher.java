/*
 * Supplies BaseFetcher with InputStream data read from an Android asset: loadData opens the named
 * asset through the AssetManager, and close2 closes the stream that loadData returned.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends BaseFetcher {
    public AssetStreamFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override // unnamed.BaseFetcher
    public final void close2(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override // unnamed.BaseFetcher
    public final Object loadData(AssetManager assetManager, String str) throws IOException {
        // AssetManager.open throws IOException when no asset has this path.
        return assetManager.open(str);
    }
}
