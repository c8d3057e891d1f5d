/*
 * Routes fragment results and permission results for the chat screen into ChatViewModel, with
 * callbackType choosing which branch an instance serves. Fragment results arrive as Bundles: type
 * 0 carries a reaction or a post menu choice, type 1 an image viewer action, and any other type a
 * paragraph picked for quoting. Most actions end by offering a ChatEffect to the view model's
 * effectStore, dispatching an intent to the view model, pushing a screen through the ChatNavigator
 * router, or launching a coroutine in the view model scope; a few call view model methods
 * directly. Quoting spans two calls that share the view model's quotedPostNo: the choose-paragraph
 * menu item stores it, and the later paragraph result reads and clears it. Permission results
 * check the microphone alone for type 3, and microphone plus camera before starting a call for
 * every other type.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import io.ralravio.core.domain.chat.DownloadFileUseCase;
import io.ralravio.core.domain.link.CreatePostPermalinkUseCase;
import io.ralravio.feature.chat.ChatEffect;
import io.ralravio.feature.chat.ChatFragment;
import io.ralravio.feature.chat.ChatItems;
import io.ralravio.feature.chat.ChatNavigator;
import io.ralravio.feature.chat.ChatUiState;
import io.ralravio.feature.chat.ChatViewModel;
import io.ralravio.feature.chat.ResendBrokenMessageAction;
import io.ralravio.feature.chat.ShareFileAction;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

/**
 * handleFragmentResult treats every callbackType other than 0 and 1 as the paragraph result, and
 * handlePermissionResult treats every type other than 3 as the call permission map, so an
 * instance's type must match the one callback it is registered for.
 */
public final class ChatFragmentCallbacks implements PermissionResultListener, j4 {

    // Selects which fragment result or permission callback this instance handles
    public final int callbackType;
    public final ChatFragment fragment;

