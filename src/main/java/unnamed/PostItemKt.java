/*
 * Renders one chat post as a Compose item. It fills in defaults for parameters the caller left out
 * and decides from the message which section follows the header. It then builds a column holding a
 * row with the avatar, a spacer and the edit-history header, whose content lambda carries the
 * message and all callbacks. Three changed words and a defaults word drive the work: each
 * parameter's slot is filled from a comparison, and the body is skipped when every slot reads as
 * unchanged. At the end the resolved arguments are captured in an r58 stored on the scope returned
 * by Z().
 */
package unnamed;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableList;

public final class PostItemKt {
    public static final void renderPostItem(ChatMessage.TextMessage message, Function0<Unit> onReply, Function0<Unit> onEdit,
            Function1<? super String, Unit> onCopy, Function1<? super Integer, Unit> onReactionClick,
            Function1<? super Integer, Unit> onBranchClick, Function1<? super String, Unit> onLinkClick,
            Function1<? super String, Unit> onTextClick, Function0<Unit> onExpand, Function0<Unit> onCollapse, int index, ln6 modifier,
            SortMode sortMode, Modifier2 modifier2, LinkStyle linkStyle, boolean selectionMode,
            Function1<? super BotAction, Unit> onBotAction, Function1<? super String, Unit> onMention,
            Function1<? super Integer, Unit> onUserClick, Function1<? super String, Unit> onHashtag, boolean interactive,
            Function2<? super Integer, ? super Integer, Unit> onSizeChange, Function0<Unit> onDelete, Function0<Unit> onPin,
            Function1<? super String, Unit> onShare, Function1<? super String, Unit> onReport, androidx.compose.runtime.a composer,
            int changed, int changed1, int changed2, int defaults) {
        // Each getClass() call throws NullPointerException when its argument is null, so the ten
        // leading parameters are checked up front; the later ones are not.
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
        // All later composer calls go through composerImpl, the object h returns for the fixed key
        // 335806079.
        androidx.compose.runtime.c composerImpl = composer.h(335806079);
        // Records for each parameter whether it changed since the last composition.
        int dirty;
        // Each parameter owns a three-bit slot; for position k in a word it is masked by 6 shifted
        // left 3k. A slot the caller already filled is kept; otherwise the comparison result picks
        // 4 over 2, shifted the same way. For onEdit, at k = 2, that is 256 or 128 under mask
        // 0x180.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.v(onReply) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.v(onEdit) ? 256 : 128;
        }
        // bit1024, bit16384, bit131072, bit67108864 and bit268435456 only hold constants reused in
        // later ternaries, and reportCallback gets onReport on both paths.
        int bit1024 = 1024;
        Function1 reportCallback;
        if ((changed & 0xc00) == 0) {
            reportCallback = onReport;
            dirty |= composerImpl.v(onCopy) ? 2048 : 1024;
        } else {
            reportCallback = onReport;
        }
        int bit16384 = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.v(onReactionClick) ? 16384 : 8192;
        }
        int bit131072 = 131072;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.v(onBranchClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.v(onLinkClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.v(onTextClick) ? 8388608 : 4194304;
        }
        int bit67108864 = 67108864;
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.v(onExpand) ? 67108864 : 33554432;
        }
        int bit268435456 = 268435456;
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.v(onCollapse) ? 536870912 : 268435456;
        }
        int dirty1Base;
        // changed1 holds the next ten parameters, index through onHashtag, with the same slot
        // layout starting again at mask 6 for index.
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composerImpl.d(index) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        // The defaults word has one bit per parameter position counted from message at 0: modifier
        // at position 11 is 0x800, linkStyle at 14 is 0x4000 and onPin at 23 is 0x800000. A
        // defaulted slot is set to both bits instead of being compared.
        int modifierDefault = defaults & 0x800;
        if (modifierDefault != 0) {
            dirty1Base |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1Base |= composerImpl.I(modifier) ? 32 : 16;
        }
        int noOrdinal = -1;
        if ((changed1 & 0x180) == 0) {
            // Enums are compared by ordinal, with -1 standing for null, so a null sortMode or
            // linkStyle is passed as the same value on each pass.
            dirty1Base |= composerImpl.d(sortMode == null ? -1 : sortMode.ordinal()) ? 256 : 128;
        }
        // A defaulted modifier2 gets 1024, not both bits, and its default is later derived from
        // sortMode; its slot bits 0x1c00 are cleared once that default is chosen.
        int dirty1 = (changed1 & 0xc00) == 0
                ? dirty1Base | ((defaults & 0x2000) == 0 && composerImpl.I(modifier2) ? 2048 : 1024)
                : dirty1Base;
        int linkStyleDefault = defaults & 0x4000;
        if (linkStyleDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.d(linkStyle != null ? linkStyle.ordinal() : noOrdinal) ? 16384 : 8192;
        }
        int selectionDefault = defaults & 0x8000;
        if (selectionDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= !composerImpl.a(selectionMode) ? 65536 : bit131072;
        }
        int botActionDefault = defaults & 0x10000;
        if (botActionDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.v(onBotAction) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.v(onMention) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= !composerImpl.v(onUserClick) ? 33554432 : bit67108864;
        }
        int hashtagDefault = defaults & 0x80000;
        if (hashtagDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composerImpl.v(onHashtag) ? 536870912 : bit268435456;
        }
        int interactiveDefault = defaults & 0x100000;
        int dirty2;
        // changed2 covers only the last six parameters, interactive through onReport, so six slots
        // are checked in this word.
        if (interactiveDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composerImpl.a(interactive) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int sizeChangeDefault = defaults & 0x200000;
        if (sizeChangeDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composerImpl.v(onSizeChange) ? 32 : 16;
        }
        int deleteDefault = defaults & 0x400000;
        if (deleteDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composerImpl.v(onDelete) ? 256 : 128;
        }
        int pinDefault = defaults & 0x800000;
        if (pinDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= composerImpl.v(onPin) ? 2048 : bit1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= !composerImpl.v(onShare) ? 8192 : bit16384;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composerImpl.v(onReport) ? 131072 : 65536;
        }
        Function1 resolvedBotAction;
        Function1 resolvedHashtag;
        boolean resolvedInteractive;
        Function1 resolvedReport;
        Function0 resolvedPin;
        Function2 resolvedSizeChange;
        Function0 resolvedDelete;
        ln6 resolvedModifier;
        Modifier2 resolvedModifier2;
        LinkStyle resolvedLinkStyle;
        // The masks 0x12492493 and 0x12493 keep bit 0 and the 2-bit of each slot. The expected
        // values 0x12492492 and 0x12492 mean every slot has its 2-bit set and bit 0 is clear. The
        // condition passed to p is true when any word differs; for example, onEdit recorded as 256
        // instead of 128 clears bit 7 of dirty. The else branch keeps every argument as passed.
        if (composerImpl.p(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12493) != 74898)) {
            composerImpl.x0();
            ln6 emptyModifier = ln6.a.b;
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            Function1 botActionValue;
            Function1 hashtagValue;
            int adjustedDirty2;
            // When bit 0 of changed is set and f0() is false, no defaults are computed and the
            // caller's values are used as given. The modifier2 slot is still cleared if it was
            // defaulted.
            if ((changed & 1) != 0 && !composerImpl.f0()) {
                composerImpl.B();
                resolvedLinkStyle = linkStyle;
                botActionValue = onBotAction;
                hashtagValue = onHashtag;
                resolvedSizeChange = onSizeChange;
                resolvedDelete = onDelete;
                resolvedPin = onPin;
                reportCallback = onReport;
                dirty1 = (defaults & 0x2000) != 0 ? dirty1 & ~0x1c00 : dirty1;
                // The onReport slot, bits 0x70000 of dirty2, is cleared on both paths before
                // adjustedDirty2 feeds the header call.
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
                    // The default padding comes from contentPadding(sortMode), so it follows that
                    // argument rather than a constant.
                    resolvedModifier2 = PostLayoutKt.contentPadding(sortMode);
                    dirty1 &= ~0x1c00;
                } else {
                    resolvedModifier2 = modifier2;
                }
                // The defaults here are LinkStyle.None and false. selectionMode itself is
                // reassigned, so the resolved value reaches the label, header and r58 capture.
                resolvedLinkStyle = linkStyleDefault != 0 ? LinkStyle.None : linkStyle;
                selectionMode = selectionDefault != 0 ? false : selectionMode;
                if (botActionDefault != 0) {
                    // Each default lambda follows one pattern: when u() returns the empty marker,
                    // a new instance is built and passed to q; otherwise the object u() returned
                    // is cast and used.
                    Object cached = composerImpl.u();
                    if (cached == empty) {
                        cached = new i48(7);
                        composerImpl.q(cached);
                    }
                    botActionValue = (Function1) cached;
                } else {
                    botActionValue = onBotAction;
                }
                if (hashtagDefault != 0) {
                    Object cached = composerImpl.u();
                    if (cached == empty) {
                        cached = new i48(8);
                        composerImpl.q(cached);
                    }
                    hashtagValue = (Function1) cached;
                } else {
                    hashtagValue = onHashtag;
                }
                if (interactiveDefault != 0) {
                    // interactive defaults to true, unlike selectionMode, which defaults to false.
                    interactive = true;
                }
                if (sizeChangeDefault != 0) {
                    Object cached = composerImpl.u();
                    if (cached == empty) {
                        cached = new hs7(12);
                        composerImpl.q(cached);
                    }
                    resolvedSizeChange = (Function2) cached;
                } else {
                    resolvedSizeChange = onSizeChange;
                }
                if (deleteDefault != 0) {
                    Object cached = composerImpl.u();
                    if (cached == empty) {
                        cached = new zv7(13);
                        composerImpl.q(cached);
                    }
                    resolvedDelete = (Function0) cached;
                } else {
                    resolvedDelete = onDelete;
                }
                if (pinDefault != 0) {
                    Object cached = composerImpl.u();
                    if (cached == empty) {
                        cached = new zv7(14);
                        composerImpl.q(cached);
                    }
                    resolvedPin = (Function0) cached;
                } else {
                    resolvedPin = onPin;
                }
                adjustedDirty2 = dirty2 & ~0x70000;
            }
            composerImpl.Y();
            mc7 runtimeState = androidx.compose.runtime.b.a_4;
            // The saved state is keyed by the post number alone, and its factory zv7(15) goes
            // through the same u/q pattern as the default lambdas.
            Object[] saveKeys = {message.getPost().getPostNo()};
            Object cached = composerImpl.u();
            if (cached == empty) {
                cached = new zv7(15);
                composerImpl.q(cached);
            }
            nt6 savedState = (nt6) js2.M(saveKeys, (Function0) cached, composerImpl);
            // Picks the section shown under the post header.
            PostType postType;
            // The checks run in priority order: reactions win over a branch, and a branch wins
            // over long text. TEXT needs a post that is neither encrypted nor a checklist and has
            // a non-empty parsed token list. For example, an encrypted post with parsed text and
            // no reactions, branch or long text gets BODY.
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
            // dirty1 >> 12 & 0x70 moves the selectionMode slot (0x30000 in dirty1) down to 0x30,
            // the slot of the second argument, where selectionMode is passed.
            long labelSize = EditHistoryKt.measureLabelSize(message.getTime(), selectionMode, composerImpl,
                    dirty1 >> 12 & 0x70, 4);
            Function3 statusContent = RememberedLayerUtils.rememberInvalidatingState(-1329597096,
                    new mp0(message, selectionMode, 8), composerImpl);
            sx3 fillWidth = v3a.a_4;
            ln6 filledModifier = resolvedModifier.g(fillWidth);
            Object cachedSource = composerImpl.u();
            // The cs6 argument is the object u() returns, or bca.h(composerImpl) when that is the
            // empty marker. onEdit and onReply go to jy1.d together with the fill-width modifier.
            ln6 clickableModifier = jy1.d(filledModifier,
                    (cs6) (cachedSource == empty ? bca.h(composerImpl) : cachedSource), null, null, onEdit, onReply,
                    444);
            ar.k arrangement = ar.c;
            ea.a_4.getClass();
            x12 columnPolicy = LayoutFactory.a(arrangement, ea.a.n, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            dq7 locals = composerImpl.S();
            ln6 materialized = n92.c(clickableModifier, composerImpl);
            i92.G.getClass();
            ComposeNodeFactory nodeFactory = i92.a.b;
            mq applier = composerImpl.a_4;
            Function3 replyContent = null;
            // Both node openings follow one order. ModifierExt.F() is called, followed by a throw,
            // when a_4 is null. Then z() runs, then w(nodeFactory) or o() depending on S, then the
            // policy, locals, key hash, attach and modifier are set.
            if (applier == null) {
                ModifierExt.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            Function2 setPolicy = i92.a.f;
            CompositionUtil.b(setPolicy, composerImpl, columnPolicy);
            Function2 setLocals = i92.a.e;
            CompositionUtil.b(setLocals, composerImpl, locals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = i92.a.g;
            CompositionUtil.b(setKeyHash, composerImpl, boxedKeyHash);
            Function1 attach = i92.a.h;
            CompositionUtil.a(attach, composerImpl);
            Function2 setModifier = i92.a.d;
            CompositionUtil.b(setModifier, composerImpl, materialized);
            // resolvedModifier2 is combined with the fill width for the row only, so it does not
            // reach the clickable outer column.
            ln6 paddedModifier = ModifierExt.J(fillWidth, resolvedModifier2);
            bd9 rowPolicy = ad9.a(ar.a, ea.a.k, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            dq7 rowLocals = composerImpl.S();
            ln6 rowMaterialized = n92.c(paddedModifier, composerImpl);
            if (composerImpl.a_4 == null) {
                ModifierExt.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            CompositionUtil.b(setPolicy, composerImpl, rowPolicy);
            CompositionUtil.b(setLocals, composerImpl, rowLocals);
            // me2.h takes the key-hash and attach steps that the column performed one call at a
            // time.
            me2.h(rowKeyHash, composerImpl, setKeyHash, composerImpl, attach);
            CompositionUtil.b(setModifier, composerImpl, rowMaterialized);
            // dirty >> 12 & 0xe000 moves onExpand's slot (0xe000000) to 0xe000, and dirty << 9 &
            // 0x70000 moves onEdit's slot (0x380) to 0x70000. These are the slots of PostAvatar's
            // fifth and sixth arguments, where those callbacks are passed.
            PostAvatarKt.PostAvatar(message.getStartsGroup(), message.getAvatarUrl(),
                    PostPresenceKt.getAvatarPresence(message.getPost()), null, onExpand, onEdit, composerImpl,
                    dirty >> 12 & 0xe000 | dirty << 9 & 0x70000, 8);
            d73.a spacing = d73.b;
            // The v3a.m(emptyModifier, 8.0F) item sits between the avatar and the header inside
            // the row.
            EnumEntriesFactory.a(v3a.m(emptyModifier, 8.0F), composerImpl);
            boolean startsGroup = message.getStartsGroup();
            String userName = message.getUserName();
            String time = message.getTime();
            boolean isOwnPost = message.isOwnPost();
            String editedAtTime = message.getEditedAtTime();
            ImmutableList<String> editorAvatarUrls = message.getEditorAvatarUrls();
            ForwardedInfo forwardedInfo = message.getForwardedInfo();
            Function3 forwardedContent;
            // Each branch uses its own J key, one apart from the other, and ends with X(false), so
            // the J and X calls stay paired on both paths; the reply section below does the same.
            if (forwardedInfo == null) {
                composerImpl.J(2117861560);
                composerImpl.X(false);
                forwardedContent = null;
            } else {
                composerImpl.J(2117861561);
                forwardedContent = RememberedLayerUtils.rememberInvalidatingState(-398435586,
                        new s18(forwardedInfo, resolvedSizeChange, resolvedDelete, 2), composerImpl);
                composerImpl.X(false);
            }
            Meta meta = message.getPost().getMeta();
            Reply reply;
            // Reply content needs meta, a reply inside it and a reply number on the post. A reply
            // in meta with a null replyNo still yields no reply section.
            if (meta == null || (reply = meta.getReply()) == null || message.getPost().getReplyNo() == null) {
                reply = null;
            }
            if (reply == null) {
                composerImpl.J(2118518512);
                composerImpl.X(false);
            } else {
                composerImpl.J(2118518513);
                replyContent = RememberedLayerUtils.rememberInvalidatingState(-399844214,
                        new t18(index, reply, onBranchClick, 3), composerImpl);
                composerImpl.X(false);
            }
            // resolvedBotAction, resolvedHashtag, resolvedInteractive and resolvedReport are
            // assigned only inside the q58 arguments on this branch, which keeps them definitely
            // assigned for the r58 capture after the if. In the changed argument, 0x1c00000 &
            // dirty1 << 6 lifts the selectionMode slot from 0x70000 to 0x1c00000.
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
            // There is one X(true) for each of the two node openings above, taken in reverse
            // order: the row, then the column.
            composerImpl.X(true);
            composerImpl.X(true);
            mc7 runtimeStateAfter = androidx.compose.runtime.b.a_4;
        } else {
            // When the body is skipped, every resolved value is the argument as passed, so the r58
            // capture sees the caller's values unchanged.
            composerImpl.B();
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
        // When Z() returns a scope, its d field gets an r58 holding every argument, with defaults
        // already resolved, plus the original changed, changed1, changed2 and defaults words.
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new r58(message, onReply, onEdit, onCopy, onReactionClick, onBranchClick, onLinkClick,
                    onTextClick, onExpand, onCollapse, index, resolvedModifier, sortMode, resolvedModifier2,
                    resolvedLinkStyle, selectionMode, resolvedBotAction, onMention, onUserClick, resolvedHashtag,
                    resolvedInteractive, resolvedSizeChange, resolvedDelete, resolvedPin, onShare, resolvedReport,
                    changed, changed1, changed2, defaults);
        }
    }
}
