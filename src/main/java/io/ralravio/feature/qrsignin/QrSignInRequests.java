package io.ralravio.feature.qrsignin;

import unnamed.a52;
import unnamed.ProfilePreviews;
import unnamed.ContentLambdas;

public final class QrSignInRequests {

    public static final QrSignInRequests INSTANCE = new QrSignInRequests();


    /**
     * Static fields and the static block run in source order when the class first loads.
     */
    public static final a52 pollRequest = new a52(1373709090, false, new ContentLambdas(8));

    public static final a52 loginRequest = new a52(657817314, false, new ProfilePreviews(26));

    // Built but never stored
    static {
        new a52(-1559377316, false, new ProfilePreviews(27));

        new a52(1185000556, false, new ProfilePreviews(28));

        new a52(-1737380424, false, new ProfilePreviews(29));
    }
}
