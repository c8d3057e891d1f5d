package unnamed;

import androidx.compose.runtime.a$a_2$a;

import java.util.List;

/**
 * Renders one chat row. invoke picks the item composable that matches the runtime subtype of item
 * and hands it the stored callbacks. Callbacks that need the item are wrapped in small actions
 * built around it.
 */
public final class PostItemContent implements vd4 {
    /**
     * This is the only per-row data. Every branch of invoke casts it to one ChatMessage subtype,
     * and every wrapped handler is keyed on it.
     */
    public final ChatMessage item;
    public final boolean canEditOwnPost;
    /**
     * Inclusive upper bound on editable post numbers. It only counts together with canEditOwnPost
     * and the own-post check.
     */
    public final int editableUpToPostNo;
    public final int currentUserId;
    /**
     * Read only by the Text branch, where true forces canEditShared to false.
     */
    public final boolean hideMeta;
    public final hd4<Integer, zfb> onPostNoClick;
    public final hd4<Integer, zfb> onPostNoLongClick;
    public final hd4<String, zfb> onUrlClick;
    public final hd4<Integer, zfb> onUserClick;
    public final hd4<Integer, zfb> onPostMenuClick;
    public final vd4<Integer, String, zfb> onAuthorClick;
    public final vd4<Integer, String, zfb> onReplyClick;
    /**
     * Serves both image taps and image long presses. The two wrappers are different classes but
     * call this same callback.
     */
    public final hd4<Integer, zfb> onImageClick;
    public final hd4<Integer, zfb> onQuoteClick;
    public final UserState userState;
    public final PostCache postCache;
    public final vd4<Integer, BotAction, zfb> onTagClick;
    public final hd4<String, zfb> onLinkClick;
    public final hd4<Integer, zfb> onVoteClick;
    public final vd4<Integer, String, zfb> onNameClick;
    public final vd4<Integer, Integer, zfb> onRatingChange;
    public final hd4<Integer, zfb> onFileClick;
    public final hd4<String, zfb> onMentionClick;
    public final hd4<Integer, zfb> onSignatureClick;
    public final hd4<String, zfb> onFileNameClick;
    /**
     * Passed only to AudioItem.
     */
    public final PlaybackState attachmentLoader;
    public final hd4<Integer, zfb> onHeightChange;
    public final vd4<Integer, Float, zfb> onSizeChange;
    public final hd4<Integer, zfb> onPageClick;
    public final vd4<Integer, List<Integer>, zfb> onReadIdsChange;
    /**
     * Read only by the Expandable branch to decide the expanded flag.
     */
    public final y05<Integer> readPostNos;
    public final hd4<Integer, zfb> onSkipClick;
    /**
     * isSelected and onDismiss are forwarded only to ExpandablePostItem.
     */
    public final boolean isSelected;
    public final ed4<zfb> onDismiss;
    public final xd4<Integer, Integer, Boolean, zfb> onRangeSelect;
    public final hd4<String, zfb> onCopyClick;
    public final hd4<String, zfb> onShareClick;
    public final hd4<String, zfb> onSaveClick;
    public final hd4<String, zfb> onReportClick;
    /**
     * Looked up only for File messages, by the guid of the post's file.
     */
    public final x05<String, FileDownloadProgress> fileThumbnails;

