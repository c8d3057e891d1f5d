/*
 * Payload wrapping a list of Uris that is stored by reference, so later changes to the passed list
 * show through getUris.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class UriListPayload extends SerialBase {
    private final List<Uri> uris;

    public UriListPayload(List<? extends Uri> list) {
        super(null);
        this.uris = (List<Uri>) list;
    }

    public final List<Uri> getUris() {
        return this.uris;
    }
}
