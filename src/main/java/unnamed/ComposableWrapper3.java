/*
 * Two-argument function object that calls one of two composables with the arguments captured at
 * construction. The constructor used sets kind: kind 0 calls CheckableRow with a Function1
 * content, and any other kind calls CheckedLabel with a String content. Content is stored as
 * Object and cast back in invoke, so kind and content type always match when the matching
 * constructor was used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper3 implements Function2 {
    /**
     * 0 from the Function1 constructor, 1 from the String one; invoke treats every non-zero value
     * like 1.
     */
    public final int kind;

    public ComposableWrapper3(boolean enabled, Function1 content, Modifier modifier, boolean selected, int changed, int defaultFlags) {
        this.kind = 0;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposableWrapper3(String content, Modifier modifier, boolean enabled, boolean selected, int changed, int defaultFlags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public final boolean enabled;
    public final Object content;
    public final Modifier modifier;
    public final boolean selected;
    public final int changed;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function1 content = (Function1) this.content;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                ((Integer) changedArg).getClass();
                // ORs 1 into the saved flags before updating them, so for example saved flags 6
                // become 7 first.
                int updatedChanged = Preconditions.updateChangedFlags(this.changed | 1);
                CheckableRow.CheckableRow(this.enabled, content, this.modifier, this.selected, composer, updatedChanged, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                String content = (String) this.content;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = Preconditions.updateChangedFlags(this.changed | 1);
                EditHistoryKt.CheckedLabel(content, this.modifier, this.enabled, this.selected, composer, updatedChanged, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