    /**
     * Stores each argument unchanged, with no null checks. Callbacks declared with super-wildcards
     * are narrowed to the exact field types by unchecked casts.
     */
    public PostItemContent(ChatMessage item, boolean canEditOwnPost, int editableUpToPostNo, int currentUserId,
            boolean hideMeta, hd4<? super Integer, zfb> onPostNoClick, hd4<? super Integer, zfb> onPostNoLongClick,
            hd4<? super String, zfb> onUrlClick, hd4<? super Integer, zfb> onUserClick,
            hd4<? super Integer, zfb> onPostMenuClick, vd4<? super Integer, ? super String, zfb> onAuthorClick,
            vd4<? super Integer, ? super String, zfb> onReplyClick, hd4<? super Integer, zfb> onImageClick,
            hd4<? super Integer, zfb> onQuoteClick, UserState userState, PostCache postCache,
            vd4<? super Integer, ? super BotAction, zfb> onTagClick, hd4<? super String, zfb> onLinkClick,
            hd4<? super Integer, zfb> onVoteClick, vd4<? super Integer, ? super String, zfb> onNameClick,
            vd4<? super Integer, ? super Integer, zfb> onRatingChange, hd4<? super Integer, zfb> onFileClick,
            hd4<? super String, zfb> onMentionClick, hd4<? super Integer, zfb> onSignatureClick,
            hd4<? super String, zfb> onFileNameClick, PlaybackState attachmentLoader,
            hd4<? super Integer, zfb> onHeightChange, vd4<? super Integer, ? super Float, zfb> onSizeChange,
            hd4<? super Integer, zfb> onPageClick, vd4<? super Integer, ? super List<Integer>, zfb> onReadIdsChange,
            y05<Integer> readPostNos, hd4<? super Integer, zfb> onSkipClick, boolean isSelected,
            ed4<zfb> onDismiss, xd4<? super Integer, ? super Integer, ? super Boolean, zfb> onRangeSelect,
            hd4<? super String, zfb> onCopyClick, hd4<? super String, zfb> onShareClick,
            hd4<? super String, zfb> onSaveClick, hd4<? super String, zfb> onReportClick,
            x05<String, FileDownloadProgress> fileThumbnails) {
        this.item = item;
        this.canEditOwnPost = canEditOwnPost;
        this.editableUpToPostNo = editableUpToPostNo;
        this.currentUserId = currentUserId;
        this.hideMeta = hideMeta;
        this.onPostNoClick = (hd4<Integer, zfb>) onPostNoClick;
        this.onPostNoLongClick = (hd4<Integer, zfb>) onPostNoLongClick;
        this.onUrlClick = (hd4<String, zfb>) onUrlClick;
        this.onUserClick = (hd4<Integer, zfb>) onUserClick;
        this.onPostMenuClick = (hd4<Integer, zfb>) onPostMenuClick;
        this.onAuthorClick = (vd4<Integer, String, zfb>) onAuthorClick;
        this.onReplyClick = (vd4<Integer, String, zfb>) onReplyClick;
        this.onImageClick = (hd4<Integer, zfb>) onImageClick;
        this.onQuoteClick = (hd4<Integer, zfb>) onQuoteClick;
        this.userState = userState;
        this.postCache = postCache;
        this.onTagClick = (vd4<Integer, BotAction, zfb>) onTagClick;
        this.onLinkClick = (hd4<String, zfb>) onLinkClick;
        this.onVoteClick = (hd4<Integer, zfb>) onVoteClick;
        this.onNameClick = (vd4<Integer, String, zfb>) onNameClick;
        this.onRatingChange = (vd4<Integer, Integer, zfb>) onRatingChange;
        this.onFileClick = (hd4<Integer, zfb>) onFileClick;
        this.onMentionClick = (hd4<String, zfb>) onMentionClick;
        this.onSignatureClick = (hd4<Integer, zfb>) onSignatureClick;
        this.onFileNameClick = (hd4<String, zfb>) onFileNameClick;
        this.attachmentLoader = attachmentLoader;
        this.onHeightChange = (hd4<Integer, zfb>) onHeightChange;
        this.onSizeChange = (vd4<Integer, Float, zfb>) onSizeChange;
        this.onPageClick = (hd4<Integer, zfb>) onPageClick;
        // Goes through raw vd4, so the cast is unchecked and nothing is verified at runtime.
        this.onReadIdsChange = (vd4<Integer, List<Integer>, zfb>) (vd4) onReadIdsChange;
        this.readPostNos = readPostNos;
        this.onSkipClick = (hd4<Integer, zfb>) onSkipClick;
        this.isSelected = isSelected;
        this.onDismiss = onDismiss;
        this.onRangeSelect = (xd4<Integer, Integer, Boolean, zfb>) onRangeSelect;
        this.onCopyClick = (hd4<String, zfb>) onCopyClick;
        this.onShareClick = (hd4<String, zfb>) onShareClick;
        this.onSaveClick = (hd4<String, zfb>) onSaveClick;
        this.onReportClick = (hd4<String, zfb>) onReportClick;
        this.fileThumbnails = fileThumbnails;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        // Arrives boxed as a Number. Only its low two bits are read below.
        int changed = ((Number) changedObject).intValue();
        // Set only in the File branch. Every other branch computes its own edit flag locally.
        boolean canEdit = false;
        // When this check fails, the else branch calls only B and nothing is rendered on this
        // pass.
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            mc7 composerKey = androidx.compose.runtime.b.a_4;
            ChatMessage item = this.item;
            boolean isText = item instanceof ChatMessage.Text;
            int editableUpToPostNo = this.editableUpToPostNo;
            boolean canEditOwnPost = this.canEditOwnPost;
            vd4<Integer, BotAction, zfb> onTagClick = this.onTagClick;
            vd4<Integer, String, zfb> onReplyClick = this.onReplyClick;
            vd4<Integer, String, zfb> onAuthorClick = this.onAuthorClick;
            hd4<Integer, zfb> onPostNoLongClick = this.onPostNoLongClick;
            hd4<Integer, zfb> onPostNoClick = this.onPostNoClick;
            hd4<Integer, zfb> onImageClick = this.onImageClick;
            // Compared by identity with each cached value read back from u below.
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Each remembered callback is rebuilt only when its inputs changed or nothing is cached yet
            if (isText) {
                // Every branch opens with a J call under its own constant and closes with D. A new
                // subtype branch needs the same pair, placed the same way.
                composer.J(-356496157);
                ChatMessage.Text text = (ChatMessage.Text) item;
                // A post is editable only if editing is allowed, the post is the user's own, and
                // its number is at most editableUpToPostNo. With editableUpToPostNo 120, post 120
                // is editable and post 121 is not.
                boolean editable = canEditOwnPost && text.isOwnPost() && text.getPost().getPostNo() <= editableUpToPostNo;
                Post post = text.getPost();
                boolean canEditShared;
                // canEditShared is always false when hideMeta is set, and true when the post's
                // userId equals currentUserId. For other authors it is true only when meta exists
                // and its shareEdit matches Boolean.TRUE, so a null meta gives false.
                if (!hideMeta) {
                    if (post.getUserId() != currentUserId) {
                        PostMeta meta = post.getMeta();
                        if (meta != null ? !da5.b(meta.getShareEdit(), Boolean.TRUE) : true) {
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
                // Each handler below is keyed on item plus the one callback it wraps. Replacing an
                // unrelated callback leaves it as it was.
                boolean postNoClickChanged = composer.I(onPostNoClick) | composer.I(item);
                Object postNoClickValue = composer.u();
                if (postNoClickChanged || postNoClickValue == empty) {
                    postNoClickValue = new PostNoClickAction(item, onPostNoClick);
                    composer.q(postNoClickValue);
                }
                ed4 postNoClick = (ed4) postNoClickValue;
                boolean postNoLongClickChanged = composer.I(onPostNoLongClick) | composer.I(item);
                Object postNoLongClickValue = composer.u();
                if (postNoLongClickChanged || postNoLongClickValue == empty) {
                    postNoLongClickValue = new PostNoLongClickAction(item, onPostNoLongClick);
                    composer.q(postNoLongClickValue);
                }
                ed4 postNoLongClick = (ed4) postNoLongClickValue;
                boolean authorClickChanged = composer.I(onAuthorClick) | composer.I(item);
                Object authorClickValue = composer.u();
                if (authorClickChanged || authorClickValue == empty) {
                    authorClickValue = new AuthorClickHandler(onAuthorClick, item);
                    composer.q(authorClickValue);
                }
                hd4 authorClick = (hd4) authorClickValue;
                boolean replyClickChanged = composer.I(onReplyClick) | composer.I(item);
                Object replyClickValue = composer.u();
                if (replyClickChanged || replyClickValue == empty) {
                    replyClickValue = new PostNoHandler(onReplyClick, item);
                    composer.q(replyClickValue);
                }
                hd4 replyClick = (hd4) replyClickValue;
                boolean imageClickChanged = composer.I(onImageClick) | composer.I(item);
                Object imageClickValue = composer.u();
                if (imageClickChanged || imageClickValue == empty) {
                    imageClickValue = new ImageClickAction(item, onImageClick);
                    composer.q(imageClickValue);
                }
                ed4 imageClick = (ed4) imageClickValue;
                hd4<Integer, zfb> onQuoteClick = this.onQuoteClick;
                boolean quoteClickChanged = composer.I(onQuoteClick) | composer.I(item);
                Object quoteClickValue = composer.u();
                if (quoteClickChanged || quoteClickValue == empty) {
                    quoteClickValue = new QuoteClickAction(item, onQuoteClick);
                    composer.q(quoteClickValue);
                }
                ed4 quoteClick = (ed4) quoteClickValue;
                boolean tagClickChanged = composer.I(onTagClick) | composer.I(item);
                Object tagClickValue = composer.u();
                if (tagClickChanged || tagClickValue == empty) {
                    tagClickValue = new TagClickHandler(onTagClick, item);
                    composer.q(tagClickValue);
                }
                hd4 tagClick = (hd4) tagClickValue;
                vd4<Integer, String, zfb> onNameClick = this.onNameClick;
                boolean nameClickChanged = composer.I(onNameClick) | composer.I(item);
                Object nameClickValue = composer.u();
                if (nameClickChanged || nameClickValue == empty) {
                    nameClickValue = new NameClickHandler(onNameClick, item);
                    composer.q(nameClickValue);
                }
                hd4 nameClick = (hd4) nameClickValue;
                // Uses the same two inputs as imageClick, checked in reverse order. A long press
                // reaches onImageClick through its own wrapper.
                boolean imageLongClickChanged = composer.I(item) | composer.I(onImageClick);
                Object imageLongClickValue = composer.u();
                if (imageLongClickChanged || imageLongClickValue == empty) {
                    imageLongClickValue = new ImageLongClickAction(item, onImageClick);
                    composer.q(imageLongClickValue);
                }
                ed4 imageLongClick = (ed4) imageLongClickValue;
                hd4<Integer, zfb> onFileClick = this.onFileClick;
                boolean fileClickChanged = composer.I(onFileClick) | composer.I(item);
                Object fileClickValue = composer.u();
                if (fileClickChanged || fileClickValue == empty) {
                    fileClickValue = new PostNumberAction(item, onFileClick);
                    composer.q(fileClickValue);
                }
                ed4 fileClick = (ed4) fileClickValue;
                // Callbacks that take their own arguments, such as onUrlClick, onLinkClick,
                // onVoteClick, onRatingChange and onMentionClick, go through unwrapped. Only the
                // handlers built around item are remembered.
                TextPostItemKt.TextPostItem(text, postNoClick, postNoLongClick, onUrlClick, onUserClick, this.onPostMenuClick,
                        authorClick, replyClick, imageClick, quoteClick, currentUserId, null, this.userState, null,
                        postCache, editable, tagClick, onLinkClick, onVoteClick, nameClick, canEditShared,
                        onRatingChange, imageLongClick, fileClick, onMentionClick, null, composer, 0, 0, 0, 33564672);
                composer.D();
            } else {
                boolean isFile = item instanceof ChatMessage.File;
                // Stays null unless the post has a file with a non-null guid. In that case it
                // holds whatever fileThumbnails returns for that guid.
                FileDownloadProgress downloadProgress = null;
                if (isFile) {
                    composer.J(-354341812);
                    ChatMessage.File filePost = (ChatMessage.File) item;
                    String fileThumbnailUrl = filePost.getFileThumbnailUrl();
                    PostFile file = filePost.getPost().getFile();
                    if (file != null) {
                        String guid = file.getGuid();
                        if (guid != null) {
                            downloadProgress = fileThumbnails.get(guid);
                        }
                    }
                    // Applies the same three-part edit rule as Text messages, but writes the
                    // result into the shared canEdit flag.
                    if (canEditOwnPost && filePost.isOwnPost() && filePost.getPost().getPostNo() <= editableUpToPostNo) {
                        canEdit = true;
                    }
                    boolean postNoClickChanged = composer.I(onPostNoClick) | composer.I(item);
                    Object postNoClickValue = composer.u();
                    if (postNoClickChanged || postNoClickValue == empty) {
                        postNoClickValue = new FilePostNoClickAction(item, onPostNoClick);
                        composer.q(postNoClickValue);
                    }
                    ed4 postNoClick = (ed4) postNoClickValue;
                    boolean postNoLongClickChanged = composer.I(onPostNoLongClick) | composer.I(item);
                    Object postNoLongClickValue = composer.u();
                    if (postNoLongClickChanged || postNoLongClickValue == empty) {
                        postNoLongClickValue = new PostNumberAction2(item, onPostNoLongClick);
                        composer.q(postNoLongClickValue);
                    }
                    ed4 postNoLongClick = (ed4) postNoLongClickValue;
                    boolean authorClickChanged = composer.I(onAuthorClick) | composer.I(item);
                    Object authorClickValue = composer.u();
                    if (authorClickChanged || authorClickValue == empty) {
                        authorClickValue = new FileAuthorClickHandler(onAuthorClick, item);
                        composer.q(authorClickValue);
                    }
                    hd4 authorClick = (hd4) authorClickValue;
                    boolean replyClickChanged = composer.I(onReplyClick) | composer.I(item);
                    Object replyClickValue = composer.u();
                    if (replyClickChanged || replyClickValue == empty) {
                        replyClickValue = new PostNumberCallback(onReplyClick, item);
                        composer.q(replyClickValue);
                    }
                    hd4 replyClick = (hd4) replyClickValue;
                    boolean imageClickChanged = composer.I(onImageClick) | composer.I(item);
                    Object imageClickValue = composer.u();
                    if (imageClickChanged || imageClickValue == empty) {
                        imageClickValue = new FileImageClickAction(item, onImageClick);
                        composer.q(imageClickValue);
                    }
                    ed4 imageClick = (ed4) imageClickValue;
                    hd4<Integer, zfb> onSignatureClick = this.onSignatureClick;
                    boolean signatureClickChanged = composer.I(onSignatureClick) | composer.I(item);
                    Object signatureClickValue = composer.u();
                    if (signatureClickChanged || signatureClickValue == empty) {
                        signatureClickValue = new SignatureClickAction(item, onSignatureClick);
                        composer.q(signatureClickValue);
                    }
                    ed4 signatureClick = (ed4) signatureClickValue;
                    // item is checked first and the callback second, the reverse of most blocks. A
                    // change in either one rebuilds the handler.
                    boolean itemChanged = composer.I(item);
                    hd4<String, zfb> onFileNameClick = this.onFileNameClick;
                    boolean fileNameClickChanged = itemChanged | composer.I(onFileNameClick);
                    Object fileNameClickValue = composer.u();
                    if (fileNameClickChanged || fileNameClickValue == empty) {
                        fileNameClickValue = new PostFileGuidCallback(item, onFileNameClick);
                        composer.q(fileNameClickValue);
                    }
                    ed4 fileNameClick = (ed4) fileNameClickValue;
                    boolean imageLongClickChanged = composer.I(item) | composer.I(onImageClick);
                    Object imageLongClickValue = composer.u();
                    if (imageLongClickChanged || imageLongClickValue == empty) {
                        imageLongClickValue = new FileImageLongClickAction(item, onImageClick);
                        composer.q(imageLongClickValue);
                    }
                    ed4 imageLongClick = (ed4) imageLongClickValue;
                    // downloadProgress is null here for posts without a file or without a guid.
                    FilePostItemKt.FilePostItem(filePost, postNoClick, postNoLongClick, this.onPostMenuClick, authorClick,
                            replyClick, imageClick, signatureClick, fileThumbnailUrl, currentUserId, null,
                            this.userState, null, postCache, canEdit, downloadProgress, fileNameClick, onRatingChange,
                            imageLongClick, composer, 0, 0, 5120);
                    composer.D();
                } else if (item instanceof ChatMessage.Audio) {
                    composer.J(-352745653);
                    ChatMessage.Audio audio = (ChatMessage.Audio) item;
                    // Same edit rule as the other message kinds. Audio rows also get
                    // attachmentLoader and the height and size handlers.
                    boolean editable = canEditOwnPost && audio.isOwnPost() && audio.getPost().getPostNo() <= editableUpToPostNo;
                    boolean postNoClickChanged = composer.I(onPostNoClick) | composer.I(item);
                    Object postNoClickValue = composer.u();
                    if (postNoClickChanged || postNoClickValue == empty) {
                        postNoClickValue = new AudioPostNoClickAction(item, onPostNoClick);
                        composer.q(postNoClickValue);
                    }
                    ed4 postNoClick = (ed4) postNoClickValue;
                    boolean postNoLongClickChanged = composer.I(onPostNoLongClick) | composer.I(item);
                    Object postNoLongClickValue = composer.u();
                    if (postNoLongClickChanged || postNoLongClickValue == empty) {
                        postNoLongClickValue = new AudioPostNoLongClickAction(item, onPostNoLongClick);
                        composer.q(postNoLongClickValue);
                    }
                    ed4 postNoLongClick = (ed4) postNoLongClickValue;
                    boolean authorClickChanged = composer.I(onAuthorClick) | composer.I(item);
                    Object authorClickValue = composer.u();
                    if (authorClickChanged || authorClickValue == empty) {
                        authorClickValue = new AudioAuthorClickHandler(onAuthorClick, item);
                        composer.q(authorClickValue);
                    }
                    hd4 authorClick = (hd4) authorClickValue;
                    boolean replyClickChanged = composer.I(onReplyClick) | composer.I(item);
                    Object replyClickValue = composer.u();
                    if (replyClickChanged || replyClickValue == empty) {
                        replyClickValue = new AudioReplyClickHandler(onReplyClick, item);
                        composer.q(replyClickValue);
                    }
                    hd4 replyClick = (hd4) replyClickValue;
                    boolean imageClickChanged = composer.I(onImageClick) | composer.I(item);
                    Object imageClickValue = composer.u();
                    if (imageClickChanged || imageClickValue == empty) {
                        imageClickValue = new AudioImageClickAction(item, onImageClick);
                        composer.q(imageClickValue);
                    }
                    ed4 imageClick = (ed4) imageClickValue;
                    // The height and size handlers are each bound to this item along with their
                    // callback.
                    hd4<Integer, zfb> onHeightChange = this.onHeightChange;
                    boolean heightChangeChanged = composer.I(onHeightChange) | composer.I(item);
                    Object heightChangeValue = composer.u();
                    if (heightChangeChanged || heightChangeValue == empty) {
                        heightChangeValue = new AudioHeightChangeAction(item, onHeightChange);
                        composer.q(heightChangeValue);
                    }
                    ed4 heightChange = (ed4) heightChangeValue;
                    vd4<Integer, Float, zfb> onSizeChange = this.onSizeChange;
                    boolean sizeChangeChanged = composer.I(onSizeChange) | composer.I(item);
                    Object sizeChangeValue = composer.u();
                    if (sizeChangeChanged || sizeChangeValue == empty) {
                        sizeChangeValue = new AudioSizeChangeHandler(onSizeChange, item);
                        composer.q(sizeChangeValue);
                    }
                    hd4 sizeChange = (hd4) sizeChangeValue;
                    boolean imageLongClickChanged = composer.I(item) | composer.I(onImageClick);
                    Object imageLongClickValue = composer.u();
                    if (imageLongClickChanged || imageLongClickValue == empty) {
                        imageLongClickValue = new AudioImageLongClickAction(item, onImageClick);
                        composer.q(imageLongClickValue);
                    }
                    ed4 imageLongClick = (ed4) imageLongClickValue;
                    AudioComposables.AudioItem(audio, this.attachmentLoader, postNoClick, postNoLongClick, onUrlClick,
                            onUserClick, this.onPostMenuClick, authorClick, replyClick, imageClick, heightChange,
                            sizeChange, currentUserId, null, this.userState, null, postCache, editable, onLinkClick,
                            onVoteClick, onRatingChange, imageLongClick, composer, 0, 0, 40960);
                    composer.D();
                } else if (item instanceof ChatMessage.Poll) {
                    composer.J(-981156477);
                    // Poll rows take no edit flag and ignore hideMeta. Only they get the page and
                    // read-id handlers.
                    ChatMessage.Poll poll = (ChatMessage.Poll) item;
                    boolean imageClickChanged = composer.I(onImageClick) | composer.I(item);
                    Object imageClickValue = composer.u();
                    if (imageClickChanged || imageClickValue == empty) {
                        imageClickValue = new PollImageClickAction(item, onImageClick);
                        composer.q(imageClickValue);
                    }
                    ed4 imageClick = (ed4) imageClickValue;
                    hd4<Integer, zfb> onPageClick = this.onPageClick;
                    boolean pageClickChanged = composer.I(onPageClick) | composer.I(item);
                    Object pageClickValue = composer.u();
                    if (pageClickChanged || pageClickValue == empty) {
                        pageClickValue = new PollPageClickAction(item, onPageClick);
                        composer.q(pageClickValue);
                    }
                    ed4 pageClick = (ed4) pageClickValue;
                    boolean postNoClickChanged = composer.I(onPostNoClick) | composer.I(item);
                    Object postNoClickValue = composer.u();
                    if (postNoClickChanged || postNoClickValue == empty) {
                        postNoClickValue = new PollPostNoClickAction(item, onPostNoClick);
                        composer.q(postNoClickValue);
                    }
                    ed4 postNoClick = (ed4) postNoClickValue;
                    boolean postNoLongClickChanged = composer.I(onPostNoLongClick) | composer.I(item);
                    Object postNoLongClickValue = composer.u();
                    if (postNoLongClickChanged || postNoLongClickValue == empty) {
                        postNoLongClickValue = new PollPostNoLongClickAction(item, onPostNoLongClick);
                        composer.q(postNoLongClickValue);
                    }
                    ed4 postNoLongClick = (ed4) postNoLongClickValue;
                    vd4<Integer, List<Integer>, zfb> onReadIdsChange = this.onReadIdsChange;
                    boolean readIdsChangeChanged = composer.I(onReadIdsChange) | composer.I(item);
                    Object readIdsChangeValue = composer.u();
                    if (readIdsChangeChanged || readIdsChangeValue == empty) {
                        readIdsChangeValue = new ReadIdsChangeHandler(onReadIdsChange, item);
                        composer.q(readIdsChangeValue);
                    }
                    hd4 readIdsChange = (hd4) readIdsChangeValue;
                    boolean authorClickChanged = composer.I(onAuthorClick) | composer.I(item);
                    Object authorClickValue = composer.u();
                    if (authorClickChanged || authorClickValue == empty) {
                        authorClickValue = new PollAuthorClickHandler(onAuthorClick, item);
                        composer.q(authorClickValue);
                    }
                    hd4 authorClick = (hd4) authorClickValue;
                    boolean replyClickChanged = composer.I(onReplyClick) | composer.I(item);
                    Object replyClickValue = composer.u();
                    if (replyClickChanged || replyClickValue == empty) {
                        replyClickValue = new PollReplyClickHandler(onReplyClick, item);
                        composer.q(replyClickValue);
                    }
                    // The reply handler is cast inline rather than through a local.
                    PollLayouts.renderVotePost(poll, imageClick, pageClick, postNoClick, postNoLongClick, readIdsChange,
                            authorClick, (hd4) replyClickValue, currentUserId, null, this.userState, null, postCache,
                            composer, 0, 0, 2560);
                    composer.D();
                } else if (item instanceof ChatMessage.Expandable) {
                    composer.J(-981125458);
                    ChatMessage.Expandable expandable = (ChatMessage.Expandable) item;
                    // The post number is boxed, so readPostNos is searched with an Integer.
                    Integer postNo = expandable.getPost().getPostNo();
                    // expanded is whatever readPostNos.contains returns for this post number.
                    boolean expanded = readPostNos.contains(postNo);
                    hd4<Integer, zfb> onSkipClick = this.onSkipClick;
                    boolean skipClickChanged = composer.I(onSkipClick) | composer.I(item);
                    Object skipClickValue = composer.u();
                    if (skipClickChanged || skipClickValue == empty) {
                        skipClickValue = new SkipClickAction(item, onSkipClick);
                        composer.q(skipClickValue);
                    }
                    ed4 skipClick = (ed4) skipClickValue;
                    ExpandablePostItemKt.ExpandablePostItem(expandable, onUserClick, onVoteClick, onUrlClick, null, null,
                            expanded, skipClick, isSelected, onDismiss, composer, 0, 48);
                    composer.D();
                } else if (item instanceof ChatMessage.Bot) {
                    composer.J(-981104193);
                    ChatMessage.Bot bot = (ChatMessage.Bot) item;
                    // Bot rows wrap only onTagClick. The URL, user, link and vote callbacks are
                    // passed as given.
                    boolean tagClickChanged = composer.I(onTagClick) | composer.I(item);
                    Object tagClickValue = composer.u();
                    if (tagClickChanged || tagClickValue == empty) {
                        tagClickValue = new BotTagClickHandler(onTagClick, item);
                        composer.q(tagClickValue);
                    }
                    hd4 tagClick = (hd4) tagClickValue;
                    BotPostItemKt.BotPostItem(bot, onUrlClick, onUserClick, null, null, tagClick, onLinkClick, onVoteClick,
                            null, composer, 0, 280);
                    composer.D();
                } else if (item instanceof ChatMessage.Notice) {
                    composer.J(-981087725);
                    // Notice rows take no callbacks, so nothing is remembered.
                    NoticeItemKt.NoticeItem((ChatMessage.Notice) item, null, composer, 0);
                    composer.D();
                } else if (item instanceof ChatMessage.Gap) {
                    composer.J(-981084343);
                    ChatMessage.Gap gap = (ChatMessage.Gap) item;
                    xd4<Integer, Integer, Boolean, zfb> onRangeSelect = this.onRangeSelect;
                    // Both range handlers wrap the same onRangeSelect and item and are keyed
                    // identically. They differ only in the wrapper class.
                    boolean firstRangeSelectChanged = composer.I(onRangeSelect) | composer.I(item);
                    Object firstRangeSelectValue = composer.u();
                    if (firstRangeSelectChanged || firstRangeSelectValue == empty) {
                        firstRangeSelectValue = new FirstRangeSelectAction(onRangeSelect, item);
                        composer.q(firstRangeSelectValue);
                    }
                    ed4 firstRangeSelect = (ed4) firstRangeSelectValue;
                    boolean secondRangeSelectChanged = composer.I(onRangeSelect) | composer.I(item);
                    Object secondRangeSelectValue = composer.u();
                    if (secondRangeSelectChanged || secondRangeSelectValue == empty) {
                        secondRangeSelectValue = new SecondRangeSelectAction(onRangeSelect, item);
                        composer.q(secondRangeSelectValue);
                    }
                    GapItemKt.GapItem(gap, firstRangeSelect, (ed4) secondRangeSelectValue, null, composer, 0);
                    composer.D();
                } else if (item instanceof ChatMessage.Copyable) {
                    composer.J(-981072177);
                    ChatMessage.Copyable copyable = (ChatMessage.Copyable) item;
                    // Uses the same reversed check order as the file-name handler.
                    boolean itemChanged = composer.I(item);
                    hd4<String, zfb> onCopyClick = this.onCopyClick;
                    boolean copyClickChanged = itemChanged | composer.I(onCopyClick);
                    Object copyClickValue = composer.u();
                    if (copyClickChanged || copyClickValue == empty) {
                        copyClickValue = new CopyClickAction(item, onCopyClick);
                        composer.q(copyClickValue);
                    }
                    ed4 copyClick = (ed4) copyClickValue;
                    hd4<Integer, zfb> onPostMenuClick = this.onPostMenuClick;
                    // Copyable rows receive onPostMenuClick directly, along with currentUserId.
                    CopyablePostItemKt.CopyablePostItem(copyable, copyClick, null, this.userState, null, currentUserId,
                            onPostMenuClick, composer, 0);
                    composer.D();
                } else if (item instanceof ChatMessage.Header) {
                    composer.J(-981059183);
                    // Header rows take no callbacks, so nothing is remembered.
                    HeaderItemKt.HeaderItem((ChatMessage.Header) item, null, null, composer, 0, 6);
                    composer.D();
                } else {
                    // Subtypes are tested in a fixed order and the first match wins. Action is
                    // tested last, and anything else takes this fallback, which still pairs J with
                    // D before leaving.
                    if (!(item instanceof ChatMessage.Action)) {
                        composer.J(-981326508);
                        composer.D();
                        a73.f();
                        return null;
                    }
                    composer.J(-981055594);
                    ChatMessage.Action action = (ChatMessage.Action) item;
                    hd4<String, zfb> onShareClick = this.onShareClick;
                    // The share, save and report handlers each wrap their own string callback
                    // together with item.
                    boolean shareClickChanged = composer.I(onShareClick) | composer.I(item);
                    Object shareClickValue = composer.u();
                    if (shareClickChanged || shareClickValue == empty) {
                        shareClickValue = new ShareClickAction(item, onShareClick);
                        composer.q(shareClickValue);
                    }
                    ed4 shareClick = (ed4) shareClickValue;
                    hd4<String, zfb> onSaveClick = this.onSaveClick;
                    boolean saveClickChanged = composer.I(onSaveClick) | composer.I(item);
                    Object saveClickValue = composer.u();
                    if (saveClickChanged || saveClickValue == empty) {
                        saveClickValue = new SaveClickAction(item, onSaveClick);
                        composer.q(saveClickValue);
                    }
                    ed4 saveClick = (ed4) saveClickValue;
                    hd4<String, zfb> onReportClick = this.onReportClick;
                    boolean reportClickChanged = composer.I(onReportClick) | composer.I(item);
                    Object reportClickValue = composer.u();
                    if (reportClickChanged || reportClickValue == empty) {
                        reportClickValue = new ReportClickAction(item, onReportClick);
                        composer.q(reportClickValue);
                    }
                    // The report handler is cast inline rather than through a local.
                    ActionPostItemKt.ActionPostItem(action, shareClick, saveClick, (ed4) reportClickValue, null,
                            this.userState, null, composer, 0);
                    composer.D();
                }
            }
        } else {
            // Reached only when the check at the top fails. Nothing else runs before returning.
            composer.B();
        }
        return zfb.a;
    }
}
