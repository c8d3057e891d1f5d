/*
 * Holds every argument of one ComposableContent.render call and replays that call when invoked
 * with a composer. The constructor stores each argument in a field, and invoke passes them back to
 * render in the same order, followed by the composer, the two flag words after updateChangedFlags,
 * and $default unchanged. No other state is kept, so each invoke renders again with the values
 * fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Only the two-argument invoke is implemented: the first argument must be a Compose Composer and
 * the second an Integer.
 */
public final class CompositionLambda implements Function2 {
    public final MessageContent.AudioMessage $audioMessage;
    /**
     * $changed and $changed1 go through updateChangedFlags on every invoke, while $default reaches
     * render exactly as stored.
     */
    public final int $changed;
    public final int $changed1;
    public final Colors $colors;
    public final Function2 $content;
    public final Function0 $onDismiss;
    public final Function1 $onDownloadClick;
    public final Function1 $onCloseClick;
    public final Function1 $onLeftClick;
    public final Function1 $onProgressChanged;
    public final Function1 $onRightClick;
    public final Function1 $onShareClick;
    public final Function1 $onSpeedChanged;
    public final Function0 $onStart;
    public final Function0 $onStop;
    public final Function1 $onTitleClick;
    public final Function0 $primaryAction;
    public final PlaybackState $playbackState;
    public final Function0 $secondaryAction;
    public final ShapeModifier $shapeModifier;
    public final Style $style;
    public final int $width;
    public final boolean $isEnabled;
    public final ContentModifier $modifier;
    public final int $default;

    public CompositionLambda(
        final MessageContent.AudioMessage $audioMessage,
        final PlaybackState $playbackState,
        final Function0 $onClick,
        final Function0 $onSecondaryAction,
        final Function1 $onProgressChanged,
        final Function1 $onSpeedChanged,
        final Function1 $onDownloadClick,
        final Function1 $onCloseClick,
        final Function1 $onShareClick,
        final Function0 $onStart,
        final Function0 $onStop,
        final Function1 $onTitleClick,
        final int $width,
        final ContentModifier $modifier,
        final Style $style,
        final ShapeModifier $shapeModifier,
        final Colors $colors,
        final boolean $isEnabled,
        final Function1 $onLeftClick,
        final Function1 $onRightClick,
        final Function2 $content,
        final Function0 $onDismiss,
        final int $changed,
        final int $changed1,
        final int $default
    ) {
        this.$audioMessage = $audioMessage;
        this.$playbackState = $playbackState;
        // $onClick is stored as $primaryAction and $onSecondaryAction as $secondaryAction; render
        // receives them in its third and fourth argument slots.
        this.$primaryAction = $onClick;
        this.$secondaryAction = $onSecondaryAction;
        this.$onProgressChanged = $onProgressChanged;
        this.$onSpeedChanged = $onSpeedChanged;
        this.$onDownloadClick = $onDownloadClick;
        this.$onCloseClick = $onCloseClick;
        this.$onShareClick = $onShareClick;
        this.$onStart = $onStart;
        this.$onStop = $onStop;
        this.$onTitleClick = $onTitleClick;
        this.$width = $width;
        this.$modifier = $modifier;
        this.$style = $style;
        this.$shapeModifier = $shapeModifier;
        this.$colors = $colors;
        this.$isEnabled = $isEnabled;
        this.$onLeftClick = $onLeftClick;
        this.$onRightClick = $onRightClick;
        this.$content = $content;
        this.$onDismiss = $onDismiss;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is forced on in the first flag word before conversion, so a stored 0x6
        // enters updateChangedFlags as 0x7; the second word is converted without that bit.
        int changed = ComposeRuntimeHelpers.updateChangedFlags(this.$changed | 0x1);
        final int changed1 = ComposeRuntimeHelpers.updateChangedFlags(this.$changed1);
        ComposableContent.render(this.$audioMessage, this.$playbackState, this.$primaryAction, this.$secondaryAction, this.$onProgressChanged, this.$onSpeedChanged, this.$onDownloadClick, this.$onCloseClick, this.$onShareClick, this.$onStart, this.$onStop, this.$onTitleClick, this.$width, this.$modifier, this.$style, this.$shapeModifier, this.$colors, this.$isEnabled, this.$onLeftClick, this.$onRightClick, this.$content, this.$onDismiss, composer, changed, changed1, this.$default);
        // Unit.INSTANCE is the only result, so callers get no value back from rendering.
        return Unit.INSTANCE;
    }
}
