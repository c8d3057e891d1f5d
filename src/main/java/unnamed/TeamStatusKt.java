/*
 * Lays out a screen from an OrgStatusViewState. An outer container with the theme background holds
 * a ScreenHeader made from state.title and onClose, followed by an inner container whose one child
 * follows state. Loading shows TeamStatusSingletons.loadingContent and error shows content built
 * around onRetry. Otherwise StatusField gets three string resources, the background2 colour,
 * state.statusText and the field, edit and visibility callbacks. PaddedContent wraps the loading
 * and error contents: it builds one container from a cd.L(12, 8) modifier and invokes the given
 * composable inside it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TeamStatusKt {

    public static final void TeamStatus(OrgStatusViewState state, Function0 onClose, Function0 content,
            Function1 onFieldChange, Function0 onEdit, Function1 onVisibilityChange, Function0 onRetry,
            Modifier modifier, Composer parentComposer, int changed) {
        // All seven non-modifier arguments must be non-null; each getClass() throws
        // NullPointerException otherwise.
        state.getClass();
        onClose.getClass();
        content.getClass();
        onFieldChange.getClass();
        onEdit.getClass();
        onVisibilityChange.getClass();
        onRetry.getClass();
        ComposerImpl composer = parentComposer.h(620143704);
        // The applier is read once and checked before each of the two composer.z() calls below.
        mq applier = composer.a_4;
        // Seven three-bit slots sit above bit 0, from state in bits 1-3 through onRetry in bits
        // 19-21; 0xc00000 fixes the modifier slot, which is never queried.
        int dirty = changed | (composer.I(state) ? 4 : 2) | (composer.v(onClose) ? 32 : 16)
                | (composer.v(content) ? 256 : 128) | (composer.v(onFieldChange) ? 2048 : 1024)
                | (composer.v(onEdit) ? 16384 : 8192) | (composer.v(onVisibilityChange) ? 131072 : 65536)
                | (composer.v(onRetry) ? 1048576 : 524288) | 0xc00000;
        Modifier resultModifier;
        // Worked case: with every query at its low value the slots sum to 599186, and 0xc00000
        // adds bit 22 under the mask, giving 4793490, the compared pattern, so composer.p gets
        // false.
        if (composer.p(dirty & 1, (0x492493 & dirty) != 4793490)) {
            mc7 key = androidx.compose.runtime.b.a_4;
            sx3 fillElement = v3a.c;
            Modifier backgroundModifier = ju6.g(fillElement, AppTheme.INSTANCE.getColors(composer, 0).background, ry8.a);
            ar.k arrangement = ar.c;
            ea.a_4.getClass();
            xb0.a alignment = ea.a.n;
            x12 measurePolicy = v12.a(arrangement, alignment, composer, 0);
            int hash = Long.hashCode(composer.T);
            dq7 localMap = composer.S();
            Modifier materialized = n92.c(backgroundModifier, composer);
            i92.G.getClass();
            Function0 constructor = i92.a.b;
            if (applier == null) {
                cd.F();
                throw null;
            }

            composer.z();

            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }

            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = i92.a.e;
            khb.b(setLocalMap, composer, localMap);
            Integer boxedHash = hash;
            Function2 setKeyHash = i92.a.g;
            khb.b(setKeyHash, composer, boxedHash);
            Function1 applyNode = i92.a.h;
            khb.a(applyNode, composer);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, composer, materialized);

            // dirty & 0x70 hands the onClose slot over at the same position, since onClose is
            // ScreenHeader's second argument; 0x6000 fixes the slot of the fifth argument, the
            // content lambda.
            ScreenHeaderKt.ScreenHeader(state.title, onClose, null, 0,
                    b52.b(81724945, new ComposeLambda2(5, content, state), composer), composer,
                    dirty & 0x70 | 0x6000, 12);

            Modifier scrollModifier = ii9.c(fillElement, ii9.a(composer), 14);
            x12 innerMeasurePolicy = v12.a(arrangement, alignment, composer, 0);
            int innerHash = Long.hashCode(composer.T);
            dq7 innerLocalMap = composer.S();
            Modifier innerMaterialized = n92.c(scrollModifier, composer);

            if (applier == null) {
                cd.F();
                throw null;
            }

            composer.z();

            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }

            khb.b(setMeasurePolicy, composer, innerMeasurePolicy);
            khb.b(setLocalMap, composer, innerLocalMap);
            // me2.h receives the same hash, setKeyHash and applyNode values that the outer
            // container passes through separate khb calls.
            me2.h(innerHash, composer, setKeyHash, composer, applyNode);
            khb.b(setModifier, composer, innerMaterialized);
            // isLoading is tested first, so a state with both flags set shows the loading content.
            if (state.isLoading) {
                composer.J(2130976703);
                TeamStatusSingletons.INSTANCE.getClass();
                PaddedContent(TeamStatusSingletons.loadingContent, composer, 6);
                composer.X(false);
            } else if (state.isError) {
                composer.J(2130981970);
                PaddedContent(b52.b(-1156030163, new ContentLambda(onRetry, 8, (byte) 0), composer), composer, 6);
                composer.X(false);
            } else {
                composer.J(2130992702);
                // dirty << 6 & 0x1ff0000 moves the onFieldChange, onEdit and onVisibilityChange
                // slots from bits 10-11, 13-14 and 16-17 to bits 16-17, 19-20 and 22-23, the slots
                // of StatusField's sixth to eighth arguments.
                StatusFieldKt.StatusField(ks2.J(composer, StringResourceIds7.statuses_team_status),
                        ks2.J(composer, StringResourceIds7.statuses_team_visible_to_members),
                        AppTheme.INSTANCE.getColors(composer, 0).background2,
                        ks2.J(composer, StringResourceIds7.statuses_team_placeholder), state.statusText,
                        onFieldChange, onEdit, onVisibilityChange, null, composer, dirty << 6 & 0x1ff0000);
                composer.X(false);
            }
            // One X(true) for each of the two composer.z() calls.
            composer.X(true);
            composer.X(true);
            // The scope update re-passes Modifier.a.b after the body has run, and the received
            // modifier when it was skipped.
            resultModifier = Modifier.a.b;
        } else {
            composer.B();
            resultModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.Z();
        if (scope != null) {
            scope.d = new TeamStatusScopeUpdate(state, onClose, content, onFieldChange, onEdit, onVisibilityChange,
                    onRetry, resultModifier, changed);
        }
    }

    public static final void PaddedContent(Function2<? super Composer, ? super Integer, Unit> content,
            Composer parentComposer, int changed) {
        ComposerImpl composer = parentComposer.h(-994179887);
        // Only the content slot exists and it is never queried; the check compares bits 0-1 of the
        // caller's changed value with 2.
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            mc7 key = androidx.compose.runtime.b.a_4;
            sx3 fillElement = v3a.a_4;
            d73.a dpCompanion = d73.b;
            // Padding arguments 12 and 8 are applied to fillElement before the container is built.
            Modifier paddedModifier = cd.L(fillElement, 12.0F, 8.0F);
            ea.a_4.getClass();
            lb6 measurePolicy = ai0.d(ea.a.f, false);
            int hash = Long.hashCode(composer.T);
            dq7 localMap = composer.S();
            Modifier materialized = n92.c(paddedModifier, composer);
            i92.G.getClass();
            Function0 constructor = i92.a.b;
            if (composer.a_4 == null) {
                cd.F();
                throw null;
            }

            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }

            khb.b(i92.a.f, composer, measurePolicy);
            khb.b(i92.a.e, composer, localMap);
            Integer boxedHash = hash;
            khb.b(i92.a.g, composer, boxedHash);
            khb.a(i92.a.h, composer);
            khb.b(i92.a.d, composer, materialized);

            content.invoke(composer, 6);

            composer.X(true);

        } else {
            composer.B();
        }
        RecomposeScopeImpl scope = composer.Z();
        if (scope != null) {
            scope.d = new PaddedContentScopeUpdate(content, changed, 1);
        }
    }
}
