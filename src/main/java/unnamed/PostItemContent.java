package unnamed;

import androidx.compose.runtime.a$a_2$a;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.ImmutableMap;

/**
 * Implements the two-argument Function2 so an instance can be passed where a (composer, flags)
 * function is expected. invoke returns Unit on every path that does not throw.
 */
public final class PostItemContent implements Function2 {
    /**
     * The one message this instance draws. Its runtime subtype alone picks the branch in invoke,
     * and it is bound into every handler built there.
     */
    public final ChatMessage item;
    /**
     * First part of the edit rule for Text, File and Audio messages. When this is false, none of
     * them is editable, whoever wrote it.
     */
    public final boolean canEditOwnPost;
    /**
     * Inclusive upper bound for the edit rule. With 120 here, the user's own post 120 is editable
     * and post 121 is not.
     */
    public final int editableUpToPostNo;
    /**
     * Compared with the post's user id to decide shared editing for text messages, and also passed
     * to most item functions.
     */
    public final int currentUserId;
    /**
     * When true, text messages get canEditShared false, whatever their author or meta says.
     */
    public final boolean hideMeta;
    public final Function1<Integer, Unit> onPostNoClick;
    public final Function1<Integer, Unit> onPostNoLongClick;
    public final Function1<String, Unit> onUrlClick;
    public final Function1<Integer, Unit> onUserClick;
    public final Function1<Integer, Unit> onPostMenuClick;
    public final Function2<Integer, String, Unit> onAuthorClick;
    public final Function2<Integer, String, Unit> onReplyClick;
    public final Function1<Integer, Unit> onImageClick;
    public final Function1<Integer, Unit> onQuoteClick;
    /**
     * Passed unchanged to the text, file, audio, poll, copyable and action item functions.
     */
    public final UserState userState;
    /**
     * Passed unchanged to the text, file, audio and poll item functions.
     */
    public final PostCache postCache;
    public final Function2<Integer, BotAction, Unit> onTagClick;
    public final Function1<String, Unit> onLinkClick;
    public final Function1<Integer, Unit> onVoteClick;
    public final Function2<Integer, String, Unit> onNameClick;
    public final Function2<Integer, Integer, Unit> onRatingChange;
    public final Function1<Integer, Unit> onFileClick;
    public final Function1<String, Unit> onMentionClick;
    public final Function1<Integer, Unit> onSignatureClick;
    public final Function1<String, Unit> onFileNameClick;
    /**
     * Read only in the Audio branch, where it goes to AudioItem as its second argument.
     */
    public final PlaybackState attachmentLoader;
    public final Function1<Integer, Unit> onHeightChange;
    public final Function2<Integer, Float, Unit> onSizeChange;
    public final Function1<Integer, Unit> onPageClick;
    public final Function2<Integer, List<Integer>, Unit> onReadIdsChange;
    /**
     * Post numbers checked with contains for Expandable messages. A match makes that item
     * expanded.
     */
    public final ImmutableSet<Integer> readPostNos;
    public final Function1<Integer, Unit> onSkipClick;
    /**
     * Used only for Expandable messages, together with onDismiss.
     */
    public final boolean isSelected;
    public final Function0<Unit> onDismiss;
    public final Function3<Integer, Integer, Boolean, Unit> onRangeSelect;
    public final Function1<String, Unit> onCopyClick;
    public final Function1<String, Unit> onShareClick;
    public final Function1<String, Unit> onSaveClick;
    public final Function1<String, Unit> onReportClick;
    /**
     * Looked up by the file's guid for File messages. A missing file, a null guid or a missing key
     * all give a null progress.
     */
    public final ImmutableMap<String, FileDownloadProgress> fileThumbnails;

