/*
 * Wraps a Google Play services API client that sends telemetry records. The static block registers
 * the API under its name with a builder and a key. The constructor binds a context and options to
 * that API, and sendTelemetryData submits one record as a call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.api.Api;

public final class ClientTelemetryClient extends com.google.android.gms.common.api.b {

    public static final Api API;

    static {
        Api.g clientKey = new Api.g<>();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
        API = new Api<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public ClientTelemetryClient(Context context, TelemetryOptions options) {
        super(context, API, options, com.google.android.gms.common.api.b.a.c);
    }

    public final TaskResult sendTelemetryData(TelemetryData telemetryData) {
        ApiCall.Builder callBuilder = ApiCall.builder();
        // Declares the telemetry feature that the call depends on.
        callBuilder.features = new Feature[]{TelemetryFeatures.TELEMETRY};
        callBuilder.autoResolve = false;
        callBuilder.runner = new JsonFields(telemetryData, 24);
        return c(2, callBuilder.build());
    }
}
