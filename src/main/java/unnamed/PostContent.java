/*
 * Composes one post as a column: a body picked by the post's kind, then an expand row for long
 * text, a link preview card, a branch row and a reactions row, each present only when the post has
 * that part. All inputs are captured as final fields in the constructor, and invoke is called with
 * a column scope, the composer and a boxed change mask. contentType picks the one section that
 * receives bodyModifier; every other section gets null in that slot.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * isExpanded and branchColors reach only the checklist body, textSize only the parsed-text body,
 * and expandedState is read by the encrypted body, the collapsed-text choice and the expand row.
 */
public final class PostContent implements Function3 {
    public final ChatMessage.TextMessage postState;
    public final Function2 bodyModifier;
    public final Function1 textColors;
    public final Function1 linkColors;
    public final Function0 textShape;
    public final Function0 onTextClick;
    public final Function1 reactionColors;
    public final Function1 headerColors;
    public final Function1 footerColors;
    public final Function1 onPostClick;
    public final long textSize;
    public final PostPart contentType;
    public final MutableOrderState expandedState;
    public final Function1 branchColors;
    public final boolean isExpanded;
    public final Function1 onLinkClick;
    public final Function0 onBranchClick;
    public final int reactionCount;
    public final Function1 onReactionClick;
    public final Function1 reactionsModifier;

