package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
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

/**
 * Compose UI for poll posts: one option row, the whole vote post, and a strip of overlapping
 * avatars.
 */
public final class PollLayouts {

    /**
     * Diameter of each avatar in renderOptionLabels, and also the strip's height.
     */
    public static final float avatarSize = 16.0F;
    /**
     * Horizontal step between avatars in renderOptionLabels. It is smaller than avatarSize, so the
     * avatars overlap.
     */
    public static final float smallSpacing = 12.0F;

    /**
     * Draws one poll option. With disablePollCheckbox the row shows results and cannot be clicked.
     * Otherwise it shows a vote control and a divider, and a tap runs the toggle built from
     * isOptionSelected and updateSelectedOptions.
     */
    public static final void renderPollOption(
            ChatMessage.PollOptionUi pollOption,
            boolean voteStarted,
            boolean disablePollCheckbox,
            boolean isOptionSelected,
            Function1 updateSelectedOptions,
            Modifier modifier,
            Composer composer,
            int $changed) {
        Composer $this_renderPollOption = composer.startRestartGroup(-1274211166);
        Applier $composer2 = $this_renderPollOption.getApplier();
        // Each parameter owns a 3-bit slot: pollOption 0x6, voteStarted 0x30, disablePollCheckbox
        // 0x180, isOptionSelected 0xc00, updateSelectedOptions 0x6000, modifier 0x30000. The lower
        // bit of a slot means "unchanged" and the higher bit means "changed". modifier's slot is
        // always 0x30000, so it never forces a rerun.
        int $dirty = $changed | ($this_renderPollOption.changed(pollOption) ? 4 : 2)
                | ($this_renderPollOption.changed(voteStarted) ? 32 : 16)
                | ($this_renderPollOption.changed(disablePollCheckbox) ? 256 : 128)
                | ($this_renderPollOption.changed(isOptionSelected) ? 2048 : 1024)
                | ($this_renderPollOption.changedInstance(updateSelectedOptions) ? 16384 : 8192) | 0x30000;
        Modifier modifier1;
        // Work is skipped only when bit 0 is clear and every slot reads "unchanged": 2 + 16 + 128
        // + 1024 + 8192 + 0x10000 = 74898 (0x12492). Any changed input makes the masked value
        // differ, and the body runs.
        if ($this_renderPollOption.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            int percentage = pollOption.getPercentage();
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            boolean clickEnabled = !disablePollCheckbox;
            int callbackBits = 0xe000 & $dirty;
            int selectedBits = $dirty & 0x1c00;
            // 16384 and 2048 are the "changed" patterns of updateSelectedOptions and
            // isOptionSelected. The stored click handler captures both, so it is rebuilt when
            // either changes. Reusing it would toggle from a stale selection.
            int invalid = (callbackBits == 16384 ? 1 : 0) | (selectedBits == 2048 ? 1 : 0);
            Object onClick = $this_renderPollOption.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || onClick == empty) {
                onClick = new ToggleLambda(3, isOptionSelected, updateSelectedOptions);
                $this_renderPollOption.updateRememberedValue(onClick);
            }
            // The row takes clicks only while voting. In results mode clickEnabled is false.
            Modifier clickableRow = jy1.c(fillWidth, clickEnabled, null, null, (Function0) onClick, 14);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, $this_renderPollOption, 0);
            int keyHash = Long.hashCode($this_renderPollOption.getCompositeKeyHashCode());
            CompositionLocalMap locals = $this_renderPollOption.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($this_renderPollOption, clickableRow);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // cd.F() runs when a_4 is null, and the throw null after it means execution never goes
            // past this point. The same guard comes before every nested layout below.
            if ($composer2 == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $this_renderPollOption.startReusableNode();
            if ($this_renderPollOption.getInserting()) {
                $this_renderPollOption.createNode(factory);
            } else {
                $this_renderPollOption.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set($this_renderPollOption, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set($this_renderPollOption, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set($this_renderPollOption, keyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile($this_renderPollOption, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set($this_renderPollOption, columnModifier, setModifier);
            // Both branches below build on companion, not on the modifier parameter.
            Modifier.Companion companion = Modifier.Companion;
            if (disablePollCheckbox) {
                // Results: percentage, option text and vote count, with a progress bar below
                $this_renderPollOption.startReplaceGroup(289546870);
                // Results rows get 6 of vertical padding; voting rows get 8.
                Modifier resultsPadding = ComposeInterop.padding(companion, 0.0F, 6.0F, 1);
                MeasurePolicy resultsPolicy = ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(2.0F), start, $this_renderPollOption, 6);
                int resultsKeyHash = Long.hashCode($this_renderPollOption.getCompositeKeyHashCode());
                CompositionLocalMap resultsLocals = $this_renderPollOption.getCurrentCompositionLocalMap();
                Modifier resultsModifier = ComposedModifierKt.materializeModifier($this_renderPollOption, resultsPadding);
                if ($composer2 == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                $this_renderPollOption.startReusableNode();
                if ($this_renderPollOption.getInserting()) {
                    $this_renderPollOption.createNode(factory);
                } else {
                    $this_renderPollOption.useNode();
                }
                ComposeInterop.set($this_renderPollOption, resultsPolicy, setMeasurePolicy);
                ComposeInterop.set($this_renderPollOption, resultsLocals, setLocals);
                ConverterHolder.applyCompositionState(resultsKeyHash, $this_renderPollOption, setKeyHash,
                        $this_renderPollOption, applyKeyHash);
                ComposeInterop.set($this_renderPollOption, resultsModifier, setModifier);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(8.0F), centerVertically, $this_renderPollOption, 54);
                int labelRowKeyHash = Long.hashCode($this_renderPollOption.getCompositeKeyHashCode());
                CompositionLocalMap labelRowLocals = $this_renderPollOption.getCurrentCompositionLocalMap();
                Modifier labelRowModifier = ComposedModifierKt.materializeModifier($this_renderPollOption, companion);
                if ($composer2 == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                $this_renderPollOption.startReusableNode();
                if ($this_renderPollOption.getInserting()) {
                    $this_renderPollOption.createNode(factory);
                } else {
                    $this_renderPollOption.useNode();
                }
                ComposeInterop.set($this_renderPollOption, labelRowPolicy, setMeasurePolicy);
                ComposeInterop.set($this_renderPollOption, labelRowLocals, setLocals);
                ConverterHolder.applyCompositionState(labelRowKeyHash, $this_renderPollOption, setKeyHash,
                        $this_renderPollOption, applyKeyHash);
                ComposeInterop.set($this_renderPollOption, labelRowModifier, setModifier);
                String percentText = percentage + "%";
                eza percentStyle = bq.h;
                long percentColor = aq.a($this_renderPollOption).c;
                int textAlign = cta.h;
                // The percentage column has a fixed width of 33, so option texts start at the same
                // place whether it reads "5%" or "100%".
                qxa.b(percentText, ComposeInterop.width(companion, 33.0F), percentColor, 0L, null, null, 0L, new cta(textAlign), 0L,
                        0, false, 0, 0, null, percentStyle, $this_renderPollOption, 48, 0, 130040);
                String text = pollOption.getText();
                eza bodyStyle = bq.d_3;
                long textColor = aq.a($this_renderPollOption).c;
                qxa.b(text, new yn5(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, $this_renderPollOption, 0, 0, 131064);
                qxa.b(String.valueOf(pollOption.getCount()), null, aq.a($this_renderPollOption).c, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, bodyStyle, $this_renderPollOption, 0, 0, 131066);
                $this_renderPollOption.endNode();
                Arrangement.HorizontalOrVertical barSpacing = ComposeInterop.spacedBy(8.0F);
                Modifier barPadding = ComposeInterop.padding(companion, 21.0F, 0.0F, 0.0F, 0.0F, 14);
                MeasurePolicy barRowPolicy = RowKt.rowMeasurePolicy(barSpacing, centerVertically, $this_renderPollOption, 54);
                int barRowKeyHash = Long.hashCode($this_renderPollOption.getCompositeKeyHashCode());
                CompositionLocalMap barRowLocals = $this_renderPollOption.getCurrentCompositionLocalMap();
                Modifier barRowModifier = ComposedModifierKt.materializeModifier($this_renderPollOption, barPadding);
                if ($composer2 == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                $this_renderPollOption.startReusableNode();
                if ($this_renderPollOption.getInserting()) {
                    $this_renderPollOption.createNode(factory);
                } else {
                    $this_renderPollOption.useNode();
                }
                ComposeInterop.set($this_renderPollOption, barRowPolicy, setMeasurePolicy);
                ComposeInterop.set($this_renderPollOption, barRowLocals, setLocals);
                ConverterHolder.applyCompositionState(barRowKeyHash, $this_renderPollOption, setKeyHash,
                        $this_renderPollOption, applyKeyHash);
                ComposeInterop.set($this_renderPollOption, barRowModifier, setModifier);
                // In results mode the checkbox is 12 in size. Its change handler is created once
                // and never rebuilt, since it captures neither the option nor the callback.
                Modifier checkboxModifier = ComposeInterop.size(companion, 12.0F);
                Object onCheckedChange = $this_renderPollOption.rememberedValue();
                if (onCheckedChange == empty) {
                    onCheckedChange = new PollLambdas(4);
                    $this_renderPollOption.updateRememberedValue(onCheckedChange);
                }
                // $dirty >> 9 & 0xe moves isOptionSelected's slot (bits 10–12) into the callee's
                // first slot: 0x800 >> 9 = 0x4 (changed), 0x400 >> 9 = 0x2 (unchanged).
                av1.a(isOptionSelected, (Function1) onCheckedChange, checkboxModifier, false, $this_renderPollOption,
                        $dirty >> 9 & 0xe | 0xdb0, 0);
                // The progress supplier captures percentage, so it is rebuilt whenever percentage
                // differs from the value seen on the previous run.
                boolean percentageChanged = $this_renderPollOption.changed(percentage);
                Object progress = $this_renderPollOption.rememberedValue();
                if (percentageChanged || progress == empty) {
                    progress = new ProgressLambda(percentage);
                    $this_renderPollOption.updateRememberedValue(progress);
                }
                Function0 progressProvider = (Function0) progress;
                Modifier barModifier = ComposeInterop.height(new yn5(1.0F, true), 2.0F);
                long barColor = aq.a($this_renderPollOption).a;
                long trackColor = aq.a($this_renderPollOption).n;
                int strokeCap = cia.b;
                // Created once and kept, since it captures no inputs.
                Object indicatorCallback = $this_renderPollOption.rememberedValue();
                if (indicatorCallback == empty) {
                    indicatorCallback = new PollLambdas(5);
                    $this_renderPollOption.updateRememberedValue(indicatorCallback);
                }
                ei8.c(progressProvider, barModifier, barColor, trackColor, strokeCap, 0.0F, (Function1) indicatorCallback,
                        $this_renderPollOption, 1769472, 0);
                // These closing calls match, innermost first, the bar row, the results column and
                // the branch group opened above. Adding or removing a nested layout needs a
                // matching change here.
                $this_renderPollOption.endNode();
                $this_renderPollOption.endNode();
                $this_renderPollOption.endReplaceGroup();
            } else {
                // Voting: checkbox or radio button next to the option text
                $this_renderPollOption.startReplaceGroup(291712375);
                Modifier optionPadding = ComposeInterop.padding(companion, 0.0F, 8.0F, 1);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy optionRowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(8.0F), centerVertically, $this_renderPollOption, 54);
                int optionRowKeyHash = Long.hashCode($this_renderPollOption.getCompositeKeyHashCode());
                CompositionLocalMap optionRowLocals = $this_renderPollOption.getCurrentCompositionLocalMap();
                Modifier optionRowModifier = ComposedModifierKt.materializeModifier($this_renderPollOption, optionPadding);
                if ($composer2 == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                $this_renderPollOption.startReusableNode();
                if ($this_renderPollOption.getInserting()) {
                    $this_renderPollOption.createNode(factory);
                } else {
                    $this_renderPollOption.useNode();
                }
                ComposeInterop.set($this_renderPollOption, optionRowPolicy, setMeasurePolicy);
                ComposeInterop.set($this_renderPollOption, optionRowLocals, setLocals);
                ConverterHolder.applyCompositionState(optionRowKeyHash, $this_renderPollOption, setKeyHash,
                        $this_renderPollOption, applyKeyHash);
                ComposeInterop.set($this_renderPollOption, optionRowModifier, setModifier);
                if (voteStarted) {
                    $this_renderPollOption.startReplaceGroup(-505935674);
                    // Same rebuild rule as the row's click handler, since CheckLambda also
                    // captures updateSelectedOptions and isOptionSelected.
                    int checkInvalid = (callbackBits == 16384 ? 1 : 0) | (selectedBits == 2048 ? 1 : 0);
                    Object onCheckedChange = $this_renderPollOption.rememberedValue();
                    if (checkInvalid != 0 || onCheckedChange == empty) {
                        onCheckedChange = new CheckLambda(updateSelectedOptions, isOptionSelected);
                        $this_renderPollOption.updateRememberedValue(onCheckedChange);
                    }
                    av1.a(isOptionSelected, (Function1) onCheckedChange, null, false, $this_renderPollOption,
                            $dirty >> 9 & 0xe, 12);
                    $this_renderPollOption.endReplaceGroup();
                } else {
                    $this_renderPollOption.startReplaceGroup(-505750635);
                    // Before voteStarted, z2b.a gets isOptionSelected and no handler from here.
                    // Taps on the row still reach the row's handler.
                    z2b.a(isOptionSelected, null, $this_renderPollOption, $dirty >> 9 & 0xe, 2);
                    $this_renderPollOption.endReplaceGroup();
                }
                String text = pollOption.getText();
                eza bodyStyle = bq.d_3;
                long textColor = aq.a($this_renderPollOption).c;
                qxa.b(text, new yn5(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, $this_renderPollOption, 0, 0, 131064);
                $this_renderPollOption.endNode();
                $this_renderPollOption.endReplaceGroup();
            }
            // A divider of thickness 1.0, indented by 32, is drawn only under voting rows. Results
            // rows have none.
            if (!disablePollCheckbox) {
                $this_renderPollOption.startReplaceGroup(292490413);
                e63.a(ComposeInterop.padding(companion, 32.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F, aq.a($this_renderPollOption).r,
                        $this_renderPollOption, 54, 0);
                $this_renderPollOption.endReplaceGroup();
            } else {
                $this_renderPollOption.startReplaceGroup(292683574);
                $this_renderPollOption.endReplaceGroup();
            }
            $this_renderPollOption.endNode();
            modifier1 = companion;
        } else {
            // Skipped: nothing is redrawn, and the given modifier is passed on to the restart
            // callback.
            $this_renderPollOption.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $this_renderPollOption.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets this option be rerun on its own with the same arguments and the original
            // $changed.
            endRestartGroup.updateScope(new PollOptionRecompose(pollOption, voteStarted, disablePollCheckbox,
                    isOptionSelected, updateSelectedOptions, modifier1, $changed));
        }
    }

    /**
     * Draws a poll post: an avatar column beside a message bubble whose body holds the options and
     * voting controls. Nothing is drawn when the post has no meta, no vote or no options.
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
            Modifier modifier,
            MessagePlacement userTextRequestFlags,
            di7 userName,
            HighlightMode userAvatarPresence,
            Composer $composer,
            int $changed,
            int $changed1,
            int $default) {
        // Each required argument is checked here, so a null fails with NullPointerException before
        // any UI work starts.
        pollMessage.getClass();
        onPostClick.getClass();
        onDeleteRequest.getClass();
        onEditSubmit.getClass();
        onEditCancel.getClass();
        propograteVote.getClass();
        submitVoting.getClass();
        unvoteOption.getClass();

        Composer $this_renderVotePost = $composer.startRestartGroup(115720187);
        Applier $composer2 = $this_renderVotePost.getApplier();

        // Dirty param Bitmask
        int $dirty;
        // A slot is computed here only when the caller left it 0 in $changed. A nonzero slot means
        // the caller already knows whether that argument changed.
        if (($changed & 6) == 0) {
            $dirty = ($this_renderVotePost.changed(pollMessage) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $this_renderVotePost.changedInstance(onPostClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $this_renderVotePost.changedInstance(onDeleteRequest) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $this_renderVotePost.changedInstance(onEditSubmit) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $this_renderVotePost.changedInstance(onEditCancel) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $this_renderVotePost.changedInstance(propograteVote) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $this_renderVotePost.changedInstance(submitVoting) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $this_renderVotePost.changedInstance(unvoteOption) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $this_renderVotePost.changed(previewTextVisibleCharacterLimit) ? 67108864 : 33554432;
        }
        // Bit 9 of $default stands for modifier, the tenth parameter (index 9). A defaulted
        // modifier is marked with the constant 0x30000000, so it never causes a rerun.
        int modifierDefault = $default & 0x200;
        if (modifierDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $this_renderVotePost.changed(modifier) ? 536870912 : 268435456;
        }

        // Default param Bitmask
        int noOrdinal = -1;
        int $dirty1;
        if (($changed1 & 6) == 0) {
            // Enum parameters are compared by ordinal, with null compared as -1, so null and any
            // value give different results.
            $dirty1 = $changed1 | ($this_renderVotePost.changed(userTextRequestFlags == null ? -1
                    : userTextRequestFlags.ordinal()) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            // 0x800 is bit 11, userName. When defaulted, it is derived from userTextRequestFlags
            // and marked unchanged (16) here, because changes reach it through that flag's slot.
            $dirty1 |= ($default & 0x800) == 0 && $this_renderVotePost.changed(userName) ? 32 : 16;
        }
        // 0x1000 is bit 12, userAvatarPresence.
        int presenceDefault = $default & 0x1000;
        int $dirty2;
        if (presenceDefault != 0) {
            $dirty2 = $dirty1 | 0x180;
        } else {
            $dirty2 = ($changed1 & 0x180) == 0
                    ? $dirty1 | ($this_renderVotePost.changed(userAvatarPresence != null ? userAvatarPresence.ordinal()
                            : noOrdinal) ? 256 : 128)
                    : $dirty1;
        }

        Modifier param_modifier;
        di7 param_name;
        HighlightMode param_userAvatarPresence;
        // Skips only when bit 0 is clear and every slot in both masks reads "unchanged":
        // 0x12492492 (306783378) covers the nine slots of $dirty, and 0x92 (146) covers the three
        // of $dirty2.
        if ($this_renderVotePost.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty2 & 0x93) != 146, $dirty & 1)) {
            $this_renderVotePost.startDefaults();
            Modifier companion = Modifier.Companion;
            // When bit 0 of $changed is set and f0() is false, the arguments are used as passed
            // and no defaults are filled in.
            if (($changed & 1) != 0 && !$this_renderVotePost.getDefaultsInvalid()) {
                $this_renderVotePost.skipToGroupEnd();
                param_modifier = modifier;
                param_name = userName;
                param_userAvatarPresence = userAvatarPresence;
            } else {
                if (modifierDefault != 0) {
                    param_modifier = companion;
                } else {
                    param_modifier = modifier;
                }
                // Defaults: modifier becomes companion, userName comes from
                // MessageStyles.bubblePadding(userTextRequestFlags), and presence becomes
                // HighlightMode.None.
                param_name = ($default & 0x800) != 0 ? MessageStyles.bubblePadding(userTextRequestFlags) : userName;
                if (presenceDefault != 0) {
                    param_userAvatarPresence = HighlightMode.None;
                } else {
                    param_userAvatarPresence = userAvatarPresence;
                }
            }
            $this_renderVotePost.endDefaults();

            // A post without vote data or without options is not drawn
            PostMeta meta = pollMessage.getPost().getMeta();
            PollVote vote;
            if (meta == null || (vote = meta.getVote()) == null) {
                // Returning early still registers a restart callback, so a later rerun can draw
                // the post. The last argument tells the exits apart: 0 here, 1 for empty options
                // and 2 at the end.
                ScopeUpdateScope endRestartGroup$33 = $this_renderVotePost.endRestartGroup();
                if (endRestartGroup$33 != null) {
                    endRestartGroup$33.updateScope(new PollRecompose(pollMessage, onPostClick, onDeleteRequest, onEditSubmit,
                            onEditCancel, propograteVote, submitVoting, unvoteOption,
                            previewTextVisibleCharacterLimit, param_modifier, userTextRequestFlags, param_name,
                            param_userAvatarPresence, $changed, $changed1, $default, 0));
                    return;
                }
                return;
            }
            if (pollMessage.getOptions().isEmpty()) {
                ScopeUpdateScope endRestartGroup$34 = $this_renderVotePost.endRestartGroup();
                if (endRestartGroup$34 != null) {
                    endRestartGroup$34.updateScope(new PollRecompose(pollMessage, onPostClick, onDeleteRequest, onEditSubmit,
                            onEditCancel, propograteVote, submitVoting, unvoteOption,
                            previewTextVisibleCharacterLimit, param_modifier, userTextRequestFlags, param_name,
                            param_userAvatarPresence, $changed, $changed1, $default, 1));
                    return;
                }
                return;
            }

            boolean optionsChanged = $this_renderVotePost.changed(pollMessage.getOptions());
            Object it3 = $this_renderVotePost.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The "current user voted" flag is recomputed only when the option list differs from
            // the last one seen. The scan stops at the first option the current user voted for.
            if (optionsChanged || it3 == empty) {
                v05<ChatMessage.PollOptionUi> options = pollMessage.getOptions();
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
                $this_renderVotePost.updateRememberedValue(it3);
            }
            boolean hasUserUpvotedPoll = (Boolean) it3;

            boolean canVoteMoreThatOne = Intrinsics.areEqual(vote.getMode(), "more");
            boolean voteChanged = $this_renderVotePost.changed(vote.getVoteUid());
            Object selectedValue = $this_renderVotePost.rememberedValue();
            // The selection is rebuilt from ai3.a whenever the vote uid changes, so picks made
            // under an earlier vote uid are dropped.
            if (voteChanged || selectedValue == empty) {
                selectedValue = SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
                $this_renderVotePost.updateRememberedValue(selectedValue);
            }
            nt6 selectedOptions = (nt6) selectedValue;

            // This copy is keyed by the post number, not the vote uid. It survives vote uid
            // changes and is rebuilt only for a different post.
            Object[] $keys = {pollMessage.getPost().getPostNo()};
            Object copyInit = $this_renderVotePost.rememberedValue();
            if (copyInit == empty) {
                copyInit = new SaveableInitLambda(9);
                $this_renderVotePost.updateRememberedValue(copyInit);
            }
            nt6 selectedOptionsCopy = (nt6) js2.M($keys, (Function0) copyInit, $this_renderVotePost);

            boolean voteChangedForMarker = $this_renderVotePost.changed(vote.getVoteUid());
            Object markerValue = $this_renderVotePost.rememberedValue();
            // The unread marker resets to false whenever the vote uid changes.
            if (voteChangedForMarker || markerValue == empty) {
                markerValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $this_renderVotePost.updateRememberedValue(markerValue);
            }
            nt6 showUnreadMarker$delegate = (nt6) markerValue;

            boolean hasReactions = !pollMessage.getReactions().isEmpty();
            Function3 reactionPopups = ComposableLambdaKt.rememberComposableLambda(1050801300, true, new PollContentLambda(pollMessage, 13), $this_renderVotePost, 0);
            Modifier filledModifier = param_modifier.g(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            Object interactionSource = $this_renderVotePost.rememberedValue();
            Modifier postModifier = cd.J(jy1.d(filledModifier,
                    (cs6) (interactionSource == empty ? bca.h($this_renderVotePost) : interactionSource), null, null,
                    onEditCancel, onEditSubmit, 444), param_name);

            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy postViewColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), $this_renderVotePost, 0);
            int columnKeyHash = Long.hashCode($this_renderVotePost.getCompositeKeyHashCode());
            CompositionLocalMap postViewColumnContentDensity = $this_renderVotePost.getCurrentCompositionLocalMap();
            Modifier postViewColumnContentModifier = ComposedModifierKt.materializeModifier($this_renderVotePost, postModifier);
            Function0 constructor$ui = ComposeUiNode.Companion.getConstructor();
            if ($composer2 == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $this_renderVotePost.startReusableNode();
            if ($this_renderVotePost.getInserting()) {
                $this_renderVotePost.createNode(constructor$ui);
            } else {
                $this_renderVotePost.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set($this_renderVotePost, postViewColumnMeasurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set($this_renderVotePost, postViewColumnContentDensity, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set($this_renderVotePost, columnKeyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile($this_renderVotePost, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set($this_renderVotePost, postViewColumnContentModifier, setModifier);

            // Avatar and message bubble side by side
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $this_renderVotePost, 0);
            int rowKeyHash = Long.hashCode($this_renderVotePost.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $this_renderVotePost.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($this_renderVotePost, companion);
            if ($composer2 == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $this_renderVotePost.startReusableNode();
            if ($this_renderVotePost.getInserting()) {
                $this_renderVotePost.createNode(constructor$ui);
            } else {
                $this_renderVotePost.useNode();
            }
            ComposeInterop.set($this_renderVotePost, rowPolicy, setMeasurePolicy);
            ComposeInterop.set($this_renderVotePost, rowLocals, setLocals);
            ConverterHolder.applyCompositionState(rowKeyHash, $this_renderVotePost, setKeyHash, $this_renderVotePost,
                    applyKeyHash);
            ComposeInterop.set($this_renderVotePost, rowModifier, setModifier);
            // $dirty << 9 & 0xe000 moves onPostClick's slot (0x70) into the callee's fifth slot,
            // and $dirty << 3 & 0x70000 moves onEditCancel's slot (0xe000) into its sixth. For
            // example, 0x20 << 9 = 0x4000 and 0x4000 << 3 = 0x20000.
            AvatarColumn.show(pollMessage.getStartsGroup(), pollMessage.getAvatarUrl(),
                    ChatMessages.getAvatarPresence(pollMessage.getPost()), null, onPostClick, onEditCancel,
                    $this_renderVotePost, $dirty << 9 & 0xe000 | 0x70000 & $dirty << 3, 8);
            // An 8-wide spacer separates the avatar column from the bubble.
            SpacerKt.Spacer(ComposeInterop.width(companion, 8.0F), $this_renderVotePost, 0);
            boolean startsGroup = pollMessage.getStartsGroup();
            String postUserName = pollMessage.getUserName();
            String time = pollMessage.getTime();
            boolean ownPost = pollMessage.isOwnPost();
            String editedAtTime = pollMessage.getEditedAtTime();
            MessageBubble.show(startsGroup, postUserName, time, ownPost,
                    MessageStyles.bubbleModifier(new yn5(1.0F, true), userTextRequestFlags, param_userAvatarPresence,
                            pollMessage.getPost().isRead(), false, $this_renderVotePost, 8),
                    null, false, false, false,
                    editedAtTime, null, null, null, null, false,
                    ComposableLambdaKt.rememberComposableLambda(-657320493, true, new PollBodyLambda(vote, canVoteMoreThatOne, hasUserUpvotedPoll, reactionPopups,
                            hasReactions, selectedOptionsCopy, showUnreadMarker$delegate, pollMessage,
                            onDeleteRequest, selectedOptions, propograteVote, previewTextVisibleCharacterLimit,
                            submitVoting, unvoteOption), $this_renderVotePost, 0),
                    $this_renderVotePost, 805306368, 100663296, 260576);
            // Closes the row and then the column opened above, innermost first.
            $this_renderVotePost.endNode();
            $this_renderVotePost.endNode();
        } else {
            $this_renderVotePost.skipToGroupEnd();
            param_modifier = modifier;
            param_name = userName;
            param_userAvatarPresence = userAvatarPresence;
        }
        ScopeUpdateScope endRestartGroup = $this_renderVotePost.endRestartGroup();
        if (endRestartGroup != null) {
            // Normal exit. The arguments carry the defaults resolved above, while $changed,
            // $changed1 and $default pass through unchanged so a rerun resolves them the same way.
            endRestartGroup.updateScope(new PollRecompose(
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
            ));
        }
    }

    /**
     * Draws one avatar per entry of labels, using each entry as a String. A non-String entry fails
     * with ClassCastException.
     */
    public static final void renderOptionLabels(v05 labels, Modifier modifier, Composer composer,
            int $changed) {
        Composer startRestartGroup$22 = composer.startRestartGroup(1493471777);
        int $dirty = (startRestartGroup$22.changed(labels) ? 4 : 2) | $changed | (startRestartGroup$22.changed(modifier) ? 32 : 16);
        // Skips only when bit 0 is clear and both slots read "unchanged" (2 + 16 = 18).
        if (startRestartGroup$22.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // Avatars overlap: each one is shifted by smallSpacing from the previous one
            float overlapCount = labels.size() - 1;
            float spacing = PollLayouts.smallSpacing;
            float size = PollLayouts.avatarSize;
            // Width is (n - 1) * 12 + 16 for n labels: 3 labels give 40, 1 gives 16, and an empty
            // list gives 4. Height is avatarSize.
            Modifier modifier$1 = ComposeInterop.height(ComposeInterop.width(modifier, overlapCount * spacing + size), size);
            MeasurePolicy measurePolicy1 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(startRestartGroup$22.getCompositeKeyHashCode());
            CompositionLocalMap locals = startRestartGroup$22.getCurrentCompositionLocalMap();
            Modifier modifier$2 = ComposedModifierKt.materializeModifier(startRestartGroup$22, modifier$1);
            Function0 constructor$ui = ComposeUiNode.Companion.getConstructor();
            if (startRestartGroup$22.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup$22.startReusableNode();
            if (startRestartGroup$22.getInserting()) {
                startRestartGroup$22.createNode(constructor$ui);
            } else {
                startRestartGroup$22.useNode();
            }
            ComposeInterop.set(startRestartGroup$22, measurePolicy1, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(startRestartGroup$22, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            ComposeInterop.set(startRestartGroup$22, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(startRestartGroup$22, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(startRestartGroup$22, modifier$2, ComposeUiNode.Companion.getSetModifier());
            startRestartGroup$22.startReplaceGroup(953601375);
            Iterator iterator = labels.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object label = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after counting past Integer.MAX_VALUE. In that case
                // g02.k() runs and the throw null ends the loop.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each avatar is shifted right by index * smallSpacing: 0, 12, 24 and so on.
                Avatar.show((String) label, null,
                        og0.a(js2.I(Modifier.Companion, index * spacing, 0.0F, 2), 1.0F, aq.a(startRestartGroup$22).m, mc9.a),
                        PollLayouts.avatarSize, 0.0F, 0.0F, startRestartGroup$22, 3120, 48);
                index = nextIndex;
            }
            startRestartGroup$22.endReplaceGroup();
            startRestartGroup$22.endNode();
        } else {
            startRestartGroup$22.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup$4 = startRestartGroup$22.endRestartGroup();
        if (endRestartGroup$4 != null) {
            // Restart callback that reruns this strip with the same labels and modifier.
            endRestartGroup$4.updateScope(new ComposeLambdaWrapper2(labels, modifier, $changed, 1));
        }
    }
}
