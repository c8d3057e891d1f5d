/*
 * Captures every argument of one ProfileActionBar call so a composer can run it again later with
 * the same title, profile, callbacks and items.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 implements Function2 {

    public final String title;

    public final String subtitle;

    public final ProfileInfo profile;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public final Modifier modifier;

    public final String tag;

    public final SubListable items;

    /**
     * Change flags of the captured call; invoke sets their lowest bit before passing them on.
     */
    public final int changed;

    /**
     * Defaults bitmask, passed through unchanged on each invocation.
     */
    public final int defaultFlags;

    public ContentLambda7(String title, String subtitle, ProfileInfo profile, Function0 onClick,
            Function0 onLongClick, Modifier modifier, String tag, SubListable items,
            int changed, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.profile = profile;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.tag = tag;
        this.items = items;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The second argument is unboxed but not used; only the captured changed value feeds the
        // flags below.
        Composer runtimeComposer = (Composer) composer;
        ((Integer) flags).intValue();
        // For example, with changed 4 the call receives updateChangedFlags(5), while defaultFlags
        // goes in as stored.
        ProfileActionBarKt.ProfileActionBar(
                this.title,
                this.subtitle,
                this.profile,
                this.onClick,
                this.onLongClick,
                this.modifier,
                this.tag,
                this.items,
                runtimeComposer,
                Preconditions.updateChangedFlags(this.changed | 1),
                this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}
