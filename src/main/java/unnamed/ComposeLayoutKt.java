/*
 * Resolves default arguments for a pager composable and forwards all of them to
 * PagerLayout.render. Bit masks are built from changed, from layout and from per-argument checks.
 * The body runs unless those masks match the skip pattern below. When it runs, it either keeps the
 * caller's values or substitutes defaults, and it reuses a SnapFlingSpec and a
 * DefaultNestedScrollLink from earlier passes unless one of their inputs reports a change. At the
 * end, the resolved arguments are captured in a PagerRestartLambda.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.a$a_2$a;

public final class ComposeLayoutKt {

    public static final void RenderLayout(
            PagerModel parent,
            ModifierChain modifier,
            InsetValues content,
            PageExtent arrangement,
            int device,
            AlignSpec.Vertical alignment,
            FlingSpec fling,
            boolean pageChange,
            Function1 scroll,
            NestedScrollLink pages,
            SnapAnchor source,
            OverscrollSpec scrollConfig,
            Function2 composableContent,
            androidx.compose.runtime.a composer,
            int changed,
            int layout
    ) {
        androidx.compose.runtime.c restartComposer = composer.h(1860873769);
        boolean parentChanged = restartComposer.I(parent);
        int unchangedFlag = 2;
        // Each argument owns a bit group. Parent contributes 4 or 2 in bits 1–3, and modifier
        // contributes 32 or 16 in bits 4–6; changed is OR-ed in so that its bits stay set.
        // Example: both checks true with changed 0 gives 36.
        int dirty = (parentChanged ? 4 : 2) | changed | (restartComposer.I(modifier) ? 32 : 16);
        int dirtyWithDefaults = dirty | 0xd80;
        // Bit 0x10 of layout marks device as defaulted: 0x6000 is then forced on, and the default
        // path sets device to 0. Example: dirty 36 becomes 0x6da4.
        int deviceDefault = layout & 0x10;
        if (deviceDefault != 0) {
            dirtyWithDefaults = dirty | 0x6d80;
        } else if ((changed & 0x6000) == 0) {
            dirtyWithDefaults |= restartComposer.d(device) ? 16384 : 8192;
        }
        int dirtyAll = dirtyWithDefaults | 0x365b0000;
        int scrollDefault = layout & 0x400;
        int dirty1;
        Function1 scrollValue;
        // Bit 0x400 of layout does the same for scroll. dirty1 becomes the fixed value 24582
        // (0x6006), and the default path sets scroll to null.
        if (scrollDefault != 0) {
            dirty1 = 24582;
            scrollValue = scroll;
        } else {
            scrollValue = scroll;
            dirty1 = (restartComposer.v(scroll) ? 4 : unchangedFlag) | 0x6000;
        }
        int dirty1All = dirty1 | 0x590;
        boolean noChange = false;
        OverscrollSpec overscroll;
        AlignSpec.Vertical verticalAlignment;
        SnapAnchor snapAnchor;
        NestedScrollLink nestedScroll;
        PageExtent pageExtent;
        FlingSpec flingSpec;
        InsetValues insets;
        // The body is skipped only when dirtyAll masked by 0x12492493 equals 306783378
        // (0x12492492) and dirty1All masked by 0x2493 equals 9362 (0x2492). Each target value is
        // its mask with bit 0 cleared.
        if (restartComposer.p(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirty1All & 0x2493) != 9362)) {
            restartComposer.x0();
            int dirty1Final;
            int dirtyFinal;
            if ((changed & 1) != 0 && !restartComposer.f0()) {
                restartComposer.B();
                insets = content;
                pageExtent = arrangement;
                nestedScroll = pages;
                snapAnchor = source;
                dirty1Final = dirty1All & ~0x1c70;
                dirtyFinal = dirtyAll & 0xfe3fffff;
                verticalAlignment = alignment;
                flingSpec = fling;
                overscroll = scrollConfig;
            } else {
                // On this path, insets, alignment, fling, nested scroll, overscroll, extent,
                // anchor and pageChange are always replaced. Device and scroll are replaced only
                // when their layout bits are set.
                ColorDefaults2.Companion colorCompanion = ColorDefaults2.COMPANION;
                InsetValuesImpl defaultInsets = Paddings.all(0.0F);
                device = deviceDefault != 0 ? 0 : device;
                AlignSpec.COMPANION.getClass();
                BiasAlign.Vertical defaultVertical = AlignSpec.Companion.verticalDefault;
                int flingDirty = dirtyAll & 0xe | 0x30000;
                SnapDistance snapDistance = new SnapDistance(1);
                DecaySpec decaySpec = DecaySpecs.remember(restartComposer);
                ValueConverter converter = BgValues.DEFAULT;
                AnimSpec animSpec = AnimSpecs.create(0.0F, 400.0F, 1.0F, 1);
                RuntimeMarker marker = androidx.compose.runtime.b.a_4;
                ScreenDensity density = (ScreenDensity) restartComposer.j(AmbientValues.DENSITY);
                LocalKey layoutDirectionKey = AmbientValues.LAYOUT_DIRECTION;
                LayoutDir layoutDir = (LayoutDir) restartComposer.j(layoutDirectionKey);
                // The terms after the first are joined with |, so every one of those calls runs on
                // each pass. The parent check runs only when parent's group XOR 6 exceeds 4. For
                // example, group 0 triggers the check, group 4 counts as changed, and group 2
                // counts as unchanged.
                boolean flingChanged = ((flingDirty & 0xe ^ 6) > 4 && restartComposer.I(parent) || (flingDirty & 6) == 4)
                        | restartComposer.I(decaySpec) | restartComposer.I(animSpec) | restartComposer.I(snapDistance)
                        | restartComposer.I(density) | restartComposer.d(layoutDir.ordinal());
                Object cachedFling = restartComposer.u();
                a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
                // A new SnapFlingSpec is built only when a check reported a difference or u()
                // returned the a_2.a marker. Otherwise the object from u() is reused.
                if (flingChanged || cachedFling == empty) {
                    PagerLambda lambda = new PagerLambda(22, parent, layoutDir);
                    PagerSnapLayout snapLayout = new PagerSnapLayout(parent, lambda, snapDistance, 3);
                    float flingThreshold = FlingDefaults.threshold;
                    SnapFlingSpec snapFling = new SnapFlingSpec(snapLayout, decaySpec, animSpec);
                    restartComposer.q(snapFling);
                    cachedFling = snapFling;
                }
                flingSpec = (FlingSpec) cachedFling;
                dirtyFinal = dirtyAll & 0xfe3fffff;
                scrollValue = scrollDefault != 0 ? null : scrollValue;
                Axis horizontal = Axis.Horizontal;
                int nestedDirty = dirtyAll & 0xe | 0x1b0;
                LayoutDir nestedLayoutDir = (LayoutDir) restartComposer.j(layoutDirectionKey);
                // Same rebuild rule as the fling spec, keyed on parent's group and the layout
                // direction ordinal.
                boolean nestedChanged = ((nestedDirty & 0xe ^ 6) > 4 && restartComposer.I(parent) || (nestedDirty & 6) == 4 ? true : noChange)
                        | restartComposer.d(nestedLayoutDir.ordinal());
                Object cachedNested = restartComposer.u();
                if (nestedChanged || cachedNested == empty) {
                    cachedNested = new DefaultNestedScrollLink(parent, horizontal, nestedLayoutDir);
                    restartComposer.q(cachedNested);
                }
                DefaultNestedScrollLink nestedLink = (DefaultNestedScrollLink) cachedNested;
                overscroll = OverscrollDefaults.remember(restartComposer);
                dirty1Final = dirty1All & ~0x1c70;
                PageExtent.Fill fill = PageExtent.Fill.INSTANCE;
                SnapAnchor.Default defaultAnchor = SnapAnchor.Default.INSTANCE;
                verticalAlignment = defaultVertical;
                snapAnchor = defaultAnchor;
                nestedScroll = nestedLink;
                pageExtent = fill;
                insets = defaultInsets;
                pageChange = true;
            }
            restartComposer.Y();
            RuntimeMarker runtimeMarker = androidx.compose.runtime.b.a_4;
            Axis vertical = Axis.Vertical;
            AlignSpec.COMPANION.getClass();
            // Shifting the groups puts modifier's group (bits 4–6) lowest and parent's group (bits
            // 1–3) next, which matches the order in which the two are passed. Bits 13–15 move up
            // to bits 25–27.
            PagerLayout.render(modifier, parent, insets, flingSpec, pageChange, overscroll, device, pageExtent, nestedScroll,
                    scrollValue, AlignSpec.Companion.horizontalDefault, verticalAlignment, snapAnchor, composableContent,
                    restartComposer,
                    0x6000 | dirtyFinal >> 3 & 0xe | dirtyFinal << 3 & 0x70 | 0x180d80 | dirtyFinal << 12 & 0xe000000 | 0x30000000,
                    dirty1Final << 6 & 0x380 | 0x1b6c06);
        } else {
            // On the skip path every argument is kept exactly as passed, and render is not called.
            restartComposer.B();
            pageExtent = arrangement;
            verticalAlignment = alignment;
            flingSpec = fling;
            nestedScroll = pages;
            overscroll = scrollConfig;
            insets = content;
            snapAnchor = source;
        }
        // Z() may return null. Otherwise the PagerRestartLambda captures any defaults chosen
        // above, together with the original changed and layout.
        androidx.compose.runtime.f scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new PagerRestartLambda(parent, modifier, insets, pageExtent, device, verticalAlignment, flingSpec,
                    pageChange, scrollValue, nestedScroll, snapAnchor, overscroll, composableContent, changed, layout);
        }
    }
}