    /**
     * Stores every argument as given, with no checks. A null argument only matters once invoke
     * reaches the branch that uses it.
     */
    public PostItemContent(ChatMessage item, boolean canEditOwnPost, int editableUpToPostNo, int currentUserId,
            boolean hideMeta, Function1<? super Integer, Unit> onPostNoClick, Function1<? super Integer, Unit> onPostNoLongClick,
            Function1<? super String, Unit> onUrlClick, Function1<? super Integer, Unit> onUserClick,
            Function1<? super Integer, Unit> onPostMenuClick, Function2<? super Integer, ? super String, Unit> onAuthorClick,
            Function2<? super Integer, ? super String, Unit> onReplyClick, Function1<? super Integer, Unit> onImageClick,
            Function1<? super Integer, Unit> onQuoteClick, UserState userState, PostCache postCache,
            Function2<? super Integer, ? super BotAction, Unit> onTagClick, Function1<? super String, Unit> onLinkClick,
            Function1<? super Integer, Unit> onVoteClick, Function2<? super Integer, ? super String, Unit> onNameClick,
            Function2<? super Integer, ? super Integer, Unit> onRatingChange, Function1<? super Integer, Unit> onFileClick,
            Function1<? super String, Unit> onMentionClick, Function1<? super Integer, Unit> onSignatureClick,
            Function1<? super String, Unit> onFileNameClick, PlaybackState attachmentLoader,
            Function1<? super Integer, Unit> onHeightChange, Function2<? super Integer, ? super Float, Unit> onSizeChange,
            Function1<? super Integer, Unit> onPageClick, Function2<? super Integer, ? super List<Integer>, Unit> onReadIdsChange,
            ImmutableSet<Integer> readPostNos, Function1<? super Integer, Unit> onSkipClick, boolean isSelected,
            Function0<Unit> onDismiss, Function3<? super Integer, ? super Integer, ? super Boolean, Unit> onRangeSelect,
            Function1<? super String, Unit> onCopyClick, Function1<? super String, Unit> onShareClick,
            Function1<? super String, Unit> onSaveClick, Function1<? super String, Unit> onReportClick,
            ImmutableMap<String, FileDownloadProgress> fileThumbnails) {
        this.item = item;
        this.canEditOwnPost = canEditOwnPost;
        this.editableUpToPostNo = editableUpToPostNo;
        this.currentUserId = currentUserId;
        this.hideMeta = hideMeta;
        // Narrows the wildcard-typed function to the exact field type. The cast is unchecked, but
        // generics are erased, so it cannot fail at runtime for any Function1 or null.
        this.onPostNoClick = (Function1<Integer, Unit>) onPostNoClick;
        this.onPostNoLongClick = (Function1<Integer, Unit>) onPostNoLongClick;
        this.onUrlClick = (Function1<String, Unit>) onUrlClick;
        this.onUserClick = (Function1<Integer, Unit>) onUserClick;
        this.onPostMenuClick = (Function1<Integer, Unit>) onPostMenuClick;
        this.onAuthorClick = (Function2<Integer, String, Unit>) onAuthorClick;
        this.onReplyClick = (Function2<Integer, String, Unit>) onReplyClick;
        this.onImageClick = (Function1<Integer, Unit>) onImageClick;
        this.onQuoteClick = (Function1<Integer, Unit>) onQuoteClick;
        this.userState = userState;
        this.postCache = postCache;
        this.onTagClick = (Function2<Integer, BotAction, Unit>) onTagClick;
        this.onLinkClick = (Function1<String, Unit>) onLinkClick;
        this.onVoteClick = (Function1<Integer, Unit>) onVoteClick;
        this.onNameClick = (Function2<Integer, String, Unit>) onNameClick;
        this.onRatingChange = (Function2<Integer, Integer, Unit>) onRatingChange;
        this.onFileClick = (Function1<Integer, Unit>) onFileClick;
        this.onMentionClick = (Function1<String, Unit>) onMentionClick;
        this.onSignatureClick = (Function1<Integer, Unit>) onSignatureClick;
        this.onFileNameClick = (Function1<String, Unit>) onFileNameClick;
        this.attachmentLoader = attachmentLoader;
        this.onHeightChange = (Function1<Integer, Unit>) onHeightChange;
        this.onSizeChange = (Function2<Integer, Float, Unit>) onSizeChange;
        this.onPageClick = (Function1<Integer, Unit>) onPageClick;
        // Goes through the raw Function2 type before the generic cast. Like the other casts, it is
        // unchecked and erased at runtime.
        this.onReadIdsChange = (Function2<Integer, List<Integer>, Unit>) (Function2) onReadIdsChange;
        this.readPostNos = readPostNos;
        this.onSkipClick = (Function1<Integer, Unit>) onSkipClick;
        this.isSelected = isSelected;
        this.onDismiss = onDismiss;
        this.onRangeSelect = (Function3<Integer, Integer, Boolean, Unit>) onRangeSelect;
        this.onCopyClick = (Function1<String, Unit>) onCopyClick;
        this.onShareClick = (Function1<String, Unit>) onShareClick;
        this.onSaveClick = (Function1<String, Unit>) onSaveClick;
        this.onReportClick = (Function1<String, Unit>) onReportClick;
        this.fileThumbnails = fileThumbnails;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Set only in the File branch. It stays false for every other subtype because AudioItem
        // and TextPostItem get their own local flag.
        boolean canEdit = false;
        // Worked values: flags 2 gives p(0, false), flags 3 gives p(1, true) and flags 0 gives
        // p(0, true). When p returns false, no message is drawn and only B runs.
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            mc7 composerKey = androidx.compose.runtime.b.a_4;
            // Fields are read into locals once, so every branch below uses the same callback
            // instances throughout one call.
            ChatMessage item = this.item;
            boolean isText = item instanceof ChatMessage.Text;
            int editableUpToPostNo = this.editableUpToPostNo;
            boolean canEditOwnPost = this.canEditOwnPost;
            Function2<Integer, BotAction, Unit> onTagClick = this.onTagClick;
            Function2<Integer, String, Unit> onReplyClick = this.onReplyClick;
            Function2<Integer, String, Unit> onAuthorClick = this.onAuthorClick;
            Function1<Integer, Unit> onPostNoLongClick = this.onPostNoLongClick;
            Function1<Integer, Unit> onPostNoClick = this.onPostNoClick;
            Function1<Integer, Unit> onImageClick = this.onImageClick;
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Each remembered callback is rebuilt only when its inputs changed or nothing is cached yet
            if (isText) {
                // Each branch opens with J, using its own integer constant, and ends with D. Keep
                // this pairing when adding or removing a branch, including the throwing one at the
                // end.
                composer.J(-356496157);
                ChatMessage.Text text = (ChatMessage.Text) item;
                // Same edit rule as for files and audio. Example: with canEditOwnPost true, an own
                // post and editableUpToPostNo 50, post 50 is editable and post 51 is not. A post
                // that is not the user's own is never editable by this rule.
                boolean editable = canEditOwnPost && text.isOwnPost() && text.getPost().getPostNo() <= editableUpToPostNo;
                Post post = text.getPost();
                // Decides whether the post allows shared editing. Hidden meta always gives false.
                // An author id equal to currentUserId gives true. Otherwise the post's meta must
                // exist and its share-edit flag must be Boolean.TRUE.
                boolean canEditShared;
                if (!hideMeta) {
                    if (post.getUserId() != currentUserId) {
                        PostMeta meta = post.getMeta();
                        // areEqual handles null, so a null share-edit value counts as false, just
                        // like a null meta. Example: for another user's post with shareEdit TRUE,
                        // canEditShared becomes true.
                        if (meta != null ? !Intrinsics.areEqual(meta.getShareEdit(), Boolean.TRUE) : true) {
                            canEditShared = false;
                        } else {
                            canEditShared = true;
                        }
                    } else {
                        canEditShared = true;
                    }
                } else {
                    canEditShared = false;
                }
                boolean postNoClickChanged = composer.I(onPostNoClick) | composer.I(item);
                Object postNoClickValue = composer.u();
                // A new handler is built and handed to q only when a checked input changed or the
                // slot is still empty. Otherwise the stored handler is reused as is.
                if (postNoClickChanged || postNoClickValue == empty) {
                    postNoClickValue = new PostNoClickAction(item, onPostNoClick);
                    composer.q(postNoClickValue);
                }
                // Post-number handlers take no arguments and are cast to Function0. The author,
                // reply, tag and name handlers take one argument and are cast to Function1.
                Function0 postNoClick = (Function0) postNoClickValue;
                boolean postNoLongClickChanged = composer.I(onPostNoLongClick) | composer.I(item);
                Object postNoLongClickValue = composer.u();
                if (postNoLongClickChanged || postNoLongClickValue == empty) {
                    postNoLongClickValue = new PostNoLongClickAction(item, onPostNoLongClick);
                    composer.q(postNoLongClickValue);
                }
                Function0 postNoLongClick = (Function0) postNoLongClickValue;
                boolean authorClickChanged = composer.I(onAuthorClick) | composer.I(item);
                Object authorClickValue = composer.u();
                if (authorClickChanged || authorClickValue == empty) {
                    // The author callback comes first here and the message second, unlike the
                    // action classes above, which take the message first.
                    authorClickValue = new AuthorClickHandler(onAuthorClick, item);
                    composer.q(authorClickValue);
                }
                Function1 authorClick = (Function1) authorClickValue;
                boolean replyClickChanged = composer.I(onReplyClick) | composer.I(item);
                Object replyClickValue = composer.u();
                if (replyClickChanged || replyClickValue == empty) {
                    replyClickValue = new PostNoHandler(onReplyClick, item);
                    composer.q(replyClickValue);
                }
                Function1 replyClick = (Function1) replyClickValue;
                boolean imageClickChanged = composer.I(onImageClick) | composer.I(item);
                Object imageClickValue = composer.u();
                if (imageClickChanged || imageClickValue == empty) {
                    imageClickValue = new ImageClickAction(item, onImageClick);
                    composer.q(imageClickValue);
                }
                Function0 imageClick = (Function0) imageClickValue;
                // onQuoteClick is read only in the text branch, so it is read here and not with
                // the other locals at the top.
                Function1<Integer, Unit> onQuoteClick = this.onQuoteClick;
                boolean quoteClickChanged = composer.I(onQuoteClick) | composer.I(item);
                Object quoteClickValue = composer.u();
                if (quoteClickChanged || quoteClickValue == empty) {
                    quoteClickValue = new QuoteClickAction(item, onQuoteClick);
                    composer.q(quoteClickValue);
                }
                Function0 quoteClick = (Function0) quoteClickValue;
                boolean tagClickChanged = composer.I(onTagClick) | composer.I(item);
                Object tagClickValue = composer.u();
                if (tagClickChanged || tagClickValue == empty) {
                    tagClickValue = new TagClickHandler(onTagClick, item);
                    composer.q(tagClickValue);
                }
                Function1 tagClick = (Function1) tagClickValue;
                Function2<Integer, String, Unit> onNameClick = this.onNameClick;
                boolean nameClickChanged = composer.I(onNameClick) | composer.I(item);
                Object nameClickValue = composer.u();
                if (nameClickChanged || nameClickValue == empty) {
                    nameClickValue = new NameClickHandler(onNameClick, item);
                    composer.q(nameClickValue);
                }
                Function1 nameClick = (Function1) nameClickValue;
                boolean imageLongClickChanged = composer.I(item) | composer.I(onImageClick);
                Object imageLongClickValue = composer.u();
                if (imageLongClickChanged || imageLongClickValue == empty) {
                    imageLongClickValue = new ImageLongClickAction(item, onImageClick);
                    composer.q(imageLongClickValue);
                }
                Function0 imageLongClick = (Function0) imageLongClickValue;
                Function1<Integer, Unit> onFileClick = this.onFileClick;
                boolean fileClickChanged = composer.I(onFileClick) | composer.I(item);
                Object fileClickValue = composer.u();
                if (fileClickChanged || fileClickValue == empty) {
                    // The file-tap handler for text messages binds onFileClick to the message
                    // through PostNumberAction.
                    fileClickValue = new PostNumberAction(item, onFileClick);
                    composer.q(fileClickValue);
                }
                Function0 fileClick = (Function0) fileClickValue;
                // Mixes remembered handlers with raw callbacks such as onUrlClick, onUserClick and
                // onMentionClick, which need no message bound to them. The null arguments and
                // trailing integers are passed unchanged.
                TextPostItemKt.TextPostItem(text, postNoClick, postNoLongClick, onUrlClick, onUserClick, this.onPostMenuClick,
                        authorClick, replyClick, imageClick, quoteClick, currentUserId, null, this.userState, null,
                        postCache, editable, tagClick, onLinkClick, onVoteClick, nameClick, canEditShared,
                        onRatingChange, imageLongClick, fileClick, onMentionClick, null, composer, 0, 0, 0, 33564672);
                composer.D();
            } else {
                // downloadProgress starts as null and only the File branch may fill it.
                boolean isFile = item instanceof ChatMessage.File;
                FileDownloadProgress downloadProgress = null;
                if (isFile) {
                    composer.J(-354341812);
                    ChatMessage.File filePost = (ChatMessage.File) item;
                    // The thumbnail URL comes from the file message itself. The progress value
                    // below comes from the fileThumbnails map instead.
                    String fileThumbnailUrl = filePost.getFileThumbnailUrl();
                    RalravioFile file = filePost.getPost().getFile();
                    // Example: a file whose guid is a key in fileThumbnails gets that entry's
                    // progress. With no file, no guid or no matching key, null reaches
                    // FilePostItem.
                    if (file != null) {
                        String guid = file.getGuid();
                        if (guid != null) {
                            downloadProgress = fileThumbnails.get(guid);
                        }
                    }
                    // Same edit rule as for text and audio, written into the shared canEdit flag
                    // instead of a local.
                    if (canEditOwnPost && filePost.isOwnPost() && filePost.getPost().getPostNo() <= editableUpToPostNo) {
                        canEdit = true;
                    }
                    boolean postNoClickChanged = composer.I(onPostNoClick) | composer.I(item);
                    Object postNoClickValue = composer.u();
                    if (postNoClickChanged || postNoClickValue == empty) {
                        postNoClickValue = new FilePostNoClickAction(item, onPostNoClick);
                        composer.q(postNoClickValue);
                    }
                    Function0 postNoClick = (Function0) postNoClickValue;
                    boolean postNoLongClickChanged = composer.I(onPostNoLongClick) | composer.I(item);
                    Object postNoLongClickValue = composer.u();
                    if (postNoLongClickChanged || postNoLongClickValue == empty) {
                        postNoLongClickValue = new FilePostNoLongClickAction(item, onPostNoLongClick);
                        composer.q(postNoLongClickValue);
                    }
                    Function0 postNoLongClick = (Function0) postNoLongClickValue;
                    boolean authorClickChanged = composer.I(onAuthorClick) | composer.I(item);
                    Object authorClickValue = composer.u();
                    if (authorClickChanged || authorClickValue == empty) {
                        authorClickValue = new FileAuthorClickHandler(onAuthorClick, item);
                        composer.q(authorClickValue);
                    }
                    Function1 authorClick = (Function1) authorClickValue;
                    boolean replyClickChanged = composer.I(onReplyClick) | composer.I(item);
                    Object replyClickValue = composer.u();
                    if (replyClickChanged || replyClickValue == empty) {
                        replyClickValue = new PostNumberCallback(onReplyClick, item);
                        composer.q(replyClickValue);
                    }
                    Function1 replyClick = (Function1) replyClickValue;
                    boolean imageClickChanged = composer.I(onImageClick) | composer.I(item);
                    Object imageClickValue = composer.u();
                    if (imageClickChanged || imageClickValue == empty) {
                        imageClickValue = new FileImageClickAction(item, onImageClick);
                        composer.q(imageClickValue);
                    }
                    Function0 imageClick = (Function0) imageClickValue;
                    // Only the File branch binds onSignatureClick.
                    Function1<Integer, Unit> onSignatureClick = this.onSignatureClick;
                    boolean signatureClickChanged = composer.I(onSignatureClick) | composer.I(item);
                    Object signatureClickValue = composer.u();
                    if (signatureClickChanged || signatureClickValue == empty) {
                        signatureClickValue = new SignatureClickAction(item, onSignatureClick);
                        composer.q(signatureClickValue);
                    }
                    Function0 signatureClick = (Function0) signatureClickValue;
                    // Here the message is checked before the callback, the reverse of most pairs.
                    // Because | runs both checks, the result is the same either way.
                    boolean itemChanged = composer.I(item);
                    Function1<String, Unit> onFileNameClick = this.onFileNameClick;
                    boolean fileNameClickChanged = itemChanged | composer.I(onFileNameClick);
                    Object fileNameClickValue = composer.u();
                    if (fileNameClickChanged || fileNameClickValue == empty) {
                        // Binds the message to onFileNameClick, which takes a String, yet the
                        // result is used as a no-argument Function0.
                        fileNameClickValue = new PostFileGuidCallback(item, onFileNameClick);
                        composer.q(fileNameClickValue);
                    }
                    Function0 fileNameClick = (Function0) fileNameClickValue;
                    boolean imageLongClickChanged = composer.I(item) | composer.I(onImageClick);
                    Object imageLongClickValue = composer.u();
                    if (imageLongClickChanged || imageLongClickValue == empty) {
                        imageLongClickValue = new FileImageLongClickAction(item, onImageClick);
                        composer.q(imageLongClickValue);
                    }
                    Function0 imageLongClick = (Function0) imageLongClickValue;
                    // Gets canEdit and downloadProgress as computed above, but not the shared-edit
                    // flag that text messages get.
                    FilePostItemKt.FilePostItem(filePost, postNoClick, postNoLongClick, this.onPostMenuClick, authorClick,
                            replyClick, imageClick, signatureClick, fileThumbnailUrl, currentUserId, null,
                            this.userState, null, postCache, canEdit, downloadProgress, fileNameClick, onRatingChange,
                            imageLongClick, composer, 0, 0, 5120);
                    composer.D();
                } else if (item instanceof ChatMessage.Audio) {
                    composer.J(-352745653);
                    ChatMessage.Audio audio = (ChatMessage.Audio) item;
                    // Same edit rule as for text and file messages, kept in a local for AudioItem.
                    boolean editable = canEditOwnPost && audio.isOwnPost() && audio.getPost().getPostNo() <= editableUpToPostNo;
                    boolean postNoClickChanged = composer.I(onPostNoClick) | composer.I(item);
                    Object postNoClickValue = composer.u();
                    if (postNoClickChanged || postNoClickValue == empty) {
                        postNoClickValue = new AudioPostNoClickAction(item, onPostNoClick);
                        composer.q(postNoClickValue);
                    }
                    Function0 postNoClick = (Function0) postNoClickValue;
                    boolean postNoLongClickChanged = composer.I(onPostNoLongClick) | composer.I(item);
                    Object postNoLongClickValue = composer.u();
                    if (postNoLongClickChanged || postNoLongClickValue == empty) {
                        postNoLongClickValue = new AudioPostNoLongClickAction(item, onPostNoLongClick);
                        composer.q(postNoLongClickValue);
                    }
                    Function0 postNoLongClick = (Function0) postNoLongClickValue;
                    boolean authorClickChanged = composer.I(onAuthorClick) | composer.I(item);
                    Object authorClickValue = composer.u();
                    if (authorClickChanged || authorClickValue == empty) {
                        authorClickValue = new AudioAuthorClickHandler(onAuthorClick, item);
                        composer.q(authorClickValue);
                    }
                    Function1 authorClick = (Function1) authorClickValue;
                    boolean replyClickChanged = composer.I(onReplyClick) | composer.I(item);
                    Object replyClickValue = composer.u();
                    if (replyClickChanged || replyClickValue == empty) {
                        replyClickValue = new AudioReplyClickHandler(onReplyClick, item);
                        composer.q(replyClickValue);
                    }
                    Function1 replyClick = (Function1) replyClickValue;
                    boolean imageClickChanged = composer.I(onImageClick) | composer.I(item);
                    Object imageClickValue = composer.u();
                    if (imageClickChanged || imageClickValue == empty) {
                        imageClickValue = new AudioImageClickAction(item, onImageClick);
                        composer.q(imageClickValue);
                    }
                    Function0 imageClick = (Function0) imageClickValue;
                    // The height and size callbacks are bound only for audio messages. Height
                    // becomes a no-argument handler and size becomes a one-argument handler.
                    Function1<Integer, Unit> onHeightChange = this.onHeightChange;
                    boolean heightChangeChanged = composer.I(onHeightChange) | composer.I(item);
                    Object heightChangeValue = composer.u();
                    if (heightChangeChanged || heightChangeValue == empty) {
                        heightChangeValue = new AudioHeightChangeAction(item, onHeightChange);
                        composer.q(heightChangeValue);
                    }
                    Function0 heightChange = (Function0) heightChangeValue;
                    Function2<Integer, Float, Unit> onSizeChange = this.onSizeChange;
                    boolean sizeChangeChanged = composer.I(onSizeChange) | composer.I(item);
                    Object sizeChangeValue = composer.u();
                    if (sizeChangeChanged || sizeChangeValue == empty) {
                        sizeChangeValue = new AudioSizeChangeHandler(onSizeChange, item);
                        composer.q(sizeChangeValue);
                    }
                    Function1 sizeChange = (Function1) sizeChangeValue;
                    boolean imageLongClickChanged = composer.I(item) | composer.I(onImageClick);
                    Object imageLongClickValue = composer.u();
                    if (imageLongClickChanged || imageLongClickValue == empty) {
                        imageLongClickValue = new AudioImageLongClickAction(item, onImageClick);
                        composer.q(imageLongClickValue);
                    }
                    Function0 imageLongClick = (Function0) imageLongClickValue;
                    // The only item function that receives attachmentLoader.
                    AudioComposables.AudioItem(audio, this.attachmentLoader, postNoClick, postNoLongClick, onUrlClick,
                            onUserClick, this.onPostMenuClick, authorClick, replyClick, imageClick, heightChange,
                            sizeChange, currentUserId, null, this.userState, null, postCache, editable, onLinkClick,
                            onVoteClick, onRatingChange, imageLongClick, composer, 0, 0, 40960);
                    composer.D();
                } else if (item instanceof ChatMessage.Poll) {
                    // Poll messages get no edit flag and no rating callback. Only handlers for
                    // image, page, post number, read ids, author and reply are built.
                    composer.J(-981156477);
                    ChatMessage.Poll poll = (ChatMessage.Poll) item;
                    boolean imageClickChanged = composer.I(onImageClick) | composer.I(item);
                    Object imageClickValue = composer.u();
                    if (imageClickChanged || imageClickValue == empty) {
                        imageClickValue = new PollImageClickAction(item, onImageClick);
                        composer.q(imageClickValue);
                    }
                    Function0 imageClick = (Function0) imageClickValue;
                    Function1<Integer, Unit> onPageClick = this.onPageClick;
                    boolean pageClickChanged = composer.I(onPageClick) | composer.I(item);
                    Object pageClickValue = composer.u();
                    if (pageClickChanged || pageClickValue == empty) {
                        pageClickValue = new PollPageClickAction(item, onPageClick);
                        composer.q(pageClickValue);
                    }
                    Function0 pageClick = (Function0) pageClickValue;
                    boolean postNoClickChanged = composer.I(onPostNoClick) | composer.I(item);
                    Object postNoClickValue = composer.u();
                    if (postNoClickChanged || postNoClickValue == empty) {
                        postNoClickValue = new PollPostNoClickAction(item, onPostNoClick);
                        composer.q(postNoClickValue);
                    }
                    Function0 postNoClick = (Function0) postNoClickValue;
                    boolean postNoLongClickChanged = composer.I(onPostNoLongClick) | composer.I(item);
                    Object postNoLongClickValue = composer.u();
                    if (postNoLongClickChanged || postNoLongClickValue == empty) {
                        postNoLongClickValue = new PollPostNoLongClickAction(item, onPostNoLongClick);
                        composer.q(postNoLongClickValue);
                    }
                    Function0 postNoLongClick = (Function0) postNoLongClickValue;
                    // onReadIdsChange takes a post number and a list. Binding the message leaves a
                    // one-argument handler.
                    Function2<Integer, List<Integer>, Unit> onReadIdsChange = this.onReadIdsChange;
                    boolean readIdsChangeChanged = composer.I(onReadIdsChange) | composer.I(item);
                    Object readIdsChangeValue = composer.u();
                    if (readIdsChangeChanged || readIdsChangeValue == empty) {
                        readIdsChangeValue = new ReadIdsChangeHandler(onReadIdsChange, item);
                        composer.q(readIdsChangeValue);
                    }
                    Function1 readIdsChange = (Function1) readIdsChangeValue;
                    boolean authorClickChanged = composer.I(onAuthorClick) | composer.I(item);
                    Object authorClickValue = composer.u();
                    if (authorClickChanged || authorClickValue == empty) {
                        authorClickValue = new PollAuthorClickHandler(onAuthorClick, item);
                        composer.q(authorClickValue);
                    }
                    Function1 authorClick = (Function1) authorClickValue;
                    boolean replyClickChanged = composer.I(onReplyClick) | composer.I(item);
                    Object replyClickValue = composer.u();
                    if (replyClickChanged || replyClickValue == empty) {
                        replyClickValue = new PollReplyClickHandler(onReplyClick, item);
                        composer.q(replyClickValue);
                    }
                    // The reply handler is cast inline instead of through a named local, with the
                    // same result.
                    PollLayouts.renderVotePost(poll, imageClick, pageClick, postNoClick, postNoLongClick, readIdsChange,
                            authorClick, (Function1) replyClickValue, currentUserId, null, this.userState, null, postCache,
                            composer, 0, 0, 2560);
                    composer.D();
                } else if (item instanceof ChatMessage.Expandable) {
                    composer.J(-981125458);
                    ChatMessage.Expandable expandable = (ChatMessage.Expandable) item;
                    // getPostNo is boxed to Integer so that contains compares by value. Example:
                    // with readPostNos holding 5 and 9, post 9 is expanded and post 7 is not.
                    Integer postNo = expandable.getPost().getPostNo();
                    boolean expanded = readPostNos.contains(postNo);
                    Function1<Integer, Unit> onSkipClick = this.onSkipClick;
                    boolean skipClickChanged = composer.I(onSkipClick) | composer.I(item);
                    Object skipClickValue = composer.u();
                    if (skipClickChanged || skipClickValue == empty) {
                        skipClickValue = new SkipClickAction(item, onSkipClick);
                        composer.q(skipClickValue);
                    }
                    Function0 skipClick = (Function0) skipClickValue;
                    // isSelected and onDismiss go in unchanged, and only this subtype uses them.
                    ExpandablePostItemKt.ExpandablePostItem(expandable, onUserClick, onVoteClick, onUrlClick, null, null,
                            expanded, skipClick, isSelected, onDismiss, composer, 0, 48);
                    composer.D();
                } else if (item instanceof ChatMessage.Bot) {
                    composer.J(-981104193);
                    ChatMessage.Bot bot = (ChatMessage.Bot) item;
                    // Bot messages bind onTagClick through their own handler class, separate from
                    // the one in the text branch.
                    boolean tagClickChanged = composer.I(onTagClick) | composer.I(item);
                    Object tagClickValue = composer.u();
                    if (tagClickChanged || tagClickValue == empty) {
                        tagClickValue = new BotTagClickHandler(onTagClick, item);
                        composer.q(tagClickValue);
                    }
                    Function1 tagClick = (Function1) tagClickValue;
                    BotPostItemKt.BotPostItem(bot, onUrlClick, onUserClick, null, null, tagClick, onLinkClick, onVoteClick,
                            null, composer, 0, 280);
                    composer.D();
                } else if (item instanceof ChatMessage.Notice) {
                    composer.J(-981087725);
                    // Notice messages need no handlers, so nothing is checked or stored between J
                    // and D.
                    NoticeItemKt.NoticeItem((ChatMessage.Notice) item, null, composer, 0);
                    composer.D();
                } else if (item instanceof ChatMessage.Gap) {
                    composer.J(-981084343);
                    ChatMessage.Gap gap = (ChatMessage.Gap) item;
                    Function3<Integer, Integer, Boolean, Unit> onRangeSelect = this.onRangeSelect;
                    // Both range handlers depend on the same two inputs but use separate slots.
                    // Each is checked and rebuilt on its own, and they must stay in this order.
                    boolean firstRangeSelectChanged = composer.I(onRangeSelect) | composer.I(item);
                    Object firstRangeSelectValue = composer.u();
                    if (firstRangeSelectChanged || firstRangeSelectValue == empty) {
                        firstRangeSelectValue = new FirstRangeSelectAction(onRangeSelect, item);
                        composer.q(firstRangeSelectValue);
                    }
                    Function0 firstRangeSelect = (Function0) firstRangeSelectValue;
                    boolean secondRangeSelectChanged = composer.I(onRangeSelect) | composer.I(item);
                    Object secondRangeSelectValue = composer.u();
                    if (secondRangeSelectChanged || secondRangeSelectValue == empty) {
                        secondRangeSelectValue = new SecondRangeSelectAction(onRangeSelect, item);
                        composer.q(secondRangeSelectValue);
                    }
                    // The first handler goes second in the argument list and the second goes
                    // third.
                    GapItemKt.GapItem(gap, firstRangeSelect, (Function0) secondRangeSelectValue, null, composer, 0);
                    composer.D();
                } else if (item instanceof ChatMessage.Copyable) {
                    composer.J(-981072177);
                    ChatMessage.Copyable copyable = (ChatMessage.Copyable) item;
                    // As in the file-name case, the message is checked first and the callback
                    // second.
                    boolean itemChanged = composer.I(item);
                    Function1<String, Unit> onCopyClick = this.onCopyClick;
                    boolean copyClickChanged = itemChanged | composer.I(onCopyClick);
                    Object copyClickValue = composer.u();
                    if (copyClickChanged || copyClickValue == empty) {
                        copyClickValue = new CopyClickAction(item, onCopyClick);
                        composer.q(copyClickValue);
                    }
                    Function0 copyClick = (Function0) copyClickValue;
                    Function1<Integer, Unit> onPostMenuClick = this.onPostMenuClick;
                    // Copyable messages get the post-menu callback raw, without binding the
                    // message.
                    CopyablePostItemKt.CopyablePostItem(copyable, copyClick, null, this.userState, null, currentUserId,
                            onPostMenuClick, composer, 0);
                    composer.D();
                } else if (item instanceof ChatMessage.Header) {
                    composer.J(-981059183);
                    // Header messages need no handlers. Only the message and fixed null arguments
                    // are passed.
                    HeaderItemKt.HeaderItem((ChatMessage.Header) item, null, null, composer, 0, 6);
                    composer.D();
                } else {
                    // For any subtype not handled above, J and D are still called as a pair before
                    // the exception, so a failing branch leaves no J without its D.
                    if (!(item instanceof ChatMessage.Action)) {
                        composer.J(-981326508);
                        composer.D();
                        throw new NoWhenBranchMatchedException();
                    }
                    // Action messages bind three String callbacks (share, save and report), each
                    // becoming a no-argument handler.
                    composer.J(-981055594);
                    ChatMessage.Action action = (ChatMessage.Action) item;
                    Function1<String, Unit> onShareClick = this.onShareClick;
                    boolean shareClickChanged = composer.I(onShareClick) | composer.I(item);
                    Object shareClickValue = composer.u();
                    if (shareClickChanged || shareClickValue == empty) {
                        shareClickValue = new ShareClickAction(item, onShareClick);
                        composer.q(shareClickValue);
                    }
                    Function0 shareClick = (Function0) shareClickValue;
                    Function1<String, Unit> onSaveClick = this.onSaveClick;
                    boolean saveClickChanged = composer.I(onSaveClick) | composer.I(item);
                    Object saveClickValue = composer.u();
                    if (saveClickChanged || saveClickValue == empty) {
                        saveClickValue = new SaveClickAction(item, onSaveClick);
                        composer.q(saveClickValue);
                    }
                    Function0 saveClick = (Function0) saveClickValue;
                    Function1<String, Unit> onReportClick = this.onReportClick;
                    boolean reportClickChanged = composer.I(onReportClick) | composer.I(item);
                    Object reportClickValue = composer.u();
                    if (reportClickChanged || reportClickValue == empty) {
                        reportClickValue = new ReportClickAction(item, onReportClick);
                        composer.q(reportClickValue);
                    }
                    // The report handler is cast inline, like the poll reply handler.
                    ActionPostItemKt.ActionPostItem(action, shareClick, saveClick, (Function0) reportClickValue, null,
                            this.userState, null, composer, 0);
                    composer.D();
                }
            }
        } else {
            // Reached only when p returns false. No handlers are built and no item function is
            // called.
            composer.B();
        }
        // Every branch except the throwing one ends here with Unit.
        return Unit.INSTANCE;
    }
}
