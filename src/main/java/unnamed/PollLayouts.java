/*
 * Draws a chat poll post with Jetpack Compose runtime calls. renderVotePost checks the post for
 * vote data and options, remembers derived state (whether the user already voted, the selected
 * options, an unread-marker flag), and lays out an avatar column beside a message bubble whose
 * content is a PollBodyLambda. renderPollOption draws one option, either as a vote control or as a
 * results row with a progress bar, and renderOptionLabels stacks small overlapping avatars. Each
 * function builds change bits for its parameters, skips redrawing when they report no change, and
 * on exit registers a recompose lambda holding its arguments.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;

public final class PollLayouts {

    /**
     * Passed as the size of every avatar drawn by renderOptionLabels, and counted once in the
     * container size formula there.
     */
    public static final float avatarSize = 16.0F;
    /**
     * Offset step between consecutive avatars in renderOptionLabels; at 12 it is smaller than
     * avatarSize (16), so neighbours overlap by 4.
     */
    public static final float smallSpacing = 12.0F;

    /**
     * Draws one poll option inside a column whose click handling gets !disablePollCheckbox. When
     * disablePollCheckbox is true it shows results (percentage, text, count, a checkbox and a
     * progress bar); otherwise it shows a checkbox when voteStarted is true or a z2b.a control
     * when it is false, followed by the text and an e63.a element.
     */
    public static final void renderPollOption(
            ChatMessage.PollOptionUi pollOption,
            boolean voteStarted,
            boolean disablePollCheckbox,
            boolean isOptionSelected,
            Function1 updateSelectedOptions,
            ln6 modifier,
            androidx.compose.runtime.a composer,
            int $changed) {
        // Opens this function's restart group under a fixed key; the Z() call at the end returns
        // the scope used for recomposition.
        androidx.compose.runtime.c $this_renderPollOption = composer.h(-1274211166);
        mq $composer2 = $this_renderPollOption.a_4;
        // Each tracked parameter gets a pair of bits: the higher one when the composer reports it
        // changed, the lower one when it is the same (pollOption 4/2, voteStarted 32/16,
        // disablePollCheckbox 256/128, isOptionSelected 2048/1024, updateSelectedOptions
        // 16384/8192); 0x30000 fills modifier's slot with fixed bits.
        int $dirty = $changed | ($this_renderPollOption.I(pollOption) ? 4 : 2)
                | ($this_renderPollOption.a(voteStarted) ? 32 : 16)
                | ($this_renderPollOption.a(disablePollCheckbox) ? 256 : 128)
                | ($this_renderPollOption.a(isOptionSelected) ? 2048 : 1024)
                | ($this_renderPollOption.v(updateSelectedOptions) ? 16384 : 8192) | 0x30000;
        ln6 modifier1;
        // The second argument is false only when every masked bit shows "same": with all five
        // parameters unchanged, $dirty & 0x12493 = 2+16+128+1024+8192+0x10000 = 74898. Depending
        // on p(), the else branch then calls B() instead of redrawing.
        if ($this_renderPollOption.p($dirty & 1, (0x12493 & $dirty) != 74898)) {
            int percentage = pollOption.getPercentage();
            sx3 fillWidth = v3a.a_4;
            boolean clickEnabled = !disablePollCheckbox;
            // Isolates the change bits of updateSelectedOptions and isOptionSelected; either one
            // equal to its "changed" value (16384 or 2048) means a cached lambda captured stale
            // values.
            int callbackBits = 0xe000 & $dirty;
            int selectedBits = $dirty & 0x1c00;
            int invalid = (callbackBits == 16384 ? 1 : 0) | (selectedBits == 2048 ? 1 : 0);
            // u() reads the next remembered slot, and the sentinel "empty" means nothing was
            // stored yet; q() stores the replacement, so ToggleLambda is rebuilt only on first
            // composition or when one of its two captured inputs changed.
            Object onClick = $this_renderPollOption.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (invalid != 0 || onClick == empty) {
                onClick = new ToggleLambda(3, isOptionSelected, updateSelectedOptions);
                $this_renderPollOption.q(onClick);
            }
            // The outer column's modifier is built from fillWidth, the !disablePollCheckbox flag
            // and the cached onClick lambda.
            ln6 clickableRow = jy1.c(fillWidth, clickEnabled, null, null, (Function0) onClick, 14);
            ar.k top = ar.c;
            xb0.a start = ea.a.n;
            // The measure policy, the key hash taken from the composer's T and the current locals
            // are captured before the node is emitted, because the setters below write them into
            // it.
            x12 columnPolicy = v12.a(top, start, $this_renderPollOption, 0);
            int keyHash = Long.hashCode($this_renderPollOption.T);
            dq7 locals = $this_renderPollOption.S();
            ln6 columnModifier = n92.c(clickableRow, $this_renderPollOption);
            Function0 factory = i92.a.b;
            // If the composer's a_4 is null, cd.F() is called and the method throws instead of
            // emitting the node; the same guard precedes every node in this class.
            if ($composer2 == null) {
                cd.F();
                throw null;
            }
            // Node emission: z() begins the node; while the composer's S flag is set, w() creates
            // a new node from factory, otherwise o() reuses the existing one. The khb calls then
            // store the measure policy, locals, key hash and modifier in that order, and the node
            // stays open until its matching X(true).
            $this_renderPollOption.z();
            if ($this_renderPollOption.S) {
                $this_renderPollOption.w(factory);
            } else {
                $this_renderPollOption.o();
            }
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, $this_renderPollOption, columnPolicy);
            Function2 setLocals = i92.a.e;
            khb.b(setLocals, $this_renderPollOption, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = i92.a.g;
            khb.b(setKeyHash, $this_renderPollOption, keyHashValue);
            Function1 applyKeyHash = i92.a.h;
            khb.a(applyKeyHash, $this_renderPollOption);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, $this_renderPollOption, columnModifier);
            // Starting value for the child modifiers below; it is also what the recompose lambda
            // receives as modifier whenever the body runs.
            ln6.a companion = ln6.a.b;
            // Each branch runs inside its own group with a distinct constant key (J, closed by
            // X(false)), so flipping disablePollCheckbox swaps one whole layout for the other.
            if (disablePollCheckbox) {
                // Results: percentage, option text and vote count, with a progress bar below
                $this_renderPollOption.J(289546870);
                ln6 resultsPadding = cd.M(companion, 0.0F, 6.0F, 1);
                x12 resultsPolicy = v12.a(ar.e(2.0F), start, $this_renderPollOption, 6);
                int resultsKeyHash = Long.hashCode($this_renderPollOption.T);
                dq7 resultsLocals = $this_renderPollOption.S();
                ln6 resultsModifier = n92.c(resultsPadding, $this_renderPollOption);
                if ($composer2 == null) {
                    cd.F();
                    throw null;
                }
                $this_renderPollOption.z();
                if ($this_renderPollOption.S) {
                    $this_renderPollOption.w(factory);
                } else {
                    $this_renderPollOption.o();
                }
                khb.b(setMeasurePolicy, $this_renderPollOption, resultsPolicy);
                khb.b(setLocals, $this_renderPollOption, resultsLocals);
                // ConverterHolder.applyCompositionState is handed the key hash together with
                // setKeyHash and applyKeyHash, between the locals and modifier setters, matching
                // the order of the separate khb calls used for the outer column.
                ConverterHolder.applyCompositionState(resultsKeyHash, $this_renderPollOption, setKeyHash,
                        $this_renderPollOption, applyKeyHash);
                khb.b(setModifier, $this_renderPollOption, resultsModifier);
                xb0.b centerVertically = ea.a.l;
                bd9 labelRowPolicy = ad9.a(ar.e(8.0F), centerVertically, $this_renderPollOption, 54);
                int labelRowKeyHash = Long.hashCode($this_renderPollOption.T);
                dq7 labelRowLocals = $this_renderPollOption.S();
                ln6 labelRowModifier = n92.c(companion, $this_renderPollOption);
                if ($composer2 == null) {
                    cd.F();
                    throw null;
                }
                $this_renderPollOption.z();
                if ($this_renderPollOption.S) {
                    $this_renderPollOption.w(factory);
                } else {
                    $this_renderPollOption.o();
                }
                khb.b(setMeasurePolicy, $this_renderPollOption, labelRowPolicy);
                khb.b(setLocals, $this_renderPollOption, labelRowLocals);
                ConverterHolder.applyCompositionState(labelRowKeyHash, $this_renderPollOption, setKeyHash,
                        $this_renderPollOption, applyKeyHash);
                khb.b(setModifier, $this_renderPollOption, labelRowModifier);
                // Builds the label by plain concatenation, so a percentage of 42 shows as "42%";
                // no rounding or clamping happens here.
                String percentText = percentage + "%";
                eza percentStyle = bq.h;
                long percentColor = aq.a($this_renderPollOption).c;
                int textAlign = cta.h;
                qxa.b(percentText, v3a.m(companion, 33.0F), percentColor, 0L, null, null, 0L, new cta(textAlign), 0L,
                        0, false, 0, 0, null, percentStyle, $this_renderPollOption, 48, 0, 130040);
                String text = pollOption.getText();
                eza bodyStyle = bq.d_3;
                long textColor = aq.a($this_renderPollOption).c;
                qxa.b(text, new yn5(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, $this_renderPollOption, 0, 0, 131064);
                // The vote count is drawn as its decimal string, in the same body style as the
                // option text.
                qxa.b(String.valueOf(pollOption.getCount()), null, aq.a($this_renderPollOption).c, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, bodyStyle, $this_renderPollOption, 0, 0, 131066);
                // Closes the label row; the bar row that follows is its sibling inside the results
                // column.
                $this_renderPollOption.X(true);
                ar.g barSpacing = ar.e(8.0F);
                ln6 barPadding = cd.O(companion, 21.0F, 0.0F, 0.0F, 0.0F, 14);
                bd9 barRowPolicy = ad9.a(barSpacing, centerVertically, $this_renderPollOption, 54);
                int barRowKeyHash = Long.hashCode($this_renderPollOption.T);
                dq7 barRowLocals = $this_renderPollOption.S();
                ln6 barRowModifier = n92.c(barPadding, $this_renderPollOption);
                if ($composer2 == null) {
                    cd.F();
                    throw null;
                }
                $this_renderPollOption.z();
                if ($this_renderPollOption.S) {
                    $this_renderPollOption.w(factory);
                } else {
                    $this_renderPollOption.o();
                }
                khb.b(setMeasurePolicy, $this_renderPollOption, barRowPolicy);
                khb.b(setLocals, $this_renderPollOption, barRowLocals);
                ConverterHolder.applyCompositionState(barRowKeyHash, $this_renderPollOption, setKeyHash,
                        $this_renderPollOption, applyKeyHash);
                khb.b(setModifier, $this_renderPollOption, barRowModifier);
                ln6 checkboxModifier = v3a.i(companion, 12.0F);
                // This checkbox's handler is PollLambdas(4), which captures nothing that can
                // change, so it is stored only on first composition; only isOptionSelected decides
                // the checked state.
                Object onCheckedChange = $this_renderPollOption.u();
                if (onCheckedChange == empty) {
                    onCheckedChange = new PollLambdas(4);
                    $this_renderPollOption.q(onCheckedChange);
                }
                // $dirty >> 9 & 0xe moves isOptionSelected's pair from 0xc00 down into the
                // callee's first-parameter slot, e.g. 2048 >> 9 = 4 (changed) and 1024 >> 9 = 2
                // (same); 0xdb0 adds constant bits for the other arguments.
                av1.a(isOptionSelected, (Function1) onCheckedChange, checkboxModifier, false, $this_renderPollOption,
                        $dirty >> 9 & 0xe | 0xdb0, 0);
                // d(percentage) compares against the remembered int, so ProgressLambda is rebuilt
                // only when the percentage changes; the bar reads its value through
                // progressProvider.
                boolean percentageChanged = $this_renderPollOption.d(percentage);
                Object progress = $this_renderPollOption.u();
                if (percentageChanged || progress == empty) {
                    progress = new ProgressLambda(percentage);
                    $this_renderPollOption.q(progress);
                }
                Function0 progressProvider = (Function0) progress;
                ln6 barModifier = v3a.d(new yn5(1.0F, true), 2.0F);
                long barColor = aq.a($this_renderPollOption).a;
                long trackColor = aq.a($this_renderPollOption).n;
                int strokeCap = cia.b;
                // Like the checkbox handler, PollLambdas(5) captures only a constant and is stored
                // once.
                Object indicatorCallback = $this_renderPollOption.u();
                if (indicatorCallback == empty) {
                    indicatorCallback = new PollLambdas(5);
                    $this_renderPollOption.q(indicatorCallback);
                }
                ei8.c(progressProvider, barModifier, barColor, trackColor, strokeCap, 0.0F, (Function1) indicatorCallback,
                        $this_renderPollOption, 1769472, 0);
                // Closes the bar row, then the results column, then the results group, matching
                // the z() and J() calls above.
                $this_renderPollOption.X(true);
                $this_renderPollOption.X(true);
                $this_renderPollOption.X(false);
            } else {
                // Voting: checkbox or radio button next to the option text
                $this_renderPollOption.J(291712375);
                ln6 optionPadding = cd.M(companion, 0.0F, 8.0F, 1);
                xb0.b centerVertically = ea.a.l;
                bd9 optionRowPolicy = ad9.a(ar.e(8.0F), centerVertically, $this_renderPollOption, 54);
                int optionRowKeyHash = Long.hashCode($this_renderPollOption.T);
                dq7 optionRowLocals = $this_renderPollOption.S();
                ln6 optionRowModifier = n92.c(optionPadding, $this_renderPollOption);
                if ($composer2 == null) {
                    cd.F();
                    throw null;
                }
                $this_renderPollOption.z();
                if ($this_renderPollOption.S) {
                    $this_renderPollOption.w(factory);
                } else {
                    $this_renderPollOption.o();
                }
                khb.b(setMeasurePolicy, $this_renderPollOption, optionRowPolicy);
                khb.b(setLocals, $this_renderPollOption, optionRowLocals);
                ConverterHolder.applyCompositionState(optionRowKeyHash, $this_renderPollOption, setKeyHash,
                        $this_renderPollOption, applyKeyHash);
                khb.b(setModifier, $this_renderPollOption, optionRowModifier);
                // voteStarted chooses between a checkbox whose CheckLambda captures
                // updateSelectedOptions and isOptionSelected, and z2b.a, which gets
                // isOptionSelected and no handler; each sits in its own keyed group, so switching
                // between them replaces the control.
                if (voteStarted) {
                    $this_renderPollOption.J(-505935674);
                    // Same staleness test as for onClick: the lambda is rebuilt when
                    // updateSelectedOptions or isOptionSelected is reported changed.
                    int checkInvalid = (callbackBits == 16384 ? 1 : 0) | (selectedBits == 2048 ? 1 : 0);
                    Object onCheckedChange = $this_renderPollOption.u();
                    if (checkInvalid != 0 || onCheckedChange == empty) {
                        onCheckedChange = new CheckLambda(updateSelectedOptions, isOptionSelected);
                        $this_renderPollOption.q(onCheckedChange);
                    }
                    av1.a(isOptionSelected, (Function1) onCheckedChange, null, false, $this_renderPollOption,
                            $dirty >> 9 & 0xe, 12);
                    $this_renderPollOption.X(false);
                } else {
                    $this_renderPollOption.J(-505750635);
                    z2b.a(isOptionSelected, null, $this_renderPollOption, $dirty >> 9 & 0xe, 2);
                    $this_renderPollOption.X(false);
                }
                String text = pollOption.getText();
                eza bodyStyle = bq.d_3;
                long textColor = aq.a($this_renderPollOption).c;
                qxa.b(text, new yn5(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, $this_renderPollOption, 0, 0, 131064);
                // Closes the option row, then the voting group.
                $this_renderPollOption.X(true);
                $this_renderPollOption.X(false);
            }
            // Only votable options get the e63.a element, built with a 32 start value in cd.O,
            // 1.0F and the theme's r colour; the empty group in the other case keeps a group
            // present in both cases.
            if (!disablePollCheckbox) {
                $this_renderPollOption.J(292490413);
                e63.a(cd.O(companion, 32.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F, aq.a($this_renderPollOption).r,
                        $this_renderPollOption, 54, 0);
                $this_renderPollOption.X(false);
            } else {
                $this_renderPollOption.J(292683574);
                $this_renderPollOption.X(false);
            }
            // Closes the outer clickable column opened before the branch.
            $this_renderPollOption.X(true);
            modifier1 = companion;
        } else {
            $this_renderPollOption.B();
            modifier1 = modifier;
        }
        // When Z() returns a scope, its d field gets a PollOptionRecompose holding all arguments
        // and $changed, so the runtime can call this function again.
        androidx.compose.runtime.f endRestartGroup = $this_renderPollOption.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PollOptionRecompose(pollOption, voteStarted, disablePollCheckbox,
                    isOptionSelected, updateSelectedOptions, modifier1, $changed);
        }
    }

    /**
     * Draws a poll post. It draws nothing when the post has no vote data or no options; otherwise
     * it remembers the derived state and lays out an avatar column beside a message bubble whose
     * content receives that state and the callbacks. The trailing parameters have defaults
     * selected by $default bits: 0x200 for modifier, 0x800 for userName and 0x1000 for
     * userAvatarPresence.
     */
    public static final void renderVotePost(
            ChatMessage.PollMessage pollMessage,
            Function0<Unit> onPostClick,
            Function0<Unit> onDeleteRequest,
            Function0<Unit> onEditSubmit,
            Function0<Unit> onEditCancel,
            Function1<? super List<Integer>, Unit> propograteVote,
            Function1<? super String, Unit> submitVoting,
            Function1<? super String, Unit> unvoteOption,
            int previewTextVisibleCharacterLimit,
            ln6 modifier,
            MessagePlacement userTextRequestFlags,
            di7 userName,
            HighlightMode userAvatarPresence,
            androidx.compose.runtime.a $composer,
            int $changed,
            int $changed1,
            int $default) {
        // Calling getClass() on each required argument throws NullPointerException on null before
        // any composition work starts.
        pollMessage.getClass();
        onPostClick.getClass();
        onDeleteRequest.getClass();
        onEditSubmit.getClass();
        onEditCancel.getClass();
        propograteVote.getClass();
        submitVoting.getClass();
        unvoteOption.getClass();

        androidx.compose.runtime.c $this_renderVotePost = $composer.h(115720187);
        mq $composer2 = $this_renderVotePost.a_4;

        // Dirty param Bitmask
        int $dirty;
        // Slots are three bits wide (pollMessage 0x6, onPostClick 0x30, up to
        // previewTextVisibleCharacterLimit 0x6000000). A non-zero slot in $changed already carries
        // the caller's verdict; a zero slot means unknown, so the composer is asked and the
        // changed/same bit is set.
        if (($changed & 6) == 0) {
            $dirty = ($this_renderVotePost.I(pollMessage) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $this_renderVotePost.v(onPostClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $this_renderVotePost.v(onDeleteRequest) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $this_renderVotePost.v(onEditSubmit) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $this_renderVotePost.v(onEditCancel) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $this_renderVotePost.v(propograteVote) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $this_renderVotePost.v(submitVoting) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $this_renderVotePost.v(unvoteOption) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $this_renderVotePost.d(previewTextVisibleCharacterLimit) ? 67108864 : 33554432;
        }
        // A defaulted modifier gets 0x30000000, which includes the "same" bit 0x10000000, so the
        // skip test treats it as unchanged.
        int modifierDefault = $default & 0x200;
        if (modifierDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $this_renderVotePost.I(modifier) ? 536870912 : 268435456;
        }

        // Default param Bitmask
        int noOrdinal = -1;
        int $dirty1;
        if (($changed1 & 6) == 0) {
            // userTextRequestFlags is compared by enum ordinal, with -1 for null, so switching to
            // a different constant counts as a change.
            $dirty1 = $changed1 | ($this_renderVotePost.d(userTextRequestFlags == null ? -1
                    : userTextRequestFlags.ordinal()) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            // A defaulted userName is always marked same (16), because its value is derived later
            // from userTextRequestFlags rather than taken from the argument.
            $dirty1 |= ($default & 0x800) == 0 && $this_renderVotePost.I(userName) ? 32 : 16;
        }
        int presenceDefault = $default & 0x1000;
        int $dirty2;
        // A defaulted userAvatarPresence gets both bits 0x180, which the skip test reads as
        // unchanged.
        if (presenceDefault != 0) {
            $dirty2 = $dirty1 | 0x180;
        } else {
            $dirty2 = ($changed1 & 0x180) == 0
                    ? $dirty1 | ($this_renderVotePost.d(userAvatarPresence != null ? userAvatarPresence.ordinal()
                            : noOrdinal) ? 256 : 128)
                    : $dirty1;
        }

        ln6 param_modifier;
        di7 param_name;
        HighlightMode param_userAvatarPresence;
        // The body runs unless all ten first-group slots show "same" ($dirty & 0x12492493 equals
        // 306783378, i.e. 0x12492492) and the three second-group slots do too ($dirty2 & 0x93
        // equals 146, i.e. 2+16+128).
        if ($this_renderVotePost.p($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty2 & 0x93) != 146)) {
            // x0() and Y() bracket the resolution of default values.
            $this_renderVotePost.x0();
            ln6 companion = ln6.a.b;
            // With bit 0 of $changed set and f0() false, the caller's values are used as they are.
            // Otherwise each defaulted parameter is replaced: modifier by the companion, userName
            // by MessageStyles.bubblePadding(userTextRequestFlags), and userAvatarPresence by
            // HighlightMode.None.
            if (($changed & 1) != 0 && !$this_renderVotePost.f0()) {
                $this_renderVotePost.B();
                param_modifier = modifier;
                param_name = userName;
                param_userAvatarPresence = userAvatarPresence;
            } else {
                if (modifierDefault != 0) {
                    param_modifier = companion;
                } else {
                    param_modifier = modifier;
                }
                param_name = ($default & 0x800) != 0 ? MessageStyles.bubblePadding(userTextRequestFlags) : userName;
                if (presenceDefault != 0) {
                    param_userAvatarPresence = HighlightMode.None;
                } else {
                    param_userAvatarPresence = userAvatarPresence;
                }
            }
            $this_renderVotePost.Y();

            // A post without vote data or without options is not drawn
            PostMeta meta = pollMessage.getPost().getMeta();
            PollVote vote;
            // Both early exits emit nothing but still close the restart group through Z() and
            // register a PollRecompose (last argument 0 here, 1 for empty options), so the
            // function can run again when its inputs change.
            if (meta == null || (vote = meta.getVote()) == null) {
                androidx.compose.runtime.f endRestartGroup$33 = $this_renderVotePost.Z();
                if (endRestartGroup$33 != null) {
                    endRestartGroup$33.d = new PollRecompose(pollMessage, onPostClick, onDeleteRequest, onEditSubmit,
                            onEditCancel, propograteVote, submitVoting, unvoteOption,
                            previewTextVisibleCharacterLimit, param_modifier, userTextRequestFlags, param_name,
                            param_userAvatarPresence, $changed, $changed1, $default, 0);
                    return;
                }
                return;
            }
            if (pollMessage.getOptions().isEmpty()) {
                androidx.compose.runtime.f endRestartGroup$34 = $this_renderVotePost.Z();
                if (endRestartGroup$34 != null) {
                    endRestartGroup$34.d = new PollRecompose(pollMessage, onPostClick, onDeleteRequest, onEditSubmit,
                            onEditCancel, propograteVote, submitVoting, unvoteOption,
                            previewTextVisibleCharacterLimit, param_modifier, userTextRequestFlags, param_name,
                            param_userAvatarPresence, $changed, $changed1, $default, 1);
                    return;
                }
                return;
            }

            // The voted flag is cached against the options list and recomputed only when I()
            // reports a different list. The scan stops at the first option with
            // isVotedByCurrentUser, e.g. [false, true, false] stops at the second and stores TRUE.
            boolean optionsChanged = $this_renderVotePost.I(pollMessage.getOptions());
            Object it3 = $this_renderVotePost.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (optionsChanged || it3 == empty) {
                ImmutableList<ChatMessage.PollOptionUi> options = pollMessage.getOptions();
                boolean anyVoted = false;
                if (options == null || !options.isEmpty()) {
                    Iterator<ChatMessage.PollOptionUi> iterator = options.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().isVotedByCurrentUser()) {
                            anyVoted = true;
                            break;
                        }
                    }
                }
                it3 = (anyVoted
                        ? Boolean.TRUE
                        : Boolean.FALSE);
                $this_renderVotePost.q(it3);
            }
            boolean hasUserUpvotedPoll = (Boolean) it3;

            // Multiple choice applies only when the vote mode equals exactly "more";
            // Intrinsics.areEqual returns false for any other mode, including null.
            boolean canVoteMoreThatOne = Intrinsics.areEqual(vote.getMode(), "more");
            // Selections start from EmptySet and are discarded whenever the vote uid changes, so a
            // different vote never inherits earlier choices.
            boolean voteChanged = $this_renderVotePost.I(vote.getVoteUid());
            Object selectedValue = $this_renderVotePost.u();
            if (voteChanged || selectedValue == empty) {
                selectedValue = androidx.compose.runtime.d.h(EmptySet.INSTANCE);
                $this_renderVotePost.q(selectedValue);
            }
            nt6 selectedOptions = (nt6) selectedValue;

            // selectedOptionsCopy comes from js2.M keyed on the post number, with
            // SaveableInitLambda(9) as its initializer; the initializer captures only a constant
            // and is cached once.
            Object[] $keys = {pollMessage.getPost().getPostNo()};
            Object copyInit = $this_renderVotePost.u();
            if (copyInit == empty) {
                copyInit = new SaveableInitLambda(9);
                $this_renderVotePost.q(copyInit);
            }
            nt6 selectedOptionsCopy = (nt6) js2.M($keys, (Function0) copyInit, $this_renderVotePost);

            // The unread-marker flag starts false and is reset on every vote uid change,
            // separately from selectedOptions.
            boolean voteChangedForMarker = $this_renderVotePost.I(vote.getVoteUid());
            Object markerValue = $this_renderVotePost.u();
            if (voteChangedForMarker || markerValue == empty) {
                markerValue = androidx.compose.runtime.d.h(Boolean.FALSE);
                $this_renderVotePost.q(markerValue);
            }
            nt6 showUnreadMarker$delegate = (nt6) markerValue;

            // reactionPopups wraps PollContentLambda for this message under a fixed key through
            // b52.b; it and hasReactions are both passed into PollBodyLambda.
            boolean hasReactions = !pollMessage.getReactions().isEmpty();
            Function3 reactionPopups = b52.b(1050801300, new PollContentLambda(pollMessage, 13), $this_renderVotePost);
            ln6 filledModifier = param_modifier.g(v3a.a_4);
            Object interactionSource = $this_renderVotePost.u();
            // The post's modifier chains param_modifier, v3a.a_4, jy1.d (an interaction source
            // taken from the remembered slot if present, else from bca.h, plus onEditCancel and
            // onEditSubmit) and cd.J with param_name.
            ln6 postModifier = cd.J(jy1.d(filledModifier,
                    (cs6) (interactionSource == empty ? bca.h($this_renderVotePost) : interactionSource), null, null,
                    onEditCancel, onEditSubmit, 444), param_name);

            ar.k top = ar.c;
            x12 postViewColumnMeasurePolicy = v12.a(top, ea.a.n, $this_renderVotePost, 0);
            int columnKeyHash = Long.hashCode($this_renderVotePost.T);
            dq7 postViewColumnContentDensity = $this_renderVotePost.S();
            ln6 postViewColumnContentModifier = n92.c(postModifier, $this_renderVotePost);
            Function0 constructor$ui = i92.a.b;
            // The outer column node is emitted in the same order as in renderPollOption: guard on
            // a_4, create or reuse, then measure policy, locals, key hash and modifier.
            if ($composer2 == null) {
                cd.F();
                throw null;
            }
            $this_renderVotePost.z();
            if ($this_renderVotePost.S) {
                $this_renderVotePost.w(constructor$ui);
            } else {
                $this_renderVotePost.o();
            }
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, $this_renderVotePost, postViewColumnMeasurePolicy);
            Function2 setLocals = i92.a.e;
            khb.b(setLocals, $this_renderVotePost, postViewColumnContentDensity);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = i92.a.g;
            khb.b(setKeyHash, $this_renderVotePost, columnKeyHashValue);
            Function1 applyKeyHash = i92.a.h;
            khb.a(applyKeyHash, $this_renderVotePost);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, $this_renderVotePost, postViewColumnContentModifier);

            // Avatar and message bubble side by side
            bd9 rowPolicy = ad9.a(ar.a, ea.a.k, $this_renderVotePost, 0);
            int rowKeyHash = Long.hashCode($this_renderVotePost.T);
            dq7 rowLocals = $this_renderVotePost.S();
            ln6 rowModifier = n92.c(companion, $this_renderVotePost);
            if ($composer2 == null) {
                cd.F();
                throw null;
            }
            $this_renderVotePost.z();
            if ($this_renderVotePost.S) {
                $this_renderVotePost.w(constructor$ui);
            } else {
                $this_renderVotePost.o();
            }
            khb.b(setMeasurePolicy, $this_renderVotePost, rowPolicy);
            khb.b(setLocals, $this_renderVotePost, rowLocals);
            ConverterHolder.applyCompositionState(rowKeyHash, $this_renderVotePost, setKeyHash, $this_renderVotePost,
                    applyKeyHash);
            khb.b(setModifier, $this_renderVotePost, rowModifier);
            // The change bits for onPostClick and onEditCancel are moved into AvatarColumn.show's
            // slots 4 and 5. $dirty << 9 & 0xe000 lifts the 0x70 slot, e.g. same 16 << 9 = 0x2000;
            // $dirty << 3 & 0x70000 lifts the 0xe000 slot, e.g. same 8192 << 3 = 0x10000.
            AvatarColumn.show(pollMessage.getStartsGroup(), pollMessage.getAvatarUrl(),
                    ChatMessages.getAvatarPresence(pollMessage.getPost()), null, onPostClick, onEditCancel,
                    $this_renderVotePost, $dirty << 9 & 0xe000 | 0x70000 & $dirty << 3, 8);
            // ks2.a, given v3a.m(companion, 8.0F), sits between the avatar column and the bubble
            // inside the row.
            ks2.a(v3a.m(companion, 8.0F), $this_renderVotePost);
            boolean startsGroup = pollMessage.getStartsGroup();
            String postUserName = pollMessage.getUserName();
            String time = pollMessage.getTime();
            boolean ownPost = pollMessage.isOwnPost();
            String editedAtTime = pollMessage.getEditedAtTime();
            // The bubble gets the starts-group flag, user name, time, own-post flag and edited
            // time, plus a modifier from MessageStyles.bubbleModifier that depends on
            // userTextRequestFlags, the resolved avatar presence and the post's read state. Its
            // content is PollBodyLambda under a fixed key, carrying the vote, choice mode, voted
            // flag, remembered state holders and callbacks.
            MessageBubble.show(startsGroup, postUserName, time, ownPost,
                    MessageStyles.bubbleModifier(new yn5(1.0F, true), userTextRequestFlags, param_userAvatarPresence,
                            pollMessage.getPost().isRead(), false, $this_renderVotePost, 8),
                    null, false, false, false,
                    editedAtTime, null, null, null, null, false,
                    b52.b(-657320493, new PollBodyLambda(vote, canVoteMoreThatOne, hasUserUpvotedPoll, reactionPopups,
                            hasReactions, selectedOptionsCopy, showUnreadMarker$delegate, pollMessage,
                            onDeleteRequest, selectedOptions, propograteVote, previewTextVisibleCharacterLimit,
                            submitVoting, unvoteOption), $this_renderVotePost),
                    $this_renderVotePost, 805306368, 100663296, 260576);
            // Closes the row, then the outer column.
            $this_renderVotePost.X(true);
            $this_renderVotePost.X(true);
        } else {
            // On a skipped pass the caller's values go unchanged to the recompose lambda.
            $this_renderVotePost.B();
            param_modifier = modifier;
            param_name = userName;
            param_userAvatarPresence = userAvatarPresence;
        }
        androidx.compose.runtime.f endRestartGroup = $this_renderVotePost.Z();
        if (endRestartGroup != null) {
            // Last argument is 2 here, against 0 and 1 at the early exits; the other arguments are
            // the same.
            endRestartGroup.d = new PollRecompose(
                    pollMessage,
                    onPostClick,
                    onDeleteRequest,
                    onEditSubmit,
                    onEditCancel,
                    propograteVote,
                    submitVoting,
                    unvoteOption,
                    previewTextVisibleCharacterLimit,
                    param_modifier,
                    userTextRequestFlags,
                    param_name,
                    param_userAvatarPresence,
                    $changed,
                    $changed1,
                    $default,
                    2
            );
        }
    }

    /**
     * Draws the labels as overlapping avatars inside one container sized to fit them. Each label
     * is cast to String for Avatar.show, so a non-String element throws ClassCastException.
     */
    public static final void renderOptionLabels(ImmutableList labels, ln6 modifier, androidx.compose.runtime.a composer,
            int $changed) {
        androidx.compose.runtime.c startRestartGroup$22 = composer.h(1493471777);
        // Unlike renderVotePost, this always asks the composer about both parameters and ORs in
        // $changed: labels uses 4/2 and modifier uses 32/16.
        int $dirty = (startRestartGroup$22.I(labels) ? 4 : 2) | $changed | (startRestartGroup$22.I(modifier) ? 32 : 16);
        // Skips when both parameters are unchanged, since then $dirty & 0x13 equals 2 + 16 = 18.
        if (startRestartGroup$22.p($dirty & 1, ($dirty & 0x13) != 18)) {
            // Avatars overlap: each one is shifted by smallSpacing from the previous one
            float overlapCount = labels.size() - 1;
            float spacing = PollLayouts.smallSpacing;
            float size = PollLayouts.avatarSize;
            // The container's first dimension is (n-1)*12 + 16 for n labels, e.g. 3 labels give
            // 2*12 + 16 = 40, and its other dimension is 16; an empty list gives -12 + 16 = 4.
            ln6 modifier$1 = v3a.d(v3a.m(modifier, overlapCount * spacing + size), size);
            lb6 measurePolicy1 = ai0.d(ea.a.b, false);
            int keyHash = Long.hashCode(startRestartGroup$22.T);
            dq7 locals = startRestartGroup$22.S();
            ln6 modifier$2 = n92.c(modifier$1, startRestartGroup$22);
            Function0 constructor$ui = i92.a.b;
            if (startRestartGroup$22.a_4 == null) {
                cd.F();
                throw null;
            }
            startRestartGroup$22.z();
            if (startRestartGroup$22.S) {
                startRestartGroup$22.w(constructor$ui);
            } else {
                startRestartGroup$22.o();
            }
            khb.b(i92.a.f, startRestartGroup$22, measurePolicy1);
            khb.b(i92.a.e, startRestartGroup$22, locals);
            Integer keyHashValue = keyHash;
            khb.b(i92.a.g, startRestartGroup$22, keyHashValue);
            khb.a(i92.a.h, startRestartGroup$22);
            khb.b(i92.a.d, startRestartGroup$22, modifier$2);
            // The loop runs in its own group with a fixed key, closed by X(false) after the loop;
            // the container node is closed by X(true).
            startRestartGroup$22.J(953601375);
            Iterator iterator = labels.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object label = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after overflowing Integer.MAX_VALUE, and then
                // CollectionsKt.throwIndexOverflow() stops the loop with an exception.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each avatar gets an offset of index*12 through js2.I, so the third one (index 2)
                // sits at 24, and is wrapped by og0.a with 1.0F, the theme's m colour and mc9.a.
                Avatar.show((String) label, null,
                        og0.a(js2.I(ln6.a.b, index * spacing, 0.0F, 2), 1.0F, aq.a(startRestartGroup$22).m, mc9.a),
                        PollLayouts.avatarSize, 0.0F, 0.0F, startRestartGroup$22, 3120, 48);
                index = nextIndex;
            }
            startRestartGroup$22.X(false);
            startRestartGroup$22.X(true);
        } else {
            startRestartGroup$22.B();
        }
        androidx.compose.runtime.f endRestartGroup$4 = startRestartGroup$22.Z();
        if (endRestartGroup$4 != null) {
            // ComposeLambdaWrapper2 receives labels, modifier, $changed and 1, so the runtime can
            // call this function again on recomposition.
            endRestartGroup$4.d = new ComposeLambdaWrapper2(labels, modifier, $changed, 1);
        }
    }
}
