/*
 * Turns a list of parsed text tokens into one styled, annotated text and shows it in Compose, with
 * an optional trailing composable. annotateEntities walks the tokens and builds an annotated
 * string plus a list of BotAction entries. RichTextContent caches that result against the content
 * and takes one of two paths. With no usable trailing content it hands the result to TextBody
 * alone. Otherwise it places TextBody and the trailing composable in one node whose MeasurePolicy
 * writes the overlay's rectangle into a shared TextLayoutState, and layoutOutsideBounds then hides
 * that state's layoutResult for positions inside that rectangle.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Only static members; per-call state lives in the TextLayoutState instances passed around, not in
 * this class.
 */
public final class RichTextComposables {

    // Returns the layout result unless the position falls inside the overlay bounds.
    public static final TextLayoutResult layoutOutsideBounds(long position, TextLayoutState textLayoutState) {
        TextLayoutResult textLayoutResult = textLayoutState.layoutResult;
        if (textLayoutResult != null) {
            k85 bounds = textLayoutState.overlayBounds;
            // u63.M yields a packed long whose high 32 bits are read as x and low 32 bits as y;
            // for example (10L << 32) | 20 gives x = 10 and y = 20.
            long rounded = u63.M(position);
            int x = (int) (rounded >> 32);
            // The test is half-open on both axes: x in [a, c) and y in [b, d), so a point exactly
            // on the c or d edge counts as outside and still gets the layout result.
            if (x >= bounds.a && x < bounds.c) {
                int y = (int) (rounded & 4294967295L);
                if (y >= bounds.b && y < bounds.d) {
                    return null;
                }
            }
            return textLayoutResult;
        }
        // With no stored layout result, null comes back whatever the position.
        return null;
    }

