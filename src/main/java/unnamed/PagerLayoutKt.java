/*
 * Builds a horizontal pager on a lazy layout. Each argument's change state is packed into
 * three-bit slots of dirty and dirty1. The body then rejects a negative beyondViewportPageCount
 * and builds, or reads back and reuses, several objects: page-count lambdas, an item provider
 * derived from the latest content and key, a coroutine scope, the PagerMeasurer policy, and
 * semantics, fling and scroll-spec objects. A stored object is replaced only when it equals the
 * empty marker or a change test on its inputs fires. The caller's modifier is wrapped in several
 * layers and passed to LazyLayouts.layout with the provider, prefetch state and policy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PagerLayoutKt {
    public static final void pager(UiModifier modifier, PageState state, PagePadding contentPadding,
            FlingHandler flingBehavior, boolean userScrollEnabled, OverscrollHandler overscrollEffect,
            int beyondViewportPageCount, PageSizing pageSize, NestedScrollHandler nestedScrollConnection, Callback key,
            AlignmentSpec.Horizontal horizontalAlignment, AlignmentSpec.Vertical verticalAlignment,
            SnapPositionSpec snapPosition, PageContent pageContent, androidx.compose.runtime.a composer, int changed,
            int changed1) {
        // Horizontal is the orientation given to semantics, beyond-bounds handling and scrolling.
        ScrollOrientation horizontal = ScrollOrientation.Horizontal;
        androidx.compose.runtime.c composerImpl = composer.h(-572816025);
        // Change flags are packed with three bits per parameter.
        int dirty;
        // A slot is tested only when the caller left its two low bits clear; otherwise the
        // caller's bits stand. Each test adds the slot's higher bit (4, 32, 256, …) or its lower
        // one (2, 16, 128, …).
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.I(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // These lower-bit values recur in dirty1, whose slots sit at the same shifts.
        int unchanged16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.I(state) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.I(contentPadding) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        // The false, 1 and 0.0F tests fill the slots at shifts 9, 12 and 27 with fixed values
        // rather than arguments.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.a(false) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.d(1) ? 16384 : 8192;
        }
        int unchanged65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.I(flingBehavior) ? 131072 : 65536;
        }
        int unchanged524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.a(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.I(overscrollEffect) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.d(beyondViewportPageCount) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.c(0.0F) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.I(pageSize) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.v(nestedScrollConnection) ? 32 : unchanged16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.v(key) ? 256 : unchanged128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.I(horizontalAlignment) ? 2048 : unchanged1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.I(verticalAlignment) ? 16384 : unchanged8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.I(snapPosition) ? 131072 : unchanged65536;
        }
        // pageContent's slot, at shift 18, completes dirty1 as dirtyAll.
        int dirtyAll = (changed1 & 0x180000) == 0
                ? dirty1 | (composerImpl.v(pageContent) ? 1048576 : unchanged524288)
                : dirty1;
        // Both masks keep bit 0 and the lower bit of every slot, and each compared value is its
        // mask with bit 0 cleared. So p's second argument is false only when bit 0 is clear and
        // every slot of both words holds its lower bit, as when every test returned false.
        if (composerImpl.p(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirtyAll) != 599186)) {
            CompositionMarker marker = androidx.compose.runtime.b.a_4;
            // Rejected before anything is stored: -1 throws IllegalArgumentException with -1 in
            // its message.
            if (beyondViewportPageCount < 0) {
                Intrinsics.throwIllegalArgument("beyondViewportPageCount should be greater than or equal to 0, you selected "
                        + beyondViewportPageCount);
            }
            // stateBits == 32 means state's slot holds its higher bit, and several stored objects
            // depend on this test alone.
            int stateBits = dirty & 0x70;
            int stateChanged = stateBits == 32 ? 1 : 0;
            Object cachedPageCount = composerImpl.u();
            Object empty = androidx.compose.runtime.a.a_2.a;
            // PageScrollLambda(state, 1) feeds the content provider; the (state, 2) variant built
            // below goes to PagerMeasurer.
            if (stateChanged != 0 || cachedPageCount == empty) {
                cachedPageCount = new PageScrollLambda(state, 1);
                composerImpl.q(cachedPageCount);
            }
            Function0 pageCount = (Function0) cachedPageCount;
            int shifted3 = dirty >> 3;
            int stateFlags = shifted3 & 0xe;
            int contentFlags;
            int contentFlagsCopy = contentFlags = dirtyAll >> 15;
            ValueState latestContent = androidx.compose.runtime.d.j(pageContent, composerImpl);
            // providerFlags lines up the state, pageContent and key slots. dirtyAll >> 15 & 0x70
            // brings pageContent's 1048576 down to 32, and key's slot stays at shift 6.
            int providerFlags = stateFlags | contentFlagsCopy & 0x70 | dirtyAll & 0x380;
            ValueState latestKey = androidx.compose.runtime.d.j(key, composerImpl);
            // This three-way slot test recurs below. With slot bits s, s == 4 counts as changed at
            // once, s == 2 or 6 counts as unchanged, and only s == 0 (s ^ 6 = 6 > 4) asks
            // I(state). Latest content, latest key and pageCount are always checked.
            boolean providerChanged = ((providerFlags & 0xe ^ 6) > 4 && composerImpl.I(state) || (providerFlags & 6) == 4)
                    | composerImpl.I(latestContent) | composerImpl.I(latestKey) | composerImpl.I(pageCount);
            // intervalContent is derived from SwitchLambda over the latest content, latest key and
            // pageCount, and itemProvider from SwitchableLambda(15, intervalContent, state). The
            // stored result is a reference to itemProvider's getValue, so each call reads its
            // current value.
            Object cachedProvider = composerImpl.u();
            if (providerChanged || cachedProvider == empty) {
                ModifierExt policy = ModifierExt.policy;
                DerivedValue intervalContent = androidx.compose.runtime.d.c(policy,
                        new SwitchLambda(latestContent, latestKey, pageCount));
                DerivedValue itemProvider = androidx.compose.runtime.d.c(policy,
                        new SwitchableLambda(15, intervalContent, state));
                cachedProvider = new ValueGetterReference(0, itemProvider, ObservableValue.class, "value",
                        "getValue()Ljava/lang/Object;", 1);
                composerImpl.q(cachedProvider);
            }
            ItemProviderFactory itemProviderLambda = (ItemProviderFactory) cachedProvider;
            Object cachedScope = composerImpl.u();
            // The coroutine scope is made once, on the empty marker, and no argument change
            // replaces it.
            if (cachedScope == empty) {
                cachedScope = CoroutineScopes.rememberScope(composerImpl);
                composerImpl.q(cachedScope);
            }
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) cachedScope;
            int stateChanged2 = stateBits == 32 ? 1 : 0;
            Object cachedPageCount2 = composerImpl.u();
            if (stateChanged2 != 0 || cachedPageCount2 == empty) {
                cachedPageCount2 = new PageScrollLambda(state, 2);
                composerImpl.q(cachedPageCount2);
            }
            Function0 pageCountProvider = (Function0) cachedPageCount2;
            int shifted9 = dirty >> 9;
            int shiftedAll15 = dirtyAll << 15;
            // policyFlags regathers the measurer inputs' slots from both words.
            // beyondViewportPageCount's 67108864 >> 9 becomes 131072, pageSize's 4 << 21 becomes
            // 8388608, and dirty & 0xfff0 keeps the state, contentPadding, false and 1 slots in
            // place.
            int policyFlags = dirty & 0xfff0 | shifted9 & 0x70000 | shifted9 & 0x380000 | dirtyAll << 21 & 0x1c00000
                    | shiftedAll15 & 0xe000000 | shiftedAll15 & 0x70000000;
            boolean stateArgChanged = (policyFlags & 0x70 ^ 0x30) > 32 && composerImpl.I(state)
                    || (policyFlags & 0x30) == 32;
            // Terms are joined with |, not ||, so every test call runs whatever earlier terms
            // returned. snapPosition is tested through contentFlags, where its shift-15 slot lands
            // at shift 0.
            boolean policyArgsChanged = ((policyFlags & 0x380 ^ 0x180) > 256 && composerImpl.I(contentPadding)
                    || (policyFlags & 0x180) == 256) | stateArgChanged
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composerImpl.a(false) || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composerImpl.d(1) || (policyFlags & 0x6000) == 16384)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composerImpl.I(horizontalAlignment)
                            || (policyFlags & 0x6000000) == 67108864)
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composerImpl.I(verticalAlignment)
                            || (policyFlags & 0x30000000) == 536870912)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composerImpl.c(0.0F)
                            || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composerImpl.I(pageSize)
                            || (policyFlags & 0xc00000) == 8388608)
                    | ((contentFlags & 0xe ^ 6) > 4 && composerImpl.I(snapPosition) || (contentFlags & 6) == 4)
                    | composerImpl.I(pageCountProvider);
            // The coroutine scope is checked too, so a different scope would force a new
            // PagerMeasurer.
            boolean policyChanged = ((policyFlags & 0x70000 ^ 0x30000) > 131072 && composerImpl.d(beyondViewportPageCount)
                    || (policyFlags & 0x30000) == 131072) | policyArgsChanged | composerImpl.I(coroutineScope);
            Object cachedPolicy = composerImpl.u();
            Object measurePolicyValue;
            int one;
            ItemProviderFactory providerForPolicy;
            // providerForPolicy is set on both paths; one holds 1 for the bounds test below.
            if (!policyChanged && cachedPolicy != empty) {
                measurePolicyValue = cachedPolicy;
                providerForPolicy = itemProviderLambda;
                one = 1;
            } else {
                one = 1;
                measurePolicyValue = new PagerMeasurer(state, contentPadding, pageSize,
                        providerForPolicy = itemProviderLambda, pageCountProvider, verticalAlignment,
                        horizontalAlignment, beyondViewportPageCount, snapPosition, coroutineScope);
                composerImpl.q(measurePolicyValue);
            }
            LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy) measurePolicyValue;
            ScrollOrientation vertical = ScrollOrientation.Vertical;
            boolean semanticsChanged = ((stateFlags ^ 6) > 4 && composerImpl.I(state) || (shifted3 & 6) == 4)
                    | composerImpl.a(false);
            Object cachedSemantics = composerImpl.u();
            if (semanticsChanged || cachedSemantics == empty) {
                cachedSemantics = new PagerSemanticsState(state, false);
                composerImpl.q(cachedSemantics);
            }
            LazySemanticsState semanticsState = (LazySemanticsState) cachedSemantics;
            // Decided from slot bits alone, with no extra test call: rebuilt when state's slot has
            // 32 or flingBehavior's slot (shift 15) has 131072.
            int flingChanged = (stateBits == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object cachedFling = composerImpl.u();
            if (flingChanged != 0 || cachedFling == empty) {
                cachedFling = new PagerFlingWrapper(flingBehavior, state);
                composerImpl.q(cachedFling);
            }
            PagerFlingWrapper pagerFling = (PagerFlingWrapper) cachedFling;
            ScrollSpec scrollSpec = (ScrollSpec) composerImpl.j(ScrollSpecLocals.LOCAL_SCROLL_SPEC);
            LayoutDir layoutDirection = (LayoutDir) composerImpl.j(UiLocals.LAYOUT_DIRECTION);
            boolean scrollSpecChanged = stateBits == 32 | composerImpl.I(scrollSpec)
                    | composerImpl.d(layoutDirection.ordinal());
            Object cachedScrollSpec = composerImpl.u();
            if (scrollSpecChanged || cachedScrollSpec == empty) {
                cachedScrollSpec = new PagerScrollSpec(state, scrollSpec, layoutDirection);
                composerImpl.q(cachedScrollSpec);
            }
            PagerScrollSpec pagerScrollSpec = (PagerScrollSpec) cachedScrollSpec;
            UiModifier.Empty emptyModifier = UiModifier.Empty.INSTANCE;
            UiModifier beyondBoundsModifier;
            // Beyond-bounds handling is added only when user scrolling is enabled; otherwise Empty
            // is used. The two branches pass different keys to J.
            if (userScrollEnabled) {
                composerImpl.J(-853734429);
                // dirty >> 21 & 0x70 moves beyondViewportPageCount's slot to shift 3, so 67108864
                // becomes 32, matching the (boundsFlags & 0x30) != 32 test.
                int boundsFlags = stateFlags | dirty >> 21 & 0x70;
                int boundsChanged = ((boundsFlags & 0xe ^ 6) > 4 && composerImpl.I(state) || (boundsFlags & 6) == 4 ? 1 : 0)
                        | (((boundsFlags & 0x70 ^ 0x30) <= 32 || !composerImpl.d(beyondViewportPageCount))
                                && (boundsFlags & 0x30) != 32 ? 0 : one);
                Object cachedBounds = composerImpl.u();
                if (boundsChanged != 0 || cachedBounds == empty) {
                    cachedBounds = new PagerBoundsState(state, beyondViewportPageCount);
                    composerImpl.q(cachedBounds);
                }
                beyondBoundsModifier = AppUtils.beyondBounds((PagerBoundsState) cachedBounds, state.beyondBoundsInfo,
                        false, horizontal);
                composerImpl.X(false);
            } else {
                composerImpl.J(-853304645);
                composerImpl.X(false);
                beyondBoundsModifier = emptyModifier;
            }
            // Chained in this order: caller's modifier, state's remeasurement and await-layout
            // modifiers, semantics, pointer input when enabled, beyond-bounds, scrollable, pager
            // attach, nested scroll.
            UiModifier semanticsModifier = ScrollModifiers.semantics(
                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), providerForPolicy,
                    semanticsState, horizontal, userScrollEnabled, false);
            UiModifier pointerModifier;
            if (userScrollEnabled) {
                // Pointer input with PagerPointerBlock is added only when user scrolling is
                // enabled; otherwise Empty is chained.
                pointerModifier = semanticsModifier.then(PointerModifiers.pointerInput(emptyModifier, false,
                        new PagerPointerBlock(0, state, coroutineScope, false)));
            } else {
                pointerModifier = semanticsModifier.then(emptyModifier);
            }
            // The layout receives the same provider the policy was built with.
            LazyLayouts.layout(providerForPolicy,
                    NestedScrollModifiers.nestedScroll(ScrollModifiers.scrollable(pointerModifier.then(beyondBoundsModifier),
                            state, horizontal, overscrollEffect, userScrollEnabled, false, pagerFling,
                            state.interactionSource, pagerScrollSpec)
                            .then(PagerModifiers.attach(emptyModifier, state, new PagerModifierCallback(state))),
                            nestedScrollConnection, null),
                    state.prefetchState, measurePolicy, composerImpl, 0);
        } else {
            composerImpl.B();
        }
        // The stored block receives all arguments with the caller's original changed and changed1,
        // not the computed dirty words.
        androidx.compose.runtime.f recomposeScope = composerImpl.Z();
        if (recomposeScope != null) {
            recomposeScope.d = new PagerRecomposeBlock(modifier, state, contentPadding, flingBehavior,
                    userScrollEnabled, overscrollEffect, beyondViewportPageCount, pageSize, nestedScrollConnection, key,
                    horizontalAlignment, verticalAlignment, snapPosition, pageContent, changed, changed1);
        }
    }
}
