/*
 * Holds two Compose lambdas used by the QR sign-in screen. One is shown while the code image is
 * loading. The other draws a white reload icon for a button. Both are stored in static fields, so
 * every caller shares the same lambda objects.
 */
package io.ralravio.feature.qrsignin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;
import io.ralravio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import unnamed.ComposeInterop;

public final class QrSignInRequests {

    /**
     * A single holder instance exposes the two lambdas.
     */
    public static final QrSignInRequests INSTANCE = new QrSignInRequests();


    public static final ComposableLambdaImpl imagePlaceholder = new ComposableLambdaImpl(1373709090, false,
            (Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Integer, Unit>) (scope, loading, composer, changed) -> {
                // While the code image loads, the frame shows the screen's spinner.
                QrSignInScreenKt.LoadingIndicator(composer, 0);
                // Nothing is returned to the caller, so Unit is used.
                return Unit.INSTANCE;
            });

    public static final ComposableLambdaImpl buttonIcon = new ComposableLambdaImpl(657817314, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // The body runs unless the changed bits report unchanged inputs and the composer
                // allows skipping. In that case skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable._ic_reload24, composer, 0);
                    // A null content description means the icon gives no text to accessibility
                    // services.
                    ComposeInterop.Icon(painter, null, null, ComposeInterop.colorWhite, composer, 3128, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
}