    public ChatFragmentCallbacks(ChatFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    /**
     * Missing Bundle keys come back as null strings or as the -1 default given to getInt, and
     * every branch treats those as absent and returns without acting; the key argument is not
     * read, so the branch depends only on callbackType.
     */
    @Override
    public void handleFragmentResult(Bundle bundle, String key) {
        ChatUiState.ReplyPreviewData itemByPostNo;
        int type = this.callbackType;
        ChatFragment chatFragment = this.fragment;
        switch (type) {
            case 0:
                ChatFragment.Companion companion = ChatFragment.Companion;
                String reaction = bundle.getString("reaction");
                int postNo = bundle.getInt("post_no", -1);
                int menuItem = bundle.getInt("menu_item", -1);
                String postUuid = bundle.getString("post_uuid");
                // A reaction needs both the reaction string and a real post number; when both are
                // present it takes priority over any menu_item in the same Bundle and is added
                // asynchronously in the view model scope.
                if (reaction != null && postNo != -1) {
                    ChatViewModel chatViewModel = (ChatViewModel) chatFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddReactionAction(chatViewModel, postNo, reaction, null));
                    return;
                }
                // Three cases: no menu item does nothing, a menu item without post_uuid acts on
                // the view model's selectedPostNo below, and a menu item with post_uuid goes to
                // the uuid-based resend, copy, cancel and upload items after this block.
                if (menuItem == -1 || postUuid == null) {
                    if (menuItem != -1) {
                        ChatViewModel chatViewModel2 = (ChatViewModel) chatFragment.getViewModel();
                        // navigator pushes the screens some items open, and effectStore carries
                        // one-off effects such as clipboard copies and confirmation prompts.
                        ChatNavigator chatNavigator = chatViewModel2.navigator;
                        ScreenContext<ChatEffect> screenContext = chatViewModel2.effectStore;
                        Integer selectedNo = chatViewModel2.selectedPostNo;
                        // If nothing is selected, or the selected number matches no post the view
                        // model can find, the menu choice is dropped without feedback.
                        if (selectedNo != null) {
                            int selected = selectedNo.intValue();
                            Post selectedPost = chatViewModel2.findPostByNo(selected);
                            if (selectedPost != null) {
                                if (menuItem == ResourceIds3.menu_id_reply) {
                                    chatViewModel2.showPostActions(selected);
                                    return;
                                }
                                if (menuItem == ResourceIds3.menu_id_copy_text) {
                                    String extractText = MessageTextExtractor.extractText(selectedPost);
                                    // Text extracted as an empty string is turned into null, so
                                    // copying a post with no text offers no clipboard effect at
                                    // all.
                                    if (!(extractText.length() > 0)) {
                                        extractText = null;
                                    }
                                    if (extractText != null) {
                                        screenContext.offerEffect(new ChatEffect.CopyToClipboard(extractText));
                                        return;
                                    }
                                    return;
                                }
                                if (menuItem == ResourceIds3.menu_id_select_multiple) {
                                    Integer selectedAgain = chatViewModel2.selectedPostNo;
                                    if (selectedAgain != null) {
                                        ContextScopeKt.dispatch(chatViewModel2, new EnterSelectionIntent(selectedAgain.intValue()));
                                        return;
                                    }
                                    return;
                                }
                                // forwardPosts takes a list, here holding only the selected post
                                // number.
                                if (menuItem == ResourceIds3.menu_id_forward) {
                                    chatViewModel2.forwardPosts(CollectionsKt.listOf(selectedNo));
                                    return;
                                }
                                // Editing dispatches the post's current text, whether its attached
                                // file is audio (false when there is no file), and a reply preview
                                // when the post answers another post.
                                if (menuItem == ResourceIds3.menu_id_edit_post) {
                                    RalravioFile editedFile = selectedPost.getFile();
                                    boolean isAudio = editedFile != null ? editedFile.isAudio() : false;
                                    String text;
                                    // Encrypted posts pass their text as stored; any other type
                                    // goes through TextUtils2.unescapeHtml, with a null result
                                    // replaced by an empty string.
                                    if (selectedPost.getPostType() == PostType.ENCRYPTED) {
                                        text = selectedPost.getText();
                                    } else {
                                        List<Character> emptyChars = TextUtils2.EMPTY_CHARS;
                                        text = TextUtils2.unescapeHtml(selectedPost.getText());
                                        if (text == null) {
                                            text = "";
                                        }
                                    }
                                    itemByPostNo = null;
                                    // The preview is first taken from the items in the current UI
                                    // state; only when the replied-to post is not among them is
                                    // one built from the reply copy kept in the post's Meta.
                                    Integer replyNo = selectedPost.getReplyNo();
                                    if (replyNo != null) {
                                        int replyPostNo = replyNo.intValue();
                                        itemByPostNo = ChatItems.findItemByPostNo(replyPostNo, ((ChatUiState) chatViewModel2.stateStore.getState().getValue()).postsState.items);
                                        if (itemByPostNo == null) {
                                            // A missing Meta, MetaReply or user name each yield an
                                            // empty user name rather than null.
                                            Meta meta = selectedPost.getMeta();
                                            String replyUserName = "";
                                            String metaUserName = "";
                                            if (meta != null) {
                                                MetaReply reply = meta.getReply();
                                                if (reply != null) {
                                                    metaUserName = reply.getUserName();
                                                }
                                            }
                                            if (metaUserName != null) {
                                                replyUserName = metaUserName;
                                            }
                                            List<Character> emptyChars = TextUtils2.EMPTY_CHARS;
                                            Meta replyMeta = selectedPost.getMeta();
                                            String replyText = "";
                                            String metaText = null;
                                            if (replyMeta != null) {
                                                MetaReply metaReply = replyMeta.getReply();
                                                if (metaReply != null) {
                                                    metaText = metaReply.getText();
                                                }
                                            }
                                            // The stored reply text is unescaped the same way as
                                            // the post text and also falls back to an empty
                                            // string, so the built preview never holds null
                                            // strings.
                                            String unescapeHtml = TextUtils2.unescapeHtml(metaText);
                                            if (unescapeHtml != null) {
                                                replyText = unescapeHtml;
                                            }
                                            itemByPostNo = new ChatUiState.ReplyPreviewData(replyPostNo, replyUserName, replyText, false, false, false, 56, null);
                                        }
                                    }
                                    // itemByPostNo is still null here when the post has no
                                    // replyNo, so the intent then carries no preview.
                                    ContextScopeKt.dispatch(chatViewModel2, new EditPostIntent(selected, text, isAudio, itemByPostNo));
                                    return;
                                }
                                // Delete and pin changes are not applied here: each offers a
                                // confirmation effect, with true for adding a pin and false for
                                // removing one.
                                if (menuItem == ResourceIds3.menu_id_delete) {
                                    screenContext.offerEffect(new ChatEffect.ShowDeletePostConfirmation(selected));
                                    return;
                                }
                                if (menuItem == ResourceIds3.menu_id_add_pin) {
                                    screenContext.offerEffect(new ChatEffect.ShowPinConfirmation(selected, true));
                                    return;
                                }
                                if (menuItem == ResourceIds3.menu_id_remove_pin) {
                                    screenContext.offerEffect(new ChatEffect.ShowPinConfirmation(selected, false));
                                    return;
                                }
                                // Bookmark, branch, download and share work runs in
                                // viewModelScope, so this method returns before it finishes and
                                // the work is cancelled if the view model is cleared.
                                if (menuItem == ResourceIds3.menu_id_add_bookmark) {
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddBookmarkAction(chatViewModel2, selected, null));
                                    return;
                                }
                                if (menuItem == ResourceIds3.menu_id_remove_bookmark) {
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookmarkRemoveSuspendLambda(chatViewModel2, selected, null));
                                    return;
                                }
                                if (menuItem == ResourceIds3.menu_id_create_branch) {
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateBranchAction(chatViewModel2, selected, selectedPost, null));
                                    return;
                                }
                                // Save and share items need an attached file and do nothing for a
                                // post without one; gallery and downloads differ only in the
                                // Destination passed to DownloadFileAction.
                                if (menuItem == ResourceIds3.menu_id_save_to_gallery) {
                                    RalravioFile galleryFile = selectedPost.getFile();
                                    DownloadFileUseCase.Destination galleryDestination = DownloadFileUseCase.Destination.GALLERY;
                                    if (galleryFile != null) {
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadFileAction(chatViewModel2, galleryFile, galleryDestination, null));
                                        return;
                                    }
                                    return;
                                }
                                if (menuItem == ResourceIds3.menu_id_save_to_downloads) {
                                    RalravioFile downloadsFile = selectedPost.getFile();
                                    DownloadFileUseCase.Destination downloadsDestination = DownloadFileUseCase.Destination.DOWNLOADS;
                                    if (downloadsFile != null) {
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadFileAction(chatViewModel2, downloadsFile, downloadsDestination, null));
                                        return;
                                    }
                                    return;
                                }
                                if (menuItem == ResourceIds3.menu_id_share) {
                                    RalravioFile sharedFile = selectedPost.getFile();
                                    if (sharedFile != null) {
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareFileAction(chatViewModel2, sharedFile, null));
                                        return;
                                    }
                                    return;
                                }
                                // Who-read and reminder screens take the chat id from the
                                // navigator's args, paired with the selected post number.
                                if (menuItem == ResourceIds3.menu_id_who_read) {
                                    int chatId = chatNavigator.args.chatId;
                                    Screens.WhoReadPost whoReadPost = new Screens.WhoReadPost(chatId, selected);
                                    chatNavigator.router.e(ks2.G(whoReadPost));
                                    return;
                                }
                                // The permalink is built from the view model's own args, copied
                                // through an effect, and then confirmed with a chat_link_copied
                                // message.
                                if (menuItem == ResourceIds3.menu_id_menu_permalink) {
                                    int chatId = chatViewModel2.args.chatId;
                                    String buildPermalink = CreatePostPermalinkUseCase.buildPermalink(chatId, selected);
                                    screenContext.offerEffect(new ChatEffect.CopyToClipboard(buildPermalink));
                                    chatViewModel2.showMessage(km8.b(StringResourceIds7.chat_link_copied));
                                    return;
                                }
                                if (menuItem == ResourceIds3.menu_id_add_reminder) {
                                    int chatId = chatNavigator.args.chatId;
                                    Screens.CreateReminder createReminder = new Screens.CreateReminder(chatId, selected);
                                    chatNavigator.router.e(ks2.G(createReminder));
                                    return;
                                } else {
                                    // quotedPostNo must be set before navigating, because the
                                    // chosen paragraph comes back later as a separate result
                                    // handled by the default case, which needs this number to find
                                    // the quoted post.
                                    if (menuItem == ResourceIds3.menu_id_choose_paragraph) {
                                        chatViewModel2.quotedPostNo = selectedNo;
                                        String paragraphText = selectedPost.getText();
                                        Screens.ChooseParagraph chooseParagraph = new Screens.ChooseParagraph(paragraphText);
                                        chatNavigator.router.e(ks2.G(chooseParagraph));
                                        return;
                                    }
                                    // Menu items not listed above are ignored.
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only with both a menu item and a post_uuid; these items address a
                // message by uuid rather than by post number.
                ChatViewModel chatViewModel3 = (ChatViewModel) chatFragment.getViewModel();
                if (menuItem == ResourceIds3.menu_id_resend) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResendBrokenMessageAction(chatViewModel3, postUuid, null));
                    return;
                }
                String fallbackText = "";
                // If no post has this uuid, or its text is null, an empty string is still copied
                // rather than skipping the effect.
                if (menuItem == ResourceIds3.menu_id_copy_broken) {
                    Post brokenPost = chatViewModel3.findPostByUuid(postUuid);
                    String brokenText = brokenPost != null ? brokenPost.getText() : null;
                    String copiedText = brokenText != null ? brokenText : fallbackText;
                    chatViewModel3.effectStore.offerEffect(new ChatEffect.CopyToClipboard(copiedText));
                    return;
                }
                if (menuItem == ResourceIds3.menu_id_cancel_broken) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CancelBrokenMessageAction(chatViewModel3, postUuid, null));
                    return;
                }
                // Upload retry and cancel are direct view model calls rather than launched
                // coroutines.
                if (menuItem == ResourceIds3.menu_id_retry_upload) {
                    chatViewModel3.onRetryUpload(postUuid);
                    return;
                }
                if (menuItem == ResourceIds3.menu_id_cancel_upload) {
                    chatViewModel3.cancelUpload(postUuid);
                    return;
                }
                return;
            // Image viewer results need both a post number and an action string; without either
            // nothing happens.
            case 1:
                ChatFragment.Companion companion2 = ChatFragment.Companion;
                int viewerPostNo = bundle.getInt("image_viewer_post_no", -1);
                if (viewerPostNo != -1) {
                    String action = bundle.getString("image_viewer_action");
                    if (action != null) {
                        // The action is matched by hash code and then confirmed with equals, so
                        // only the exact strings reply and show_in_chat have an effect.
                        int hashCode = action.hashCode();
                        if (hashCode != -914758928) {
                            if (hashCode == 108401386 && action.equals("reply")) {
                                ChatViewModel chatViewModel5 = (ChatViewModel) chatFragment.getViewModel();
                                StateHolder<ChatUiState> stateHolder = chatViewModel5.stateStore;
                                Integer replyPostNo = ((ChatUiState) stateHolder.getState().getValue()).inputState.replyPostNo;
                                // No reply is set when the input already replies to this post, or
                                // when the post is not among the loaded items.
                                if (replyPostNo == null || replyPostNo.intValue() != viewerPostNo) {
                                    ChatUiState.ReplyPreviewData viewerItem = ChatItems.findItemByPostNo(viewerPostNo, ((ChatUiState) stateHolder.getState().getValue()).postsState.items);
                                    if (viewerItem != null) {
                                        ContextScopeKt.dispatch(chatViewModel5, new SetReplyIntent(viewerItem));
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        if (action.equals("show_in_chat")) {
                            ((ChatViewModel) chatFragment.getViewModel()).scrollToPost(viewerPostNo);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Every callbackType other than 0 and 1 lands here and is read as the paragraph picked
            // for quoting.
            default:
                ChatFragment.Companion companion3 = ChatFragment.Companion;
                String paragraph = bundle.getString("choose_paragraph_text");
                if (paragraph != null) {
                    ChatViewModel chatViewModel6 = (ChatViewModel) chatFragment.getViewModel();
                    // quotedPostNo is cleared as soon as it is read, even if the paragraph is then
                    // blank, so a later result cannot reuse an old quote; a Bundle without
                    // choose_paragraph_text leaves it set.
                    Integer quotedNo = chatViewModel6.quotedPostNo;
                    if (quotedNo != null) {
                        int quoted = quotedNo.intValue();
                        chatViewModel6.quotedPostNo = null;
                        // A blank paragraph, for example one holding only spaces, sets no reply.
                        if (!StringsKt.isBlank(paragraph)) {
                            itemByPostNo = ChatItems.findItemByPostNo(quoted, ((ChatUiState) chatViewModel6.stateStore.getState().getValue()).postsState.items);
                            if (itemByPostNo != null) {
                                // The quote keeps the found item's post number, user name, isOwn
                                // and isEncrypted values but swaps its text for the chosen
                                // paragraph, and passes true in the flag slot that the Meta-built
                                // preview above sets to false.
                                ChatUiState.ReplyPreviewData quotedItem = new ChatUiState.ReplyPreviewData(itemByPostNo.postNo, itemByPostNo.userName, paragraph, itemByPostNo.isOwn, true, itemByPostNo.isEncrypted);
                                ContextScopeKt.dispatch(chatViewModel6, new SetReplyIntent(quotedItem));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The result object is a single Boolean for type 3 and a map from permission name to Boolean
     * for any other type; an object of the other kind makes the cast throw ClassCastException.
     */
    @Override
    public void handlePermissionResult(Object obj) {
        int type = this.callbackType;
        ChatFragment chatFragment = this.fragment;
        switch (type) {
            case 3:
                Boolean granted = (Boolean) obj;
                ChatFragment.Companion companion = ChatFragment.Companion;
                // Only a denial needs handling: it shows a long toast, duration 1 being
                // Toast.LENGTH_LONG, and a grant does nothing here.
                if (!granted.booleanValue()) {
                    Toast.makeText(chatFragment.requireContext(), StringResourceIds7.audio_record_permission_needed, 1).show();
                    return;
                }
                return;
            default:
                Map map = (Map) obj;
                ChatFragment.Companion companion2 = ChatFragment.Companion;
                // A permission missing from the map counts as denied, so the call starts only when
                // RECORD_AUDIO and CAMERA are both present and true; for example a map holding
                // only RECORD_AUDIO=true shows the toast instead.
                Boolean audioGranted = (Boolean) map.get("android.permission.RECORD_AUDIO");
                boolean hasAudio = audioGranted != null ? audioGranted.booleanValue() : false;
                Boolean cameraGranted = (Boolean) map.get("android.permission.CAMERA");
                boolean hasCamera = cameraGranted != null ? cameraGranted.booleanValue() : false;
                if (hasAudio && hasCamera) {
                    chatFragment.getViewModel().startCall();
                } else {
                    Toast.makeText(chatFragment.requireContext(), StringResourceIds7.call_permissions_needed, 1).show();
                }
                return;
        }
    }
}
