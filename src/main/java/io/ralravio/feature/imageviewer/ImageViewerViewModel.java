/*
 * Drives the image viewer screen. The constructor removes repeated images, maps the launch
 * position onto the shortened list, builds the display items and then observes the posts behind
 * the images, with one flow per chat merged into onPostsChanged. That callback records author data
 * and, when posts are deleted, onPostsDeleted removes their images, keeps or clamps the selection,
 * or exits through the navigator once nothing is left. All screen state lives in the injected
 * store and side effects go to the injected effects; the StateHolder and ScreenContext methods
 * only delegate to them.
 */
package io.ralravio.feature.imageviewer;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.chat.DeletePostUseCase;
import io.ralravio.core.domain.chat.DownloadFileUseCase;
import io.ralravio.core.domain.chat.PrepareFileForShareUseCase;
import io.ralravio.core.domain.imageviewer.ObserveImagePostsUseCase;
import io.ralravio.R;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import unnamed.CacheRegistry;
import unnamed.IdTextResource;
import unnamed.ImageItem;
import unnamed.ImagePostItem;
import unnamed.ImageViewerState;
import unnamed.PostAuthor;
import unnamed.PostUid;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.ViewerImage;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class ImageViewerViewModel extends BaseViewModel implements StateHolder<ImageViewerState>, ScreenContext<ImageViewerAction> {
    /**
     * args.index counts positions in the raw list, duplicates included, not in images.
     */
    public final ImageViewerArgs args;
    /**
     * Replaced by a new map on each emission, and entries from earlier emissions carry over, so
     * author data from every observed chat builds up here.
     */
    public Map<PostUid, ImagePostItem> authorInfoByPost;
    /**
     * Cleared only in onPostsDeleted; when its post is deleted, the delete-loading flag is also
     * reset.
     */
    public PostUid currentPost;
    public final DeletePostUseCase deletePostUseCase;
    public final DownloadFileUseCase downloadFileUseCase;
    public final ScreenContext<ImageViewerAction> effects;
    public final GetImageUrlUseCase imageUrlUseCase;
    /**
     * Deduplicated images in their original order; state.index and the built items refer to
     * positions in this list.
     */
    public ArrayList images;
    public final ImageViewerNavigator navigator;
    public final ObserveImagePostsUseCase observePostsUseCase;
    public final PrepareFileForShareUseCase prepareShareUseCase;
    public final StateHolder<ImageViewerState> store;
    /**
     * Post keys listed here are left out of the deleted-post notice in onPostsChanged.
     */
    public final LinkedHashSet uniqueKeys;
    public static final int DEFAULT_SELECTION = 0;

    static {
        new Defaults(null);
    }

    @Inject
    public ImageViewerViewModel(StateHolder<ImageViewerState> store, ScreenContext<ImageViewerAction> effects, ImageViewerArgs args, ImageViewerNavigator navigator, GetImageUrlUseCase imageUrlUseCase, ObserveImagePostsUseCase observePostsUseCase, DeletePostUseCase deletePostUseCase, DownloadFileUseCase downloadFileUseCase, PrepareFileForShareUseCase prepareShareUseCase) {
        this.store = store;
        this.effects = effects;
        this.args = args;
        this.navigator = navigator;
        this.imageUrlUseCase = imageUrlUseCase;
        this.observePostsUseCase = observePostsUseCase;
        this.deletePostUseCase = deletePostUseCase;
        this.downloadFileUseCase = downloadFileUseCase;
        this.prepareShareUseCase = prepareShareUseCase;
        // Drop images that repeat the same file, chat and post
        List<ViewerImage> list = args.images;
        HashSet seenKeys = new HashSet();
        ArrayList distinct = new ArrayList();
        for (ViewerImage viewerImage : list) {
            // HashSet.add returns false for a key seen before, so only the first image with a
            // given key is kept; for example, A, B and a second A become A, B.
            if (seenKeys.add(uniqueKey(viewerImage))) {
                distinct.add(viewerImage);
            }
        }
        this.images = distinct;
        this.authorInfoByPost = MapsKt.emptyMap();
        this.uniqueKeys = new LinkedHashSet();
        // images must already be deduplicated here, because the lambda searches it. The tapped
        // image is found by key, so raw images A, A, B with index 2 select B, which is page 1 of
        // A, B.
        store.updateState(state -> {
            ViewerImage selectedImage = CollectionsKt.getOrNull(args.images, args.index);
            String selectedKey = selectedImage != null ? uniqueKey(selectedImage) : null;
            int selectedPage = -1;
            for (int i = 0; i < this.images.size(); i++) {
                if (uniqueKey((ViewerImage) this.images.get(i)).equals(selectedKey)) {
                    selectedPage = i;
                    break;
                }
            }
            // With no match, the raw index is clamped into the list: index 7 over 3 images gives
            // 2, index -1 gives 0, and an empty list gives 0.
            if (selectedPage < 0) {
                selectedPage = Math.min(Math.max(args.index, 0), Math.max(this.images.size() - 1, 0));
            }
            return state.copy(state.images, selectedPage, state.controlsVisible, state.deleteDialogVisible, state.isDeleteLoading, state.isShareLoading, state.isSaveLoading, state.error);
        });
        // Items are built before any post data arrives, so every image shows at first with a null
        // author.
        rebuildItems();
        ArrayList items = this.images;
        ArrayList<PostUid> keys = new ArrayList<>();
        for (Object obj : items) {
            ViewerImage viewerImage = (ViewerImage) obj;
            PostUid postKey = toPostKey(viewerImage);
            // Images missing a chat id or post number are never observed and keep a null author.
            if (postKey != null) {
                keys.add(postKey);
            }
        }
        // Group post numbers by chat so each chat is observed once
        Map grouped = new LinkedHashMap();
        for (PostUid key : keys) {
            Integer chatId = Integer.valueOf(key.getChatId());
            Object postNos = grouped.get(chatId);
            if (postNos == null) {
                postNos = new ArrayList();
                grouped.put(chatId, postNos);
            }
            ((List) postNos).add(Integer.valueOf(key.getPostNo()));
        }
        List chatFlows = new ArrayList(grouped.size());
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            int chatId2 = ((Number) entry.getKey()).intValue();
            // toSet collapses repeated post numbers, so each chat is asked for each post only
            // once.
            Set postNos = CollectionsKt.toSet((Iterable) entry.getValue());
            chatFlows.add(this.observePostsUseCase.invoke(chatId2, postNos));
        }
        // With no post keys, nothing is collected and the items keep no author data.
        if (chatFlows.isEmpty()) {
            return;
        }
        Flow[] flows = (Flow[]) ((Collection) CollectionsKt.toList(chatFlows)).toArray(new Flow[0]);
        // Emissions from all chats arrive interleaved and each one goes to onPostsChanged; the
        // collection is bound to viewModelScope and stops when the view model is cleared.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.merge(flows), (posts, continuation) -> {
            onPostsChanged((List<ImagePostItem>) posts);
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Returns a key only when both chat id and post number are present; otherwise returns null.
     */
    public static final PostUid toPostKey(ViewerImage viewerImage) {
        Integer chatId = viewerImage.getChatId();
        if (chatId != null) {
            int chatId2 = chatId.intValue();
            Integer postNo = viewerImage.getPostNo();
            if (postNo != null) {
                int postNo2 = postNo.intValue();
                return new PostUid(chatId2, postNo2);
            }
            return null;
        }
        return null;
    }

    /**
     * Joins file guid, chat id and post number with colons, and a missing part prints as null; for
     * example, guid abc in chat 12 with no post gives "abc:12:null".
     */
    public static final String uniqueKey(ViewerImage viewerImage) {
        return viewerImage.getFile().getGuid() + ":" + viewerImage.getChatId() + ":" + viewerImage.getPostNo();
    }

    public final ViewerImage currentImage() {
        // Returns null when the stored index is outside the current list.
        return (ViewerImage) CollectionsKt.getOrNull(this.images, this.store.getState().getValue().index);
    }

    @Override // unnamed.ScreenContext
    public final Flow<ImageViewerAction> getSideEffects() {
        return this.effects.getSideEffects();
    }

    @Override // unnamed.StateHolder
    public final StateFlow<ImageViewerState> getState() {
        return this.store.getState();
    }

    /**
     * Takes the posts behind the images: their authors go into the items, and the images of
     * deleted posts are removed.
     */
    public final void onPostsChanged(List<ImagePostItem> posts) {
        // Sizes the map from the list size, with a floor of 16. For duplicate keys the later
        // entry wins and keeps the first insertion position.
        LinkedHashMap<PostUid, ImagePostItem> byPost = new LinkedHashMap<>(Math.max(MapsKt.mapCapacity(posts.size()), 16));
        // Entries from other chats' earlier emissions are kept.
        byPost.putAll(this.authorInfoByPost);
        for (ImagePostItem post : posts) {
            byPost.put(new PostUid(post.getChatId(), post.getPostNo()), post);
        }
        this.authorInfoByPost = byPost;
        ArrayList<PostUid> deletedKeys = new ArrayList<>();
        for (ImagePostItem post : posts) {
            if (post.isDeleted()) {
                deletedKeys.add(new PostUid(post.getChatId(), post.getPostNo()));
            }
        }
        Set<PostUid> deleted = CollectionsKt.toSet(deletedKeys);
        // With no deleted posts, only the items are rebuilt so that new author data shows.
        if (deleted.isEmpty()) {
            rebuildItems();
            return;
        }
        // Keys already in uniqueKeys are left out of the notice check. Show the message once,
        // for the first deleted post that is still among the images.
        outer:
        for (PostUid key : SetsKt.minus(deleted, (Iterable<PostUid>) this.uniqueKeys)) {
            for (Object image : this.images) {
                if (Intrinsics.areEqual(toPostKey((ViewerImage) image), key)) {
                    showMessage(new IdTextResource(R.string.image_viewer_post_deleted, null));
                    break outer;
                }
            }
        }
        // Runs with every deleted key, including keys that were left out of the notice check.
        onPostsDeleted(deleted);
    }

    public final void onPostsDeleted(Set<PostUid> removedKeys) {
        // A deleted current post ends any pending delete, so the delete-loading flag is switched
        // off.
        if (CollectionsKt.contains(removedKeys, this.currentPost)) {
            this.currentPost = null;
            this.store.updateState(state -> state.copy(state.images, state.index, state.controlsVisible, state.deleteDialogVisible, false, state.isShareLoading, state.isSaveLoading, state.error));
        }
        // Taken before filtering so the selection can follow the same image after removals.
        ViewerImage current = currentImage();
        Iterable source = this.images;
        Collection remaining = new ArrayList();
        Iterator it = source.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            ViewerImage image = (ViewerImage) element;
            // Images without a post key give null, which is not in the deleted set, so they are
            // always kept.
            if (!CollectionsKt.contains(removedKeys, toPostKey(image))) {
                remaining.add(element);
            }
        }
        ArrayList filtered = (ArrayList) remaining;
        // Equal sizes mean nothing was removed, so the list and index stay as they are.
        if (filtered.size() == this.images.size()) {
            rebuildItems();
            return;
        }
        this.images = filtered;
        // When the last image is removed, the screen exits and the state is left untouched.
        if (filtered.isEmpty()) {
            this.navigator.router.exit();
            return;
        }
        // Stay on the same image if it survived, otherwise clamp the old position
        int newIndex = CollectionsKt.indexOf((List) this.images, current);
        if (newIndex < 0) {
            int currentIndex = this.store.getState().getValue().index;
            int lastIndex = this.images.size() - 1;
            // Example: images A, B, C with C selected at 2; when C is deleted, indexOf gives -1
            // and 2 is clamped to 1, which selects B. If A is deleted instead while B is at 1, B
            // is found at 0.
            newIndex = currentIndex > lastIndex ? lastIndex : currentIndex;
        }
        int selectedIndex = newIndex;
        this.store.updateState(state -> state.copy(state.images, selectedIndex, state.controlsVisible, state.deleteDialogVisible, state.isDeleteLoading, state.isShareLoading, state.isSaveLoading, state.error));
        rebuildItems();
    }

    /**
     * Maps each image to an ImageItem from its key, URL and any known author data, then replaces
     * only the item list in state and keeps the index.
     */
    public final void rebuildItems() {
        ArrayList source = this.images;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator it = source.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            ViewerImage viewerImage = (ViewerImage) item;
            PostUid postKey = toPostKey(viewerImage);
            ImagePostItem info = postKey != null ? this.authorInfoByPost.get(postKey) : null;
            boolean hasPostKey = toPostKey(viewerImage) != null;
            String uniqueKey = uniqueKey(viewerImage);
            // The URL comes from the image use case with 0L as its first argument, and a null raw
            // URL becomes an empty string.
            String bestLink = this.imageUrlUseCase.getImageUrl(0L, viewerImage.getFile()).getRawUrl();
            String url = bestLink == null ? "" : bestLink;
            PostAuthor author;
            if (info != null) {
                String authorName = info.getSenderName();
                String authorAvatarUrl = info.getImageUrl();
                OffsetDateTime timeCreated = info.getTimestamp();
                // A missing timestamp leaves both the date in dd.MM.yy form and the time as empty
                // strings, while the author is still shown.
                String date = timeCreated != null ? CacheRegistry.dateFormatter("dd.MM.yy").format(Instant.ofEpochSecond(timeCreated.toEpochSecond())) : null;
                if (date == null) {
                    date = "";
                }
                OffsetDateTime timeCreated2 = info.getTimestamp();
                String time = timeCreated2 != null ? CacheRegistry.formatTime(timeCreated2, false) : null;
                if (time == null) {
                    time = "";
                }
                author = new PostAuthor(authorName, authorAvatarUrl, date, time);
            } else {
                author = null;
            }
            // True only for images with a post key whose chat equals the source chat; a null
            // sourceChatId never matches, because such images always have a chat id.
            boolean canDeletePost = hasPostKey && Intrinsics.areEqual(viewerImage.getChatId(), this.args.sourceChatId);
            boolean deletable = false;
            // Comes only from the post data, so it stays false until that post's data has arrived.
            if (info != null && info.getCanDelete()) {
                deletable = true;
            }
            boolean canDeleteFile = deletable;
            destination.add(new ImageItem(uniqueKey, url, author, hasPostKey, hasPostKey, canDeletePost, canDeleteFile));
        }
        ArrayList originalList = (ArrayList) destination;
        ImmutableList<ImageItem> items = ExtensionsKt.toImmutableList(originalList);
        this.store.updateState(state -> state.copy(items, state.index, state.controlsVisible, state.deleteDialogVisible, state.isDeleteLoading, state.isShareLoading, state.isSaveLoading, state.error));
    }

    @Override // unnamed.ScreenContext
    public final void offerEffect(ImageViewerAction action) {
        this.effects.offerEffect(action);
    }

    @Override // unnamed.StateHolder
    public final void updateState(Function1<? super ImageViewerState, ? extends ImageViewerState> updateFunc) {
        this.store.updateState(updateFunc);
    }

    public static final class Defaults {
        public Defaults(DefaultConstructorMarker marker) {
        }
    }
}
