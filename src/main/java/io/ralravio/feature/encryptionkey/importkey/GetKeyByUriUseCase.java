package io.ralravio.feature.encryptionkey.importkey;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * Reads the text of the key file that the user picked, through the injected Android Context.
 */
public final class GetKeyByUriUseCase {
    public final Context context;

    @Inject
    public GetKeyByUriUseCase(Context context2) {
        this.context = context2;
    }

    /** The whole file behind the uri, as UTF-8 text. */
    public final String invoke(String uri) throws IOException {
        try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            if (stream == null) {
                throw new IOException("No key file at " + uri);
            }
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
