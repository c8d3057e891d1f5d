/*
 * Packs many small one-argument functions into one class. caseIndex, fixed at construction, picks
 * the branch of invoke, and each branch casts its argument to its own type, so an argument of
 * another type throws ClassCastException. The branches cover text link styling, semantics flags,
 * HTTP transaction checks, statement reading, frame timing and copies of code field, password and
 * confirmation states. Any index outside 0 to 28, negatives included, runs the ConfirmationState
 * branch.
 */
package unnamed;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import io.ralravio.feature.twostepenable.TwoStepEnableViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.math.MathKt;

public final class ValueMapper implements Function1
{
    public final int caseIndex;
    
	public ValueMapper(int i)
	{
		caseIndex = i;
	}

    @Override
	public final Object invoke(final Object obj) {
        // Never changes, so case 7 returns true whenever the two paths differ.
        boolean flag = true;
        boolean matches = false;
        switch(caseIndex)
        {
            // Cases 0 and 1 only cast the argument and return Unit.
            case 0: {
                final PageChangeEvent event = (PageChangeEvent)obj;
                return Unit.INSTANCE;
            }
            case 1: {
                final TextLayoutResult layoutResult = (TextLayoutResult)obj;
                return Unit.INSTANCE;
            }
            case 2: {
                final AnnotatedText.Range range = (AnnotatedText.Range)obj;
                final Object item = range.item;
                if (item instanceof StyledLink) {
                    final LinkStyles styles = ((StyledLink)item).getStyles();
                    // A link counts as styled when any of its four styles is set. The result keeps
                    // the original range first and adds a second one over the same start and end
                    // with the base style. When only the focused, hovered or pressed style is set,
                    // that second range gets an empty TextSpanStyle instead. Unstyled ranges come
                    // back as a one-element list.
                    if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        final Object linkItem = range.item;
                        linkItem.getClass();
                        final LinkStyles linkStyles = ((StyledLink)linkItem).getStyles();
                        TextSpanStyle style;
                        if (linkStyles == null || (style = linkStyles.style) == null) {
                            style = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    null, null, 65535, null);
                        }
                        final AnnotatedText.Range[] ranges = new AnnotatedText.Range[2];
                        final int start = range.start;
                        final int end = range.end;
                        ranges[0] = range;
                        ranges[1] = new AnnotatedText.Range<>(style, start, end);
                        return CollectionsKt.listOf(ranges);
                    }
                }
                return CollectionsKt.listOf(new AnnotatedText.Range[]{range});
            }
            case 3: {
                final Sink sink = (Sink)obj;
                final PropertyKey key = SemanticKeys.flagKey;
                final Unit unit = Unit.INSTANCE;
                // Sets flagKey on the sink with Unit as its value and returns that same Unit.
                sink.set(key, unit);
                return unit;
            }
            case 4: {
                final Throwable e = (Throwable)obj;
                e.getClass();
                // Gives null when the throwable has no cause; a null argument fails at getClass.
                return e.getCause();
            }
            case 5: {
                ((NotificationJobResult)obj).getClass();
                return Unit.INSTANCE;
            }
            case 6: {
                final String s = (String)obj;
                final StringPredicates.Companion companion = StringPredicates.Companion;
                // Returns false for every string.
                return Boolean.FALSE;
            }
            case 7: {
                final HttpTransaction transaction = (HttpTransaction)obj;
                // True only when the transaction exists and the paths from getFormattedPath(true)
                // and getFormattedPath(false) differ; cases 7 and 8 answer false for null instead
                // of throwing.
                return transaction == null
                        || Intrinsics.areEqual(transaction.getFormattedPath(true), transaction.getFormattedPath(false)) ? false
                        : flag;
            }
            case 8: {
                final HttpTransaction transaction = (HttpTransaction)obj;
                if (transaction != null) {
                    final String requestContentType = transaction.getRequestContentType();
                    if (requestContentType != null) {
                        // The search ignores case, so "application/X-WWW-Form-Urlencoded;
                        // charset=UTF-8" matches; a null content type leaves the result false.
                        matches = StringsKt.contains(requestContentType, "x-www-form-urlencoded", true);
                    }
                }
                return matches;
            }
            case 9: {
                final Statement statement = (Statement)obj;
                statement.getClass();
                // Advances the statement by one step and returns what step reports.
                return statement.step();
            }
            case 10: {
                final FrameTicker ticker = (FrameTicker)obj;
                // The frame time is read before and after the listener runs. Only when it has
                // changed to a non-zero value is the animator's duration rescaled to scale times
                // base duration, rounded to a long: a scale of 0.5 and a base of 300 give 150.
                final long lastFrame = ticker.lastFrameNanos;
                final FrameListener listener = ticker.frameListener;
                if (listener != null) {
                    listener.handle(ticker, FrameEvents.DEFAULT, ticker.frameData);
                }
                final long currentFrame = ticker.lastFrameNanos;
                if (lastFrame != currentFrame && currentFrame != 0L) {
                    final DurationAnimator animator = ticker.durationAnimator;
                    if (animator != null) {
                        animator.setDuration(MathKt.roundToLong((double)((ScaleProvider)ticker.scale).getScale() * ((Number)animator.baseDuration.getValue()).longValue()));
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Statement statement = (Statement)obj;
                final TriggerBasedInvalidationTracker.a tracker = TriggerBasedInvalidationTracker.l;
                statement.getClass();
                final ListCollector collector = new ListCollector<>();
                // step is the loop condition, so column 0 of every remaining row is read and
                // narrowed from long to int; a value outside the int range wraps.
                while (statement.step()) {
                    collector.add((int)statement.getLong(0));
                }
                return collector.build();
            }
            case 12: {
                final CodeFieldState state = (CodeFieldState)obj;
                state.getClass();
                // Cases 12 to 23 each return the result of CodeFieldState.copy with the arguments
                // shown; 16 and 17 make the same call, as do 22 and 23.
                return CodeFieldState.copy(state, null, false, false, false, false, false, false, false, false, 1015);
            }
            case 13: {
                final CodeFieldState state = (CodeFieldState)obj;
                state.getClass();
                return CodeFieldState.copy(state, "", false, false, false, false, false, false, false, false, 1002);
            }
            case 14: {
                final CodeFieldState state = (CodeFieldState)obj;
                state.getClass();
                return CodeFieldState.copy(state, null, false, false, false, false, false, false, true, false, 895);
            }
            case 15: {
                final CodeFieldState state = (CodeFieldState)obj;
                state.getClass();
                return CodeFieldState.copy(state, null, false, false, false, false, false, false, false, false, 511);
            }
            case 16: {
                final CodeFieldState state = (CodeFieldState)obj;
                state.getClass();
                return CodeFieldState.copy(state, null, false, true, false, false, false, false, false, false, 1019);
            }
            case 17: {
                final CodeFieldState state = (CodeFieldState)obj;
                state.getClass();
                return CodeFieldState.copy(state, null, false, true, false, false, false, false, false, false, 1019);
            }
            case 18: {
                final CodeFieldState state = (CodeFieldState)obj;
                state.getClass();
                return CodeFieldState.copy(state, null, true, false, false, false, false, false, false, false, 1021);
            }
            case 19: {
                final CodeFieldState state = (CodeFieldState)obj;
                state.getClass();
                return CodeFieldState.copy(state, null, false, false, false, false, false, false, false, true, 511);
            }
            case 20: { return CodeFieldState.copy((CodeFieldState)obj, null, false, false, true, false, false, false, false, false, 1013); }
            case 21: { return CodeFieldState.copy((CodeFieldState)obj, null, false, true, false, true, false, false, false, false, 1001); }
            case 22: { return CodeFieldState.copy((CodeFieldState)obj, null, false, false, false, false, false, false, false, false, 895); }
            case 23: { return CodeFieldState.copy((CodeFieldState)obj, null, false, false, false, false, false, false, false, false, 895); }
            case 24: {
                final PasswordSectionState state = (PasswordSectionState)obj;
                final int stability = TwoStepEnableViewModel.stability;
                state.getClass();
                // Cases 24 to 28 return the result of PasswordSectionState.copy; 27 and 28 make
                // the same call, and 26 differs from 25 only in its first boolean.
                return PasswordSectionState.copy(state, null, null, null, false, true, 15);
            }
            case 25: {
                final PasswordSectionState state = (PasswordSectionState)obj;
                final int stability = TwoStepEnableViewModel.stability;
                state.getClass();
                return PasswordSectionState.copy(state, null, null, null, true, false, 23);
            }
            case 26: {
                final PasswordSectionState state = (PasswordSectionState)obj;
                final int stability = TwoStepEnableViewModel.stability;
                state.getClass();
                return PasswordSectionState.copy(state, null, null, null, false, false, 23);
            }
            case 27: { return PasswordSectionState.copy((PasswordSectionState)obj, null, null, null, false, false, 15); }
            case 28: { return PasswordSectionState.copy((PasswordSectionState)obj, null, null, null, false, false, 15); }
            default: {
                final ConfirmationState state = (ConfirmationState)obj;
                state.getClass();
                // Reached for any other index; returns the result of ConfirmationState.copy after
                // a null check on the state.
                return ConfirmationState.copy(state, null, false, false, false, 11);
            }
        }
    }
}