    public PostContent(ChatMessage.TextMessage postState, Function2 bodyModifier, Function1 textColors,
            Function1 linkColors, Function0 textShape, Function0 onTextClick,
            Function1 reactionColors, Function1 headerColors, Function1 footerColors,
            Function1 onPostClick, long textSize, PostPart contentType, MutableOrderState expandedState,
            Function1 branchColors, boolean isExpanded, Function1 onLinkClick, Function0 onBranchClick,
            int reactionCount, Function1 onReactionClick, Function1 reactionsModifier) {
        this.postState = postState;
        this.bodyModifier = bodyModifier;
        this.textColors = textColors;
        this.linkColors = linkColors;
        this.textShape = textShape;
        this.onTextClick = onTextClick;
        this.reactionColors = reactionColors;
        this.headerColors = headerColors;
        this.footerColors = footerColors;
        this.onPostClick = onPostClick;
        this.textSize = textSize;
        this.contentType = contentType;
        this.expandedState = expandedState;
        this.branchColors = branchColors;
        this.isExpanded = isExpanded;
        this.onLinkClick = onLinkClick;
        this.onBranchClick = onBranchClick;
        this.reactionCount = reactionCount;
        this.onReactionClick = onReactionClick;
        this.reactionsModifier = reactionsModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnContentScope listEntry = (ColumnContentScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        // Only bits 0x1 and 0x10 of changed feed the p check below: 16 makes its second argument
        // false, while 0, 1 and 17 make it true.
        int changed = (Integer) obj3;
        // Fails with a NullPointerException when the column scope is null.
        listEntry.getClass();
        // skip the content when nothing it reads has changed
        if (composer.p(changed & 1, (changed & 0x11) != 16)) {
            RuntimeMarker runtimeMarker = androidx.compose.runtime.b.a_4;
            FillElement fillModifier = SizeModifiers.fillMaxWidth;
            Spacing.VerticalSpacing top = Spacing.TOP;
            DpValue.Companion dpCompanion = DpValue.COMPANION;
            Spacing.SpacedSpacing spacedBy = Spacing.spacedBy(2.0F);
            Alignments.COMPANION.getClass();
            // Children are stacked with a gap of Spacing.spacedBy(2.0F) between neighbours and
            // aligned to the start.
            ColumnPolicy columnMeasurePolicy = ColumnPolicies.create(spacedBy, Alignments.Companion.START, composer, 6);
            int keyHash = Long.hashCode(composer.k());
            LocalValues currentCompositionLocalMap = composer.m();
            UiModifier materializedModifier = ModifierMaterializer.materialize(fillModifier, composer);
            UiNode.COMPANION.getClass();
            NodeConstructor nodeConstructor = UiNode.Companion.constructor;
            // A null from i ends the method here: throw null raises a NullPointerException even if
            // invalidApplier returns normally.
            if (composer.i() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(nodeConstructor);
            } else {
                composer.o();
            }
            // The node gets its measure policy, local values, key hash and materialized modifier,
            // in that order, before any section of the post is emitted.
            NodeUpdater.set(UiNode.Companion.setMeasurePolicy, composer, columnMeasurePolicy);
            NodeUpdater.set(UiNode.Companion.setLocalValues, composer, currentCompositionLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(UiNode.Companion.setKeyHash, composer, boxedKeyHash);
            NodeUpdater.apply(UiNode.Companion.applyKeyHash, composer);
            NodeUpdater.set(UiNode.Companion.setModifier, composer, materializedModifier);
            ChatMessage.TextMessage postState = this.postState;
            PostType postType = postState.getPost().getPostType();
            PostType encrypted = PostType.ENCRYPTED;
            Function2 bodyModifier = this.bodyModifier;
            Function0 onTextClick = this.onTextClick;
            PostPart contentType = this.contentType;
            MutableOrderState expandedState = this.expandedState;
            // The body is chosen in a fixed order: encrypted, then checklist, then non-empty
            // parsed text, then the PostLambda fallback, so an encrypted checklist post shows the
            // encrypted body.
            if (postType == encrypted) {
                composer.J(-1212304422);
                // The encrypted, checklist and fallback bodies take bodyModifier only when
                // contentType is BODY; with contentType REACTIONS, for example, this body gets
                // null and the reactions row gets bodyModifier.
                Function2 content = contentType == PostPart.BODY ? bodyModifier : null;
                EditHistoryKt.ActionRow(384, RememberedLayerUtils.rememberInvalidatingState(-138060974,
                        new ComposeLambda2(9, postState, expandedState), composer), content, null, composer);
                composer.D();
            } else {
                boolean checklist = postState.getPost().isChecklist();
                Function1 textColors = this.textColors;
                Function1 linkColors = this.linkColors;
                Function0 textShape = this.textShape;
                Function1 reactionColors = this.reactionColors;
                Function1 headerColors = this.headerColors;
                Function1 footerColors = this.footerColors;
                Function1 onPostClick = this.onPostClick;
                if (checklist) {
                    composer.J(-1211722397);
                    Function2 content = contentType == PostPart.BODY ? bodyModifier : null;
                    EditHistoryKt.ActionRow(384, RememberedLayerUtils.rememberInvalidatingState(-1100375557,
                            new ChecklistLambda(postState, branchColors, textColors, linkColors, textShape,
                                    onTextClick, this.isExpanded, reactionColors, headerColors, footerColors,
                                    onPostClick), composer), content, null, composer);
                    composer.D();
                } else {
                    // A null or empty parsed-text list falls to the fallback body rather than
                    // producing empty rich text.
                    Collection<ParsedTextItem> textParsed = (Collection) postState.getPost().getTextParsed();
                    if (textParsed != null && !textParsed.isEmpty()) {
                        composer.J(-1210730552);
                        ParsedTextList collapsedTextParsed;
                        // Long text shows the collapsed parse while expandedState holds false, and
                        // the full one once it holds true; short text always re-reads
                        // getTextParsed and converts it to an immutable list, null staying null.
                        // The state value is unboxed, so it must not be null when the text is
                        // long.
                        if (postState.isLongText() && !(Boolean) expandedState.getValue()) {
                            collapsedTextParsed = postState.getCollapsedTextParsed();
                        } else {
                            List<ParsedTextItem> fullTextParsed = postState.getPost().getTextParsed();
                            collapsedTextParsed = fullTextParsed != null
                                    ? ImmutableConversions.toImmutableList((Iterable) fullTextParsed) : null;
                        }
                        AppTheme.INSTANCE.getClass();
                        PostTextStyle textStyle = PostTextStyle.copyWith(TextStyles.BODY,
                                AppTheme.INSTANCE.getColors(composer, 0).mainText, 0L, null, null, 0L, 0, 0, 0L, null, null,
                                16777214);
                        Function2 content;
                        // Parsed text is the only body that answers to PostPart.TEXT instead of
                        // PostPart.BODY.
                        if (contentType == PostPart.TEXT) {
                            content = bodyModifier;
                        } else {
                            content = null;
                        }
                        RichTextKt.RichText(collapsedTextParsed, textStyle, textColors, linkColors, textShape,
                                onTextClick, null, reactionColors, headerColors, footerColors, onPostClick, content,
                                textSize, 0, null, composer, 0, 0, 24640);
                        composer.D();
                    } else {
                        composer.J(-1209654294);
                        Function2 content = contentType == PostPart.BODY ? bodyModifier : null;
                        EditHistoryKt.ActionRow(384, RememberedLayerUtils.rememberInvalidatingState(-2119796197,
                                new PostLambda(postState, 15), composer), content, null, composer);
                        composer.D();
                    }
                }
            }
            // Each optional section calls J with its own constant and then D on both sides of its
            // condition, so an absent section still makes one matching pair of calls. The expand
            // row exists only for long text, carries StateLambda over expandedState and takes
            // bodyModifier when contentType is EXPAND.
            if (postState.isLongText()) {
                composer.J(-1209213195);
                Function2 content = contentType == PostPart.EXPAND ? bodyModifier : null;
                EditHistoryKt.ActionRow(384, RememberedLayerUtils.rememberInvalidatingState(-1517654455,
                        new StateLambda(expandedState, 8), composer), content, null, composer);
                composer.D();
            } else {
                composer.J(-1208598155);
                composer.D();
            }
            LinkPreview linkPreview = postState.getLinkPreview();
            if (linkPreview == null) {
                composer.J(-1208550726);
                composer.D();
            } else {
                composer.J(-1208550725);
                Function1 onLinkClick = this.onLinkClick;
                boolean inputsChanged = composer.I(onLinkClick) | composer.I(linkPreview);
                Object remembered = composer.u();
                // A new LinkClickLambda is built and passed to q only when an input changed or u
                // returned the sentinel a_2.a; otherwise the object from u is reused as the card's
                // click action.
                if (inputsChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                    remembered = new LinkClickLambda(onLinkClick, linkPreview, 1);
                    composer.q(remembered);
                }
                // The card also gets onTextClick, the callback given to the checklist and
                // parsed-text bodies.
                LinkPreviewKt.LinkPreviewCard(linkPreview, (Function0) remembered, onTextClick, null, composer, 0);
                Unit result = Unit.INSTANCE;
                composer.D();
            }
            // The branch row appears only when hasBranch is true, carries onBranchClick, and takes
            // bodyModifier when contentType is BRANCH.
            if (postState.getPost().hasBranch()) {
                composer.J(-1208218560);
                Function2 content = contentType == PostPart.BRANCH ? bodyModifier : null;
                EditHistoryKt.ActionRow(384, RememberedLayerUtils.rememberInvalidatingState(-108362870,
                        new ComposeLambda2(10, postState, onBranchClick), composer), content, null, composer);
                composer.D();
            } else {
                composer.J(-1207798603);
                composer.D();
            }
            // Reactions render only for a non-empty reaction collection, using reactionCount,
            // onReactionClick and reactionsModifier, with bodyModifier when contentType is
            // REACTIONS.
            if (!postState.getReactions().isEmpty()) {
                composer.J(-1207727706);
                Function2 content = contentType == PostPart.REACTIONS ? bodyModifier : null;
                EditHistoryKt.ActionRow(384, RememberedLayerUtils.rememberInvalidatingState(1300928715,
                        new ReactionsLambda(postState, reactionCount, onReactionClick, this.reactionsModifier, 3),
                        composer), content, null, composer);
                composer.D();
            } else {
                composer.J(-1207190507);
                composer.D();
            }
            // r runs only on the path that built the column; when the p check yields false the
            // column is bypassed and only B is called.
            composer.r();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
