package io.ralravio.feature.encryptionkey.importkey;

import android.content.Context;

import javax.inject.Inject;

/**
 * Holds the injected Android Context and nothing else.
 */
public final class GetKeyByUriUseCase {
    public final Context context;

    @Inject
    public GetKeyByUriUseCase(Context context2) {
        this.context = context2;
    }
}