    public static final void RichTextContent(ImmutableList<ParsedTextToken> content, TextStyle textStyle,
            Function1<? super String, Unit> onUrlClick, Function1<? super Integer, Unit> onMentionClick,
            Function0<Unit> onClick, Function0<Unit> onLongClick, Modifier modifier,
            Function1<? super BotAction, Unit> onBotAction, Function1<? super String, Unit> onPhoneClick,
            Function1<? super Integer, Unit> onGroupMentionClick, Function1<? super String, Unit> onTooltipClick,
            Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> trailingContent, long trailingSize,
            int maxLines, Function1<? super Boolean, Unit> onOverflowChanged, androidx.compose.runtime.a composer,
            int changed, int changed1, int defaults) {
        // Every exit below asks Z for a scope and, if one exists, stores a ComposableWrapper in
        // its d field, built from the resolved values plus the original changed, changed1 and
        // defaults; the trailing int tells which exit made it (0 for empty content, 1 for the
        // plain-text path, 2 for the end).
        androidx.compose.runtime.c composerImpl = composer.h(-359554959);
        mq applier = composerImpl.a_4;
        // dirty holds three bits per parameter, starting at bit 1, in this order: content,
        // textStyle, onUrlClick, onMentionClick, onClick, onLongClick, modifier, onBotAction,
        // onPhoneClick, onGroupMentionClick. A group already set in changed is kept; otherwise one
        // of its two bits is chosen from the I, v, e or d result.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.I(textStyle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.v(onUrlClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.v(onMentionClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.v(onClick) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.v(onLongClick) ? 131072 : 65536;
        }
        // defaults bits 64 through 16384 belong, in order, to modifier, onBotAction, onPhoneClick,
        // onGroupMentionClick, onTooltipClick, trailingContent, trailingSize, maxLines and
        // onOverflowChanged. A set bit forces both bits of that group, so no check runs on a value
        // that will be replaced.
        int modifierDefault = defaults & 64;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerImpl.I(modifier) ? 1048576 : 524288;
        }
        int botActionDefault = defaults & 128;
        Function1 currentOnBotAction = onBotAction;
        if (botActionDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerImpl.v(onBotAction) ? 8388608 : 4194304;
        }
        int phoneDefault = defaults & 256;
        if (phoneDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composerImpl.v(onPhoneClick) ? 67108864 : 33554432;
        }
        int groupMentionDefault = defaults & 512;
        if (groupMentionDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composerImpl.v(onGroupMentionClick) ? 536870912 : 268435456;
        }
        int tooltipDefault = defaults & 1024;
        // dirty1 uses the same three-bit layout for the remaining parameters: onTooltipClick,
        // trailingContent, trailingSize, maxLines, onOverflowChanged.
        int dirty1;
        if (tooltipDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.v(onTooltipClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int trailingContentDefault = defaults & 2048;
        if (trailingContentDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.v(trailingContent) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            // trailingSize is handled apart: when its defaults bit 4096 is set it gets 128 rather
            // than both bits, and its group is cleared later once the default is applied.
            dirty1 |= (defaults & 4096) == 0 && composerImpl.e(trailingSize) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8192;
        if (maxLinesDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= composerImpl.d(maxLines) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 16384;
        if (overflowDefault != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            dirty1 |= composerImpl.v(onOverflowChanged) ? 16384 : 8192;
        }
        Function2 currentTrailingContent;
        Function1 currentOnOverflowChanged;
        Function1 currentOnTooltipClick;
        Function1 currentOnPhoneClick;
        Function1 currentOnGroupMentionClick;
        // The flag given to p is false only when bit 0 of dirty is clear and the bit-1 slot of
        // every group is set: 306783378 has that bit in each of the ten dirty groups, 9362 in each
        // of the five dirty1 groups. When p returns false, the else branch only calls B and keeps
        // the values passed in.
        if (composerImpl.p(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 9363) != 9362)) {
            composerImpl.x0();
            Modifier.a defaultModifier = Modifier.a.b;
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if ((changed & 1) != 0 && !composerImpl.f0()) {
                // Skipped defaults: keep the values passed in
                composerImpl.B();
                if ((defaults & 4096) != 0) {
                    // -897 is the complement of 896, so this clears bits 7 to 9, the trailingSize
                    // group, when that parameter was defaulted.
                    dirty1 &= -897;
                }
                currentOnGroupMentionClick = onGroupMentionClick;
                currentOnTooltipClick = onTooltipClick;
                currentTrailingContent = trailingContent;
                currentOnOverflowChanged = onOverflowChanged;
                currentOnPhoneClick = onPhoneClick;
            } else {
                // Defaults: modifier becomes Modifier.a.b, and each defaulted callback becomes a
                // DefaultCallback. trailingContent becomes null, trailingSize 0 and maxLines
                // Integer.MAX_VALUE. onUrlClick, onMentionClick, onClick and onLongClick have no
                // default and are always used as passed.
                if (modifierDefault != 0) {
                    currentModifier = defaultModifier;
                }
                if (botActionDefault != 0) {
                    Object remembered = composerImpl.u();
                    // A new DefaultCallback is built and handed to q only when u returns the empty
                    // marker; otherwise the object u returns is cast to Function1 and used as is.
                    if (remembered == empty) {
                        remembered = new DefaultCallback(24);
                        composerImpl.q(remembered);
                    }
                    currentOnBotAction = (Function1) remembered;
                }
                if (phoneDefault != 0) {
                    Object remembered = composerImpl.u();
                    if (remembered == empty) {
                        remembered = new DefaultCallback(25);
                        composerImpl.q(remembered);
                    }
                    currentOnPhoneClick = (Function1) remembered;
                } else {
                    currentOnPhoneClick = onPhoneClick;
                }
                if (groupMentionDefault != 0) {
                    Object remembered = composerImpl.u();
                    if (remembered == empty) {
                        remembered = new DefaultCallback(26);
                        composerImpl.q(remembered);
                    }
                    currentOnGroupMentionClick = (Function1) remembered;
                } else {
                    currentOnGroupMentionClick = onGroupMentionClick;
                }
                if (tooltipDefault != 0) {
                    Object remembered = composerImpl.u();
                    if (remembered == empty) {
                        remembered = new DefaultCallback(27);
                        composerImpl.q(remembered);
                    }
                    currentOnTooltipClick = (Function1) remembered;
                } else {
                    currentOnTooltipClick = onTooltipClick;
                }
                if (trailingContentDefault != 0) {
                    currentTrailingContent = null;
                } else {
                    currentTrailingContent = trailingContent;
                }
                // The trailingSize group is cleared with the same -897 mask before the value is
                // reset, so the later size check on dirty1 sees an empty group for a defaulted
                // size.
                if ((defaults & 4096) != 0) {
                    dirty1 &= -897;
                    // Zero size
                    trailingSize = 0L;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (overflowDefault != 0) {
                    Object remembered = composerImpl.u();
                    if (remembered == empty) {
                        remembered = new DefaultCallback(28);
                        composerImpl.q(remembered);
                    }
                    currentOnOverflowChanged = (Function1) remembered;
                } else {
                    currentOnOverflowChanged = onOverflowChanged;
                }
            }
            composerImpl.Y();
            // Null or empty content renders nothing: no theme read, no parsing and no child nodes.
            // Only the restart scope with marker 0 is registered.
            if (content == null || content.isEmpty()) {
                androidx.compose.runtime.f scope = composerImpl.Z();
                if (scope != null) {
                    scope.d = new ComposableWrapper(content, textStyle, onUrlClick, onMentionClick, onClick, onLongClick,
                            currentModifier, currentOnBotAction, currentOnPhoneClick, currentOnGroupMentionClick,
                            currentOnTooltipClick, currentTrailingContent, trailingSize, maxLines,
                            currentOnOverflowChanged, changed, changed1, defaults, 0);
                    return;
                }
                return;
            }
            AppColorPalette colors = AppTheme.INSTANCE.getColors(composerImpl, 0);
            boolean contentChanged = (dirty & 14) == 4;
            Object parsed = composerImpl.u();
            // The parsed text is rebuilt when content changed or u returns the empty marker.
            // colors is not part of this condition.
            if (contentChanged || parsed == empty) {
                parsed = annotateEntities(content, colors);
                composerImpl.q(parsed);
            }
            ParsedTextResult parsedText = (ParsedTextResult) parsed;
            // ClickHandlers is built on every pass from the resolved callbacks, so the defaulted
            // ones reach the tap handling too.
            ClickHandlers clickHandlers = new ClickHandlers(onUrlClick, onMentionClick, onClick, onLongClick,
                    currentOnBotAction, currentOnPhoneClick, currentOnGroupMentionClick, currentOnTooltipClick);
            Function2 overlay;
            // The overlay path needs trailing content and a positive Dp.a comparison against 0 for
            // both g73.b and g73.a of trailingSize. Failing either check falls back to the plain
            // TextBody path, even when trailingContent is non-null.
            if (currentTrailingContent != null && Dp.a(g73.b(trailingSize), 0.0F) > 0
                    && Dp.a(g73.a(trailingSize), 0.0F) > 0) {
                overlay = currentTrailingContent;
            } else {
                overlay = null;
            }
            if (overlay == null) {
                composerImpl.J(147984913);
                // Flag forwarding: dirty1 & 57344 keeps onOverflowChanged in TextBody's group 4,
                // dirty & 112 keeps textStyle in group 1, and dirty1 & 7168 keeps maxLines in
                // group 3. dirty >> 3 & 458752 moves modifier from bits 19-21 to TextBody's bits
                // 16-18. defaults 192 (64 | 128) makes TextBody create its own TextLayoutState and
                // set handleTaps to true, so the null and false passed here are replaced.
                TextBody(parsedText, textStyle, clickHandlers, maxLines, currentOnOverflowChanged, currentModifier,
                        null, false, composerImpl,
                        dirty1 & 57344 | (dirty & 112 | dirty1 & 7168) | dirty >> 3 & 458752, 192);
                composerImpl.X(false);
                androidx.compose.runtime.f scope = composerImpl.Z();
                if (scope != null) {
                    scope.d = new ComposableWrapper(content, textStyle, onUrlClick, onMentionClick, onClick, onLongClick,
                            currentModifier, currentOnBotAction, currentOnPhoneClick, currentOnGroupMentionClick,
                            currentOnTooltipClick, currentTrailingContent, trailingSize, maxLines,
                            currentOnOverflowChanged, changed, changed1, defaults, 1);
                    return;
                }
                return;
            }
            // The J group is closed right away with X(false); the overlay nodes below are emitted
            // after it, not inside it.
            composerImpl.J(148230929);
            composerImpl.X(false);
            // One TextLayoutState instance is shared by the tap handler, TextBody's layout
            // callback and the measure policy, which writes overlayBounds into it.
            Object rememberedState = composerImpl.u();
            if (rememberedState == empty) {
                rememberedState = new TextLayoutState();
                composerImpl.q(rememberedState);
            }
            final TextLayoutState layoutState = (TextLayoutState) rememberedState;
            // Taps are attached to the outer node through tma.a with this shared state, which is
            // why the TextBody call below passes handleTaps false instead of adding its own
            // handler.
            Modifier tapModifier = tma.a(currentModifier, parsedText.text,
                    new TextTapHandler(layoutState, clickHandlers, parsedText));
            boolean sizeChanged;
            // sizeChanged is true when the trailingSize group is 256, or when the group is 0 or
            // has bit 9 set and e(trailingSize) returns true; values 128 and 384 never mark a size
            // change on their own.
            if ((((dirty1 & 896) ^ 384) <= 256 || !composerImpl.e(trailingSize)) && (dirty1 & 384) != 256) {
                sizeChanged = false;
            } else {
                sizeChanged = true;
            }
            // The policy captures trailingSize and layoutState, so it must be rebuilt when either
            // changes; otherwise placement would keep using the old size or state.
            boolean invalid = sizeChanged | composerImpl.v(layoutState);
            Object rememberedPolicy = composerImpl.u();
            if (invalid || rememberedPolicy == empty) {
                // overlaySize is a final copy of trailingSize that the anonymous policy can
                // capture, because trailingSize itself is reassigned earlier in the method.
                final long overlaySize = trailingSize;
                rememberedPolicy = new MeasurePolicy() {
                    @Override
                    public final MeasureResult measure(MeasureScope scope, List<? extends hb6> measurables,
                            long constraints) {
                        // Index 0 is the TextBody child and index 1 the box holding the overlay,
                        // matching the order in which they are emitted below; swapping that order
                        // would swap the measurables.
                        Placeable textPlaceable = measurables.get(0).U(ge2.a(constraints, 0, 0, 0, 0, 10));
                        long size = overlaySize;
                        // overlayWidth and overlayHeight come from scope.C0 applied to g73.b and
                        // g73.a of the captured size, and these same two values are the bounds
                        // given to je2.b when the overlay is measured.
                        int overlayWidth = scope.C0(g73.b(size));
                        int overlayHeight = scope.C0(g73.a(size));
                        Placeable overlayPlaceable = measurables.get(1).U(je2.b(0, overlayWidth, 0, overlayHeight, 5));
                        int maxWidth;
                        // maxWidth stays 0 when ge2.d rejects the constraints, and the later width
                        // logic then falls back to overlayWidth.
                        if (ge2.d(constraints)) {
                            maxWidth = ge2.h(constraints);
                        } else {
                            maxWidth = 0;
                        }
                        TextLayoutState state = layoutState;
                        TextLayoutResult textLayoutResult = state.layoutResult;
                        Placement placement;
                        if (textLayoutResult != null) {
                            rq6 paragraph = textLayoutResult.b;
                            // Only the last line of the paragraph matters: its top from
                            // paragraph.f and its height as the rounded-up paragraph.b minus that
                            // top.
                            int lastLine = paragraph.f - 1;
                            int lineTop = (int) paragraph.f(lastLine);
                            int lineHeight = (int) (float) Math.ceil(paragraph.b(lastLine)) - lineTop;
                            // When maxWidth is not above overlayWidth there is no room beside any
                            // text, so the overlay goes on a new line. Otherwise the free space is
                            // maxWidth minus the rounded-up f-minus-e value of the last line,
                            // minus 1. Example: maxWidth 300 and a value of 250.3 leave 300 - 251
                            // - 1 = 48, so a 40-wide overlay stays on that line and a 60-wide one
                            // moves below.
                            if (maxWidth <= overlayWidth) {
                                placement = new Placement(true, lineTop, lineHeight);
                            } else {
                                // The overlay moves below when it does not fit after the last line
                                boolean doesNotFit = maxWidth
                                        - (int) (float) Math.ceil(textLayoutResult.f(lastLine) - textLayoutResult.e(lastLine))
                                        - 1 < overlayWidth;
                                placement = new Placement(doesNotFit, lineTop, lineHeight);
                            }
                        } else {
                            // Before TextBody has reported a layout, the overlay goes on a new
                            // line whose top is the text placeable's b and whose line height is 0.
                            placement = new Placement(true, textPlaceable.b, 0);
                        }
                        // The width is the larger of the text placeable's a_4 and either maxWidth
                        // - 1 (when wider than the overlay) or overlayWidth, constrained by je2.g.
                        int width = je2.g(Math.max(textPlaceable.a_4, maxWidth > overlayWidth ? maxWidth - 1 : overlayWidth),
                                constraints);
                        // The row is as tall as the taller of the last line and the overlay, so a
                        // tall overlay can stretch the total height.
                        int rowHeight = Math.max(placement.lineHeight, overlayHeight);
                        int overlayTop;
                        if (placement.onNewLine) {
                            overlayTop = textPlaceable.b;
                        } else {
                            overlayTop = placement.lineTop;
                        }
                        // Example: text b = 100, new line, rowHeight 40 gives height max(100, 140)
                        // = 140; on the same line with lineTop 80 it gives max(100, 120) = 120.
                        int height = Math.max(textPlaceable.b, overlayTop + rowHeight);
                        int placedWidth = overlayPlaceable.a_4;
                        int placedHeight = overlayPlaceable.b;
                        // The offset packs x = width - placedWidth into the high 32 bits and y =
                        // overlayTop + (rowHeight - placedHeight) / 2 into the low 32 bits. The
                        // overlay sits at the right edge, centred in its row. Example: width 300,
                        // placedWidth 24, rowHeight 40, placedHeight 24, overlayTop 60 gives x =
                        // 276 and y = 68.
                        long overlayOffset = (rowHeight - placedHeight) / 2 + overlayTop & 4294967295L
                                | (long) (width - placedWidth) << 32;
                        // Writing the bounds here is what layoutOutsideBounds later tests against;
                        // they are only updated when a measure pass runs.
                        state.overlayBounds = fq2.b(overlayOffset, (long) placedWidth << 32 | placedHeight & 4294967295L);
                        // Only the height is constrained here; width was already constrained
                        // through je2.g above.
                        int constrainedHeight = je2.f(height, constraints);
                        ParsedTextLayout placementBlock = new ParsedTextLayout(textPlaceable, overlayPlaceable, overlayOffset);
                        // The reported size uses the constrained height, while ParsedTextLayout
                        // gets both placeables and the same packed offset used for overlayBounds.
                        return scope.g0(width, constrainedHeight, MapsKt.emptyMap(), placementBlock);
                    }
                };
                composerImpl.q(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            // The outer node is set up in a fixed sequence: key hash from T, locals from S,
            // modifier through n92.c, then node creation or reuse, then the setters.
            int keyHash = Long.hashCode(composerImpl.T);
            dq7 locals = composerImpl.S();
            Modifier materializedModifier = n92.c(tapModifier, composerImpl);
            Function0 factory = i92.a.b;
            // With no applier, cd.F() is called and the method ends by throwing, so nothing after
            // this line runs.
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            // When S is set, w is called with the i92.a.b factory; otherwise o is called instead.
            if (composerImpl.S) {
                composerImpl.w(factory);
            } else {
                composerImpl.o();
            }
            // khb.b receives the measure policy, locals, boxed key hash and materialized modifier,
            // each with its i92.a setter, and khb.a runs i92.a.h between the key hash and the
            // modifier.
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composerImpl, measurePolicy);
            Function2 setLocals = i92.a.e;
            khb.b(setLocals, composerImpl, locals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = i92.a.g;
            khb.b(setKeyHash, composerImpl, boxedKeyHash);
            Function1 applyDeferred = i92.a.h;
            khb.a(applyDeferred, composerImpl);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, composerImpl, materializedModifier);
            // Inside the outer node TextBody gets defaults 32, so its own modifier becomes
            // Modifier.a.b while the real modifier sits on the outer node via tapModifier.
            // 12582912 marks the handleTaps group so false is used without a check, and textStyle,
            // maxLines and onOverflowChanged flags pass through unshifted.
            TextBody(parsedText, textStyle, clickHandlers, maxLines, currentOnOverflowChanged, null, layoutState, false,
                    composerImpl, dirty1 & 57344 | (dirty & 112 | 12582912 | dirty1 & 7168), 32);
            // The second child is a box with Alignment.a.b, built in the same node sequence, with
            // me2.h covering the key hash and deferred steps.
            MeasurePolicy boxPolicy = ai0.d(Alignment.a.b, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            dq7 boxLocals = composerImpl.S();
            Modifier boxModifier = n92.c(defaultModifier, composerImpl);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(factory);
            } else {
                composerImpl.o();
            }
            khb.b(setMeasurePolicy, composerImpl, boxPolicy);
            khb.b(setLocals, composerImpl, boxLocals);
            me2.h(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            khb.b(setModifier, composerImpl, boxModifier);
            // The overlay composable runs inside the box with 0 as its changed flags.
            overlay.invoke(composerImpl, 0);
            // Two X(true) calls close the box node and then the outer node, in that order.
            composerImpl.X(true);
            composerImpl.X(true);
        } else {
            // Skipped pass: nothing is emitted, and the restart scope receives the parameters
            // exactly as passed, without defaults applied.
            composerImpl.B();
            currentOnPhoneClick = onPhoneClick;
            currentOnGroupMentionClick = onGroupMentionClick;
            currentTrailingContent = trailingContent;
            currentOnOverflowChanged = onOverflowChanged;
            currentOnTooltipClick = onTooltipClick;
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new ComposableWrapper(content, textStyle, onUrlClick, onMentionClick, onClick, onLongClick,
                    currentModifier, currentOnBotAction, currentOnPhoneClick, currentOnGroupMentionClick,
                    currentOnTooltipClick, currentTrailingContent, trailingSize, maxLines, currentOnOverflowChanged,
                    changed, changed1, defaults, 2);
        }
    }

    /**
     * Shows one ParsedTextResult through qxa.c, optionally with tap handling, and passes a
     * TextLayoutState, its own or the caller's, into the LayoutResultCallback given to qxa.c.
     */
    public static final void TextBody(ParsedTextResult parsedTextResult, TextStyle textStyle, ClickHandlers clickHandlers,
            int maxLines, Function1<? super Boolean, Unit> onOverflowChanged, Modifier modifier,
            TextLayoutState textLayoutState, boolean handleTaps, androidx.compose.runtime.a composer, int changed,
            int defaults) {
        androidx.compose.runtime.c composerImpl = composer.h(-860980848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.I(parsedTextResult) : composerImpl.v(parsedTextResult)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.I(textStyle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.I(clickHandlers) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.d(maxLines) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.v(onOverflowChanged) ? 16384 : 8192;
        }
        // defaults bits are 32 for modifier, 64 for textLayoutState and 128 for handleTaps; the
        // group layout of dirty is parsedTextResult, textStyle, clickHandlers, maxLines,
        // onOverflowChanged, modifier, textLayoutState, handleTaps.
        int modifierDefault = defaults & 32;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerImpl.I(modifier) ? 131072 : 65536;
        }
        TextLayoutState currentState = textLayoutState;
        // A defaulted textLayoutState gets only 524288 here, and its whole group is cleared later
        // once the default state is in place.
        if ((1572864 & changed) == 0) {
            if ((defaults & 64) == 0) {
                dirty |= composerImpl.v(textLayoutState) ? 1048576 : 524288;
            } else {
                dirty |= 524288;
            }
        }
        int handleTapsDefault = defaults & 128;
        if (handleTapsDefault != 0) {
            dirty |= 12582912;
        } else if ((12582912 & changed) == 0) {
            dirty |= composerImpl.a(handleTaps) ? 8388608 : 4194304;
        }
        // 4793490 has bit 1 set in each of the eight groups; the flag given to p is false only
        // when all those bits are set and bit 0 of dirty is clear.
        if (composerImpl.p(dirty & 1, (4793491 & dirty) != 4793490)) {
            composerImpl.x0();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if ((changed & 1) != 0 && !composerImpl.f0()) {
                composerImpl.B();
                // -3670017 is the complement of 3670016, clearing bits 19 to 21, the
                // textLayoutState group, when that state was defaulted.
                dirty = (defaults & 64) != 0 ? dirty & -3670017 : dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.a.b;
                }
                if ((defaults & 64) != 0) {
                    Object remembered = composerImpl.u();
                    if (remembered == empty) {
                        remembered = new TextLayoutState();
                        composerImpl.q(remembered);
                    }
                    currentState = (TextLayoutState) remembered;
                    dirty &= -3670017;
                }
                if (handleTapsDefault != 0) {
                    // A defaulted handleTaps means true, so a caller that wants no tap handling
                    // must pass false and leave defaults bit 128 clear, as RichTextContent's
                    // overlay path does.
                    handleTaps = true;
                }
            }
            composerImpl.Y();
            am text = parsedTextResult.text;
            int overflow = jya.c;
            // With handleTaps, tma.a wraps the modifier with a TextTapHandler over currentState;
            // without it the modifier is used as given and taps depend on the caller.
            Modifier textModifier = handleTaps
                    ? tma.a(currentModifier, parsedTextResult.text,
                            new TextTapHandler(currentState, clickHandlers, parsedTextResult))
                    : currentModifier;
            // The layout callback is rebuilt when v reports a change in currentState or the
            // onOverflowChanged group is 16384, since the callback holds both.
            boolean invalid = composerImpl.v(currentState) | ((dirty & 57344) == 16384);
            Object layoutCallback = composerImpl.u();
            if (invalid || layoutCallback == empty) {
                layoutCallback = new LayoutResultCallback(3, currentState, onOverflowChanged);
                composerImpl.q(layoutCallback);
            }
            // Flag forwarding: dirty << 3 & 57344 moves maxLines from bits 10-12 to 13-15, and
            // dirty << 21 & 234881024 moves textStyle from bits 4-6 to 25-27, with 384 added as a
            // fixed flag.
            qxa.c(text, textModifier, 0L, 0L, 0L, null, 0L, overflow, false, maxLines, 0, null, (Function1) layoutCallback,
                    textStyle, composerImpl, 0, dirty << 3 & 57344 | 384 | dirty << 21 & 234881024, 110588);
        } else {
            composerImpl.B();
        }
        // The restart wrapper keeps the original changed and defaults, so a restarted call
        // resolves its defaults again.
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new ComposableWrapper2(parsedTextResult, textStyle, clickHandlers, maxLines, onOverflowChanged,
                    currentModifier, currentState, handleTaps, changed, defaults);
        }
    }

    /**
     * Builds the annotated text token by token in list order, styling each recognised type and
     * attaching string annotations ("mention", "group_mention", "tooltip", "url", "phone", "bot")
     * over the exact range the token appended. Unknown or null types append plain text.
     */
    public static final ParsedTextResult annotateEntities(ImmutableList entities, AppColorPalette theme) {
        // bot_link tokens add their BotAction here, and the "bot" annotation stores the list index
        // as text.
        ArrayList<BotAction> botActions = new ArrayList<>();
        am.b builder = new am.b(0, 1, null);
        for (ParsedTextToken token : (Iterable<ParsedTextToken>) entities) {
            // value is the decoded token value, or "" when decoding yields null, so every branch
            // appends a non-null string unless it chooses another text.
            String value = TextUtilsJV.decode(token.getValue());
            String label = "";
            if (value == null) {
                value = "";
            }
            // calculated, when present, replaces value in most branches, including the generic
            // fallback at the end of the loop.
            String calculatedValue = token.getCalculatedValue();
            String calculated;
            if (calculatedValue != null) {
                calculated = TextUtilsJV.decode(calculatedValue);
            } else {
                calculated = null;
            }
            String link = TextUtilsJV.decode(token.getLink());
            String type = token.getType();
            // A null type skips the switch and goes straight to the plain append below.
            if (type != null) {
                int hashCode = type.hashCode();
                StringBuilder output = builder.a;
                // The switch is on hashCode, and each case checks equals too; if a different
                // string has the same hash, break leads to the plain append rather than the styled
                // branch.
                switch (hashCode) {
                    case -2146770966: {
                        if (!type.equals("mention_group")) {
                            break;
                        }
                        if (calculated != null) {
                            value = calculated;
                        }
                        // Mention groups use highlight when the token is part of the mentioned
                        // group and primary otherwise.
                        long color = token.isPartOfMentionedGroup() ? theme.highlight : theme.primary;
                        // start is taken before appending, so the annotation range from start to
                        // the length after c covers just this token's text.
                        int start = output.length();
                        int style = builder.f(new baa(color, 0L, w84.h, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65530, null));
                        try {
                            builder.c(value);
                        } finally {
                            // e runs in finally with the value f returned, so it is called even if
                            // c throws.
                            builder.e(style);
                        }
                        Integer id = token.getId();
                        // Without an id the group mention is still styled but gets no
                        // "group_mention" annotation and cannot be matched by that tag.
                        if (id != null) {
                            builder.a(start, output.length(), "group_mention", String.valueOf(id.intValue()));
                        }
                        continue;
                    }
                    case -1140076541: {
                        if (!type.equals("tooltip")) {
                            break;
                        }
                        int start = output.length();
                        int style = builder.f(new baa(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                nua.d, null, null, null, 61439, null));
                        try {
                            // The tooltip shows the decoded text when present, else value, and is
                            // annotated only when a description exists.
                            String tokenText = TextUtilsJV.decode(token.getText());
                            if (tokenText != null) {
                                value = tokenText;
                            }
                            builder.c(value);
                        } finally {
                            builder.e(style);
                        }
                        String description = token.getDescription();
                        if (description != null) {
                            builder.a(start, output.length(), "tooltip", description);
                        }
                        continue;
                    }
                    case -1034019242: {
                        if (!type.equals("textcolor")) {
                            break;
                        }
                        String color = token.getColor();
                        r02 textColor;
                        if (color != null) {
                            try {
                                // A bare colour is tried with a "#" prefix first, e.g. "ff0000"
                                // becomes "#ff0000" if NamedColors.isValid accepts it; otherwise
                                // the raw string goes to NamedColors.parse.
                                if (NamedColors.isValid("#" + color)) {
                                    color = "#" + color;
                                }
                                long argb = y02.b(NamedColors.parse(color));
                                textColor = new r02(argb);
                            } catch (Exception e) {
                                // Any parse failure drops the colour and the text is appended
                                // unstyled, rather than failing the whole parse.
                                textColor = null;
                            }
                        } else {
                            textColor = null;
                        }
                        String tokenText = TextUtilsJV.decode(token.getText());
                        if (tokenText != null) {
                            value = tokenText;
                        }
                        if (textColor != null) {
                            long argb = textColor.a;
                            int style = builder.f(new baa(argb, 0L, null, null, null, null, null, 0L, null, null, null,
                                    0L, null, null, null, null, 65534, null));
                            try {
                                builder.c(value);
                            } finally {
                                builder.e(style);
                            }
                        } else {
                            builder.c(value);
                        }
                        continue;
                    }
                    case -891985998: {
                        if (!type.equals("strike")) {
                            break;
                        }
                        // Strike text takes calculated over value, like bold and the quote types.
                        int style = builder.f(new baa(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                nua.e, null, null, null, 61439, null));
                        if (calculated != null) {
                            value = calculated;
                        }
                        try {
                            builder.c(value);
                        } finally {
                            builder.e(style);
                        }
                        continue;
                    }
                    case -265765307: {
                        if (!type.equals("userlink")) {
                            break;
                        }
                        int start = output.length();
                        long color = theme.link;
                        int style = builder.f(new baa(color, 0L, w84.h, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65530, null));
                        if (calculated != null) {
                            value = calculated;
                        }
                        try {
                            builder.c(value);
                        } finally {
                            builder.e(style);
                        }
                        Integer id = token.getId();
                        // userlink always gets a "mention" annotation; a missing id is stored as
                        // "0".
                        builder.a(start, output.length(), "mention", String.valueOf(id != null ? id.intValue() : 0));
                        continue;
                    }
                    case 114586: {
                        if (!type.equals("tag")) {
                            break;
                        }
                        r02 tagColor;
                        // A colour swatch is only tried for tags whose first character passes
                        // ea1.c against '#'.
                        if (value.length() == 0 || value.length() <= 0 || !ea1.c(value.charAt(0), '#', false)) {
                            tagColor = null;
                        } else {
                            Object result;
                            try {
                                // The name from aia.U(1, value) is looked up in NamedColors.names
                                // first; only when absent is the full value checked with
                                // NamedColors.isValid.
                                String colorName = aia.U(1, value);
                                if (NamedColors.names.containsKey(colorName)) {
                                    long argb = y02.b(NamedColors.parse(colorName));
                                    result = new r02(argb);
                                } else if (NamedColors.isValid(value)) {
                                    long argb = y02.b(NamedColors.parse(value));
                                    result = new r02(argb);
                                } else {
                                    result = null;
                                }
                            } catch (Throwable e) {
                                // A throwing lookup is wrapped in Result.Failure and then mapped
                                // to null, so a bad colour just omits the swatch.
                                result = new Result.Failure(e);
                            }
                            if (result instanceof Result.Failure) {
                                result = null;
                            }
                            tagColor = (r02) result;
                        }
                        if (tagColor != null) {
                            long argb = tagColor.a;
                            int style = builder.f(new baa(argb, 0L, null, null, null, null, null, 0L, null, null, null,
                                    0L, null, null, null, null, 65534, null));
                            try {
                                // The swatch is appended in its own colour span before the tag
                                // text, so it sits outside the tag's own colour span.
                                builder.c("\u25cf\u00a0");
                            } finally {
                                builder.e(style);
                            }
                        }
                        // The colour choice compares the original value, before calculated
                        // replaces it, so "#shareedit" is matched on the raw tag.
                        long color = value.equals("#shareedit") ? theme.highlight : theme.link;
                        int style = builder.f(new baa(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65534, null));
                        if (calculated != null) {
                            value = calculated;
                        }
                        try {
                            builder.c(value);
                        } finally {
                            builder.e(style);
                        }
                        continue;
                    }
                    case 3029637: {
                        if (!type.equals("bold")) {
                            break;
                        }
                        int style = builder.f(new baa(0L, 0L, w84.h, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65531, null));
                        if (calculated != null) {
                            value = calculated;
                        }
                        try {
                            builder.c(value);
                        } finally {
                            builder.e(style);
                        }
                        continue;
                    }
                    case 3321850: {
                        if (!type.equals("link")) {
                            break;
                        }
                        // Label order: decoded title if the token has one, else calculated, else
                        // decoded getDecodedValue. A non-null title that decodes to null leaves
                        // the label "".
                        if (token.getTitle() != null) {
                            String title = TextUtilsJV.decode(token.getTitle());
                            if (title != null) {
                                label = title;
                            }
                            // Links containing "threads/newpm" or "threads/new-pm" get an "@"
                            // before the title; this only applies in the title branch.
                            if (link != null
                                    && (StringsKt.contains(link, "threads/newpm", false) || StringsKt.contains(link, "threads/new-pm", false))) {
                                label = "@".concat(label);
                            }
                        } else if (calculated != null) {
                            label = calculated;
                        } else {
                            String decoded = TextUtilsJV.decode(token.getDecodedValue());
                            if (decoded != null) {
                                label = decoded;
                            }
                        }
                        // A link that DeepLinkParser parses to OuterUrl, or no link at all, uses
                        // the link colour; any other parse result uses primary.
                        long color = link != null
                                ? !(DeepLinkParser.parse(link) instanceof OuterUrl) ? theme.primary : theme.link
                                : theme.link;
                        int start = output.length();
                        int style = builder.f(new baa(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65534, null));
                        try {
                            builder.c(label);
                        } finally {
                            builder.e(style);
                        }
                        if (link != null) {
                            // The "url" annotation carries the decoded link and is skipped when
                            // the link is null, leaving styled but inert text.
                            builder.a(start, output.length(), "url", link);
                        }
                        continue;
                    }
                    case 3560141: {
                        if (!type.equals("time")) {
                            break;
                        }
                        try {
                            // Parsing the ISO string may throw, for example on null or bad input;
                            // the fallback is the raw, undecoded getValue, and if that is null the
                            // decoded value stays.
                            OffsetDateTime time = OffsetDateTime.parse(token.getIso());
                            value = CacheRegistry.formatTime(time, true);
                        } catch (Exception e) {
                            String rawValue = token.getValue();
                            if (rawValue != null) {
                                value = rawValue;
                            }
                        }
                        int style = builder.f(new baa(0L, 0L, w84.h, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65531, null));
                        try {
                            builder.c(value);
                        } finally {
                            builder.e(style);
                        }
                        continue;
                    }
                    case 106642798: {
                        if (!type.equals("phone")) {
                            break;
                        }
                        int start = output.length();
                        long color = theme.link;
                        int style = builder.f(new baa(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65534, null));
                        try {
                            String tokenText = TextUtilsJV.decode(token.getText());
                            if (tokenText != null) {
                                value = tokenText;
                            }
                            builder.c(value);
                        } finally {
                            builder.e(style);
                        }
                        // The shown text is decoded, but the "phone" annotation holds the raw
                        // getText, or "" when it is null.
                        String phoneText = token.getText();
                        if (phoneText != null) {
                            label = phoneText;
                        }
                        builder.a(start, output.length(), "phone", label);
                        continue;
                    }
                    case 530479972: {
                        if (!type.equals("mention_special")) {
                            break;
                        }
                        if (calculated != null) {
                            value = calculated;
                        }
                        // Special mentions use primary only for the name "admin" when the
                        // mentioned user is not an admin; every other case uses highlight.
                        long color = Intrinsics.areEqual(token.getName(), "admin") && !token.isMentionedUserAdmin()
                                ? theme.primary
                                : theme.highlight;
                        int style = builder.f(new baa(color, 0L, w84.h, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65530, null));
                        try {
                            builder.c(value);
                        } finally {
                            builder.e(style);
                        }
                        continue;
                    }
                    case 950345194: {
                        if (!type.equals("mention")) {
                            break;
                        }
                        if (calculated == null) {
                            // Without calculated text the mention is shown as cz0.e of "@" and the
                            // token name; value is not used in this branch.
                            calculated = cz0.e("@", token.getName());
                        }
                        long color = token.isCurUserMentioned() ? theme.highlight : theme.primary;
                        int start = output.length();
                        int style = builder.f(new baa(color, 0L, w84.g, null, null, null, null, 0L, null, null, null, 0L,
                                nua.d, null, null, null, 61434, null));
                        try {
                            builder.c(calculated);
                        } finally {
                            builder.e(style);
                        }
                        Integer id = token.getId();
                        // Like userlink, a missing id becomes "0" in the "mention" annotation.
                        builder.a(start, output.length(), "mention", String.valueOf(id != null ? id.intValue() : 0));
                        continue;
                    }
                    case 1536891843: {
                        if (!type.equals("checkbox")) {
                            break;
                        }
                        String description = token.getDescription();
                        String mark;
                        checkMark: {
                            // The box reads "[x] " if any character of the description is in
                            // TextUtilsJV.checkedMarks, and "[ ] " when the description is null or
                            // has none.
                            if (description != null) {
                                for (int index = 0; index < description.length(); index++) {
                                    char ch = description.charAt(index);
                                    if (TextUtilsJV.checkedMarks.contains(ch)) {
                                        mark = "[x] ";
                                        break checkMark;
                                    }
                                }
                            }
                            mark = "[ ] ";
                        }
                        builder.c(mark);
                        String tokenText = TextUtilsJV.decode(token.getText());
                        if (tokenText != null) {
                            value = tokenText;
                        }
                        builder.c(value);
                        // Checkbox items append no style and end with their own newline, so
                        // consecutive checkboxes form separate lines.
                        builder.c("\n");
                        continue;
                    }
                    case 1744566274: {
                        if (!type.equals("blockquote1")) {
                            break;
                        }
                        long color = theme.highlight;
                        int style = builder.f(new baa(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65534, null));
                        if (calculated != null) {
                            value = calculated;
                        }
                        try {
                            // blockquote1 keeps triple backticks around its text inside the
                            // highlight span.
                            builder.c("```" + value + "```");
                        } finally {
                            builder.e(style);
                        }
                        continue;
                    }
                    case 1744566275: {
                        if (!type.equals("blockquote2")) {
                            break;
                        }
                        long color = theme.highlight;
                        int style = builder.f(new baa(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65534, null));
                        if (calculated != null) {
                            value = calculated;
                        }
                        try {
                            builder.c(value);
                        } finally {
                            builder.e(style);
                        }
                        continue;
                    }
                    case 1744566276: {
                        if (!type.equals("blockquote3")) {
                            break;
                        }
                        // blockquote3 combines the muted colour with a p84 font style built from
                        // p84.c.
                        int fontStyleValue = p84.c;
                        long color = theme.muted;
                        p84 fontStyle = new p84(fontStyleValue);
                        int style = builder.f(new baa(color, 0L, null, fontStyle, null, null, null, 0L, null, null, null,
                                0L, null, null, null, null, 65526, null));
                        if (calculated != null) {
                            value = calculated;
                        }
                        try {
                            builder.c(value);
                        } finally {
                            builder.e(style);
                        }
                        continue;
                    }
                    case 1793702779: {
                        if (!type.equals("datetime")) {
                            break;
                        }
                        try {
                            OffsetDateTime time = OffsetDateTime.parse(token.getIso());
                            // datetime mirrors time, but formats with formatDateTime instead of
                            // formatTime(time, true).
                            value = CacheRegistry.formatDateTime(time);
                        } catch (Exception e) {
                            String rawValue = token.getValue();
                            if (rawValue != null) {
                                value = rawValue;
                            }
                        }
                        int style = builder.f(new baa(0L, 0L, w84.h, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65531, null));
                        try {
                            builder.c(value);
                        } finally {
                            builder.e(style);
                        }
                        continue;
                    }
                    case 2137419634: {
                        if (!type.equals("bot_link")) {
                            break;
                        }
                        int start = output.length();
                        long color = theme.link;
                        int style = builder.f(new baa(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65534, null));
                        try {
                            String title = token.getTitle();
                            if (title != null) {
                                value = title;
                            }
                            builder.c(value);
                        } finally {
                            builder.e(style);
                        }
                        // The annotation stores the index of the bot action in the result list
                        int index = botActions.size();
                        String action = token.getAction();
                        if (action != null) {
                            label = action;
                        }
                        Map params = token.getParams();
                        // Missing params become an empty map, so every BotAction has a non-null
                        // map; a missing action leaves the label "".
                        if (params == null) {
                            params = MapsKt.emptyMap();
                        }
                        botActions.add(new BotAction(label, params));
                        builder.a(start, output.length(), "bot", String.valueOf(index));
                        continue;
                    }
                    default:
                        break;
                }
            }
            // Generic path for unknown types and hash mismatches: calculated if present, else
            // value, with no style or annotation.
            if (calculated != null) {
                value = calculated;
            }
            builder.c(value);
        }
        // The text and botActions are returned together so the "bot" indices stay valid for the
        // list they refer to.
        am annotated = builder.g();
        return new ParsedTextResult(annotated, botActions);
    }
}
