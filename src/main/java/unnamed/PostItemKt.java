package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PostItemKt {
    public static final void renderPostItem(ChatMessage.TextMessage message, Function0<Unit> onReply, Function0<Unit> onEdit,
            Function1<? super String, Unit> onCopy, Function1<? super Integer, Unit> onReactionClick,
            Function1<? super Integer, Unit> onBranchClick, Function1<? super String, Unit> onLinkClick,
            Function1<? super String, Unit> onTextClick, Function0<Unit> onExpand, Function0<Unit> onCollapse, int index, Modifier modifier,
            SortMode sortMode, Modifier2 modifier2, LinkStyle linkStyle, boolean selectionMode,
            Function1<? super BotAction, Unit> onBotAction, Function1<? super String, Unit> onMention,
            Function1<? super Integer, Unit> onUserClick, Function1<? super String, Unit> onHashtag, boolean interactive,
            Function2<? super Integer, ? super Integer, Unit> onSizeChange, Function0<Unit> onDelete, Function0<Unit> onPin,
            Function1<? super String, Unit> onShare, Function1<? super String, Unit> onReport, Composer composer,
            int changed, int changed1, int changed2, int defaults) {
        // These checks throw NullPointerException if any of the first ten parameters is null; the
        // later parameters are not checked here.
        message.getClass();
        onReply.getClass();
        onEdit.getClass();
        onCopy.getClass();
        onReactionClick.getClass();
        onBranchClick.getClass();
        onLinkClick.getClass();
        onTextClick.getClass();
        onExpand.getClass();
        onCollapse.getClass();
        Composer composerImpl = composer.startRestartGroup(335806079);
        // Records for each parameter whether it changed since the last composition.
        int dirty;
        // Each parameter has a 3-bit slot. A caller slot of 0 means unknown, so the value is
        // compared here: 4 means changed and 2 means same. Any other caller value is kept as it
        // is.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onReply) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onEdit) ? 256 : 128;
        }
        int bit1024 = 1024;
        Function1 reportCallback;
        if ((changed & 0xc00) == 0) {
            reportCallback = onCopy;
            dirty |= composerImpl.changedInstance(onCopy) ? 2048 : 1024;
        } else {
            reportCallback = onCopy;
        }
        int bit16384 = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onReactionClick) ? 16384 : 8192;
        }
        int bit131072 = 131072;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onBranchClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onLinkClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onTextClick) ? 8388608 : 4194304;
        }
        int bit67108864 = 67108864;
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onExpand) ? 67108864 : 33554432;
        }
        int bit268435456 = 268435456;
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onCollapse) ? 536870912 : 268435456;
        }
        int dirty1Base;
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composerImpl.changed(index) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        // A modifier left at its default fills the slot with 0x30 (3 << 4). That includes the
        // "same" bit, so the modifier never forces a new pass on its own.
        int modifierDefault = defaults & 0x800;
        if (modifierDefault != 0) {
            dirty1Base |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1Base |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // A null enum is compared as ordinal -1, so moving between null and a value still counts
        // as a change.
        int noOrdinal = -1;
        if ((changed1 & 0x180) == 0) {
            dirty1Base |= composerImpl.changed(sortMode == null ? -1 : sortMode.ordinal()) ? 256 : 128;
        }
        // A defaulted modifier2 is not compared. Its value is derived from sortMode later, and its
        // slot is cleared there.
        int dirty1 = (changed1 & 0xc00) == 0
                ? dirty1Base | ((defaults & 0x2000) == 0 && composerImpl.changed(modifier2) ? 2048 : 1024)
                : dirty1Base;
        int linkStyleDefault = defaults & 0x4000;
        if (linkStyleDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(linkStyle != null ? linkStyle.ordinal() : noOrdinal) ? 16384 : 8192;
        }
        int selectionDefault = defaults & 0x8000;
        if (selectionDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            // Unlike the other slots, this test is negated: a changed selectionMode sets 131072.
            dirty1 |= !composerImpl.changed(selectionMode) ? 65536 : bit131072;
        }
        int botActionDefault = defaults & 0x10000;
        if (botActionDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onBotAction) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changedInstance(onMention) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= !composerImpl.changedInstance(onUserClick) ? 33554432 : bit67108864;
        }
        int hashtagDefault = defaults & 0x80000;
        if (hashtagDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composerImpl.changedInstance(onHashtag) ? 536870912 : bit268435456;
        }
        int interactiveDefault = defaults & 0x100000;
        int dirty2;
        if (interactiveDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composerImpl.changed(interactive) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int sizeChangeDefault = defaults & 0x200000;
        if (sizeChangeDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composerImpl.changedInstance(onSizeChange) ? 32 : 16;
        }
        int deleteDefault = defaults & 0x400000;
        if (deleteDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composerImpl.changedInstance(onDelete) ? 256 : 128;
        }
        int pinDefault = defaults & 0x800000;
        if (pinDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= composerImpl.changedInstance(onPin) ? 2048 : bit1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= !composerImpl.changedInstance(onShare) ? 8192 : bit16384;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= 0x10000;
        }
        Function1 resolvedBotAction;
        Function1 resolvedHashtag;
        boolean resolvedInteractive;
        Function1 resolvedReport;
        Function0 resolvedPin;
        Function2 resolvedSizeChange;
        Function0 resolvedDelete;
        Modifier resolvedModifier;
        Modifier2 resolvedModifier2;
        LinkStyle resolvedLinkStyle;
        // 0x12492493 selects bit 0 plus the low "same" bit of every slot (bits 1, 4, 7 … 28). The
        // expression is false only when bit 0 is clear and every slot holds 2 or 6. A slot of 4
        // clears its bit and makes the expression true. dirty2 only has six slots, so its mask
        // stops at bit 16.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12493) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier emptyModifier = Modifier.Companion;
            androidx.compose.runtime.a.a_2.a empty = Composer.Companion.getEmpty();
            Function1 botActionValue;
            Function1 hashtagValue;
            int adjustedDirty2;
            // When changed bit 0 is set and f0() is false, defaults are not recomputed. The passed
            // values are used, and the slots of derived defaults are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedLinkStyle = linkStyle;
                botActionValue = onBotAction;
                hashtagValue = onHashtag;
                resolvedSizeChange = onSizeChange;
                resolvedDelete = onDelete;
                resolvedPin = onPin;
                reportCallback = onReport;
                dirty1 = (defaults & 0x2000) != 0 ? dirty1 & ~0x1c00 : dirty1;
                adjustedDirty2 = dirty2 & ~0x70000;
                resolvedModifier = modifier;
                resolvedModifier2 = modifier2;
            } else {
                // Fills in the default values of parameters the caller left out.
                if (modifierDefault != 0) {
                    resolvedModifier = emptyModifier;
                } else {
                    resolvedModifier = modifier;
                }
                if ((defaults & 0x2000) != 0) {
                    resolvedModifier2 = PostLayoutKt.contentPadding(sortMode);
                    // Clears this slot because the derived value was never compared.
                    dirty1 &= ~0x1c00;
                } else {
                    resolvedModifier2 = modifier2;
                }
                resolvedLinkStyle = linkStyleDefault != 0 ? LinkStyle.None : linkStyle;
                selectionMode = selectionDefault != 0 ? false : selectionMode;
                if (botActionDefault != 0) {
                    // Default callbacks are stored in the composer slot the first time only. Later
                    // passes get the same instance, so comparing it against the stored value does
                    // not report a change.
                    Object cached = composerImpl.rememberedValue();
                    if (cached == empty) {
                        cached = new i48(7);
                        composerImpl.updateRememberedValue(cached);
                    }
                    botActionValue = (Function1) cached;
                } else {
                    botActionValue = onBotAction;
                }
                if (hashtagDefault != 0) {
                    Object cached = composerImpl.rememberedValue();
                    if (cached == empty) {
                        cached = new i48(8);
                        composerImpl.updateRememberedValue(cached);
                    }
                    hashtagValue = (Function1) cached;
                } else {
                    hashtagValue = onHashtag;
                }
                if (interactiveDefault != 0) {
                    interactive = true;
                }
                if (sizeChangeDefault != 0) {
                    Object cached = composerImpl.rememberedValue();
                    if (cached == empty) {
                        cached = new hs7(12);
                        composerImpl.updateRememberedValue(cached);
                    }
                    resolvedSizeChange = (Function2) cached;
                } else {
                    resolvedSizeChange = onSizeChange;
                }
                if (deleteDefault != 0) {
                    Object cached = composerImpl.rememberedValue();
                    if (cached == empty) {
                        cached = new zv7(13);
                        composerImpl.updateRememberedValue(cached);
                    }
                    resolvedDelete = (Function0) cached;
                } else {
                    resolvedDelete = onDelete;
                }
                if (pinDefault != 0) {
                    Object cached = composerImpl.rememberedValue();
                    if (cached == empty) {
                        cached = new zv7(14);
                        composerImpl.updateRememberedValue(cached);
                    }
                    resolvedPin = (Function0) cached;
                } else {
                    resolvedPin = onPin;
                }
                adjustedDirty2 = dirty2 & ~0x70000;
            }
            composerImpl.endDefaults();
            // The post number is the only key passed to js2.M, together with a remembered
            // initializer.
            Object[] saveKeys = {message.getPost().getPostNo()};
            Object cached = composerImpl.rememberedValue();
            if (cached == empty) {
                cached = new zv7(15);
                composerImpl.updateRememberedValue(cached);
            }
            nt6 savedState = (nt6) js2.M(saveKeys, (Function0) cached, composerImpl);
            // Picks the section shown under the post header.
            PostType postType;
            if (!message.getReactions().isEmpty()) {
                postType = PostType.REACTIONS;
            } else if (message.getPost().hasBranch()) {
                postType = PostType.BRANCH;
            } else if (message.isLongText()) {
                postType = PostType.EXPAND;
            } else if (message.getPost().getPostType() != PostKind.ENCRYPTED && !message.getPost().isChecklist()) {
                Collection<TextToken> textParsed = (Collection) message.getPost().getTextParsed();
                if (textParsed != null && !textParsed.isEmpty()) {
                    postType = PostType.TEXT;
                } else {
                    postType = PostType.BODY;
                }
            } else {
                postType = PostType.BODY;
            }
            // Moves the selectionMode slot from bits 16–18 down to bits 4–6, the callee's
            // second-argument slot. For example, 0x30000 >> 12 = 0x30.
            long labelSize = EditHistoryKt.measureLabelSize(message.getTime(), selectionMode, composerImpl,
                    dirty1 >> 12 & 0x70, 4);
            Function3 statusContent = RememberedLayerUtils.rememberInvalidatingState(-1329597096,
                    new mp0(message, selectionMode, 8), composerImpl);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier filledModifier = resolvedModifier.g(fillWidth);
            Object cachedSource = composerImpl.rememberedValue();
            Modifier clickableModifier = jy1.d(filledModifier,
                    (cs6) (cachedSource == empty ? bca.h(composerImpl) : cachedSource), null, null, onEdit, onReply,
                    444);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            ComposeNodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            Applier applier = composerImpl.getApplier();
            Function3 replyContent = null;
            // No node can be emitted without an applier. In that case F() is called and null is
            // thrown, so the code below never runs.
            if (applier == null) {
                ModifierExt.F();
                throw null;
            }
            composerImpl.startReusableNode();
            // The node is created through the factory only when S is set; otherwise o() is called.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The column node is given its policy, locals, key hash, attach step and modifier. The
            // row below repeats the same order.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, boxedKeyHash, setKeyHash);
            Function1 attach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, attach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, materialized, setModifier);
            Modifier paddedModifier = ModifierExt.J(fillWidth, resolvedModifier2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            if (composerImpl.getApplier() == null) {
                ModifierExt.F();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, rowPolicy, setPolicy);
            ComposeInterop.set(composerImpl, rowLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(rowKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, attach);
            ComposeInterop.set(composerImpl, rowMaterialized, setModifier);
            PostAvatarKt.PostAvatar(message.getStartsGroup(), message.getAvatarUrl(),
                    PostPresenceKt.getAvatarPresence(message.getPost()), null, onExpand, onEdit, composerImpl,
                    dirty >> 12 & 0xe000 | dirty << 9 & 0x70000, 8);
            EnumEntriesFactory.a(ComposeInterop.width(emptyModifier, 8.0F), composerImpl);
            boolean startsGroup = message.getStartsGroup();
            String userName = message.getUserName();
            String time = message.getTime();
            boolean isOwnPost = message.isOwnPost();
            String editedAtTime = message.getEditedAtTime();
            EntityList<String> editorAvatarUrls = message.getEditorAvatarUrls();
            ForwardedInfo forwardedInfo = message.getForwardedInfo();
            Function3 forwardedContent;
            if (forwardedInfo == null) {
                // Both branches open and close a group, with keys one apart. Switching between a
                // null and a non-null forward therefore swaps whole groups, and the slots that
                // follow are not shifted.
                composerImpl.startReplaceGroup(2117861560);
                composerImpl.endReplaceGroup();
                forwardedContent = null;
            } else {
                composerImpl.startReplaceGroup(2117861561);
                forwardedContent = RememberedLayerUtils.rememberInvalidatingState(-398435586,
                        new s18(forwardedInfo, resolvedSizeChange, resolvedDelete, 2), composerImpl);
                composerImpl.endReplaceGroup();
            }
            MessageMeta meta = message.getPost().getMeta();
            Reply reply;
            // The reply section appears only when meta, its reply and the post's replyNo are all
            // present.
            if (meta == null || (reply = meta.getReply()) == null || message.getPost().getReplyNo() == null) {
                reply = null;
            }
            if (reply == null) {
                composerImpl.startReplaceGroup(2118518512);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2118518513);
                replyContent = RememberedLayerUtils.rememberInvalidatingState(-399844214,
                        new t18(index, reply, onBranchClick, 3), composerImpl);
                composerImpl.endReplaceGroup();
            }
            EditHistoryKt.EditHistoryEntry(startsGroup, userName, time, isOwnPost,
                    PostLayoutKt.headerModifier(new yn5(1.0F, true), sortMode, resolvedLinkStyle,
                            message.getPost().isRead(), false, composerImpl, 8),
                    null, selectionMode, false, false, editedAtTime, editorAvatarUrls, resolvedPin, forwardedContent,
                    replyContent, false,
                    RememberedLayerUtils.rememberInvalidatingState(329673303,
                            new q58(message, statusContent, onCopy, onReactionClick, onReply, onEdit,
                                    resolvedBotAction = botActionValue, onMention, onUserClick, onShare, labelSize,
                                    postType, savedState, resolvedHashtag = hashtagValue,
                                    resolvedInteractive = interactive, resolvedReport = reportCallback, onCollapse,
                                    index, onLinkClick, onTextClick),
                            composerImpl),
                    composerImpl, 0x1c00000 & dirty1 << 6 | 0x30000000, adjustedDirty2 >> 3 & 0x380 | 0x6000000,
                    229728);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Nothing is recomposed here, so the inputs stand as the resolved values for the
            // restart lambda.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedModifier2 = modifier2;
            resolvedLinkStyle = linkStyle;
            resolvedBotAction = onBotAction;
            resolvedHashtag = onHashtag;
            resolvedInteractive = interactive;
            resolvedSizeChange = onSizeChange;
            resolvedDelete = onDelete;
            resolvedPin = onPin;
            resolvedReport = onReport;
        }
        // The restart lambda captures the resolved values together with the original changed and
        // defaults words. A rerun can then repeat the same default handling.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new r58(message, onReply, onEdit, onCopy, onReactionClick, onBranchClick, onLinkClick,
                    onTextClick, onExpand, onCollapse, index, resolvedModifier, sortMode, resolvedModifier2,
                    resolvedLinkStyle, selectionMode, resolvedBotAction, onMention, onUserClick, resolvedHashtag,
                    resolvedInteractive, resolvedSizeChange, resolvedDelete, resolvedPin, onShare, resolvedReport,
                    changed, changed1, changed2, defaults));
        }
    }
}
