package io.ralravio.feature.imageviewer;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.chat.DeletePostUseCase;
import io.ralravio.core.domain.chat.DownloadFileUseCase;
import io.ralravio.core.domain.chat.PrepareFileForShareUseCase;
import io.ralravio.core.domain.imageviewer.ObserveImagePostsUseCase;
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

import unnamed.AuthorInfo;
import unnamed.CacheRegistry;
import unnamed.CollectionUtils;
import unnamed.CollectionsUtil;
import unnamed.DeferredFlow;
import unnamed.EmptyParams;
import unnamed.FlowUtils;
import unnamed.ImageItem;
import unnamed.ImagePostsInvokeContinuation;
import unnamed.ImageViewerState;
import unnamed.ImmutableCollectionsKt;
import unnamed.IntArgLambda;
import unnamed.ItemsUpdate;
import unnamed.MappingFunction2;
import unnamed.MergedFlow;
import unnamed.Objects2;
import unnamed.OnEachFlow;
import unnamed.PostAuthor;
import unnamed.PostUid;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StringState;
import unnamed.SwitchedFunctionAdapter;
import unnamed.ViewModelCallbackAdapter;
import unnamed.ViewModelScopeKt;
import unnamed.ViewerImage;
import unnamed.cu2;
import unnamed.dda;
import unnamed.hd4;
import unnamed.t14;

/**
 * Drives the image viewer. It keeps a deduplicated image list, watches the posts behind those
 * images, and keeps the state's items and selected index in step with both.
 */
public final class ImageViewerViewModel extends BaseViewModel implements StateHolder<ImageViewerState>, ScreenContext<ImageViewerAction> {
    public final ImageViewerArgs args;
    public Map<PostUid, AuthorInfo> authorInfoByPost;
    public PostUid currentPost;
    public final DeletePostUseCase deletePostUseCase;
    public final DownloadFileUseCase downloadFileUseCase;
    public final ScreenContext<ImageViewerAction> effects;
    public final GetImageUrlUseCase imageUrlUseCase;
    public ArrayList images;
    public final ImageViewerNavigator navigator;
    public final ObserveImagePostsUseCase observePostsUseCase;
    public final PrepareFileForShareUseCase prepareShareUseCase;
    public final StateHolder<ImageViewerState> store;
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
            // The first occurrence wins, so the kept order follows args.images.
            if (seenKeys.add(uniqueKey(viewerImage))) {
                distinct.add(viewerImage);
            }
        }
        this.images = distinct;
        this.authorInfoByPost = EmptyParams.EMPTY;
        this.uniqueKeys = new LinkedHashSet();
        // authorInfoByPost is still empty here, so these first items carry no author and never
        // allow file deletion.
        store.updateState(new SwitchedFunctionAdapter(this, 14));
        rebuildItems();
        ArrayList items = this.images;
        ArrayList<PostUid> keys = new ArrayList<>();
        for (Object obj : items) {
            ViewerImage viewerImage = (ViewerImage) obj;
            // Images lacking a chat id or post number have no post to watch and are left out.
            PostUid postKey = toPostKey(viewerImage);
            if (postKey != null) {
                keys.add(postKey);
            }
        }
        // Group post numbers by chat so each chat is observed once
        Map grouped = new LinkedHashMap();
        for (PostUid key : keys) {
            Integer chatId = Integer.valueOf(key.getChatId());
            Object obj2 = grouped.get(chatId);
            if (obj2 == null) {
                obj2 = new ArrayList();
                grouped.put(chatId, obj2);
            }
            ((List) obj2).add(Integer.valueOf(key.getPostNo()));
        }
        List chatFlows = new ArrayList(grouped.size());
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            int chatId2 = ((Number) entry.getKey()).intValue();
            // Repeated post numbers collapse. For example, two files from post 7 of chat 3 ask for
            // post 7 only once.
            Set postNos = CollectionsUtil.toSet((Iterable) entry.getValue());
            ObserveImagePostsUseCase observeImagePostsUseCase = this.observePostsUseCase;
            ImagePostsInvokeContinuation continuation = new ImagePostsInvokeContinuation(observeImagePostsUseCase, chatId2, postNos, null);
            DeferredFlow deferredFlow = new DeferredFlow(continuation);
            chatFlows.add(deferredFlow);
        }
        // With no post-backed images nothing is observed and no post updates ever arrive.
        if (chatFlows.isEmpty()) {
            return;
        }
        t14[] flows = (t14[]) ((Collection) CollectionsUtil.toList(chatFlows)).toArray(new t14[0]);
        // All chat flows are merged. Each emission goes to onPostsChanged in the view model's
        // scope, so collection ends with the view model.
        FlowUtils.launchIn(new OnEachFlow(new MergedFlow(flows), new ViewModelCallbackAdapter(2, this, ImageViewerViewModel.class, "onPostsChanged", "onPostsChanged(Ljava/util/List;)V", 4, 2)), ViewModelScopeKt.viewModelScope(this));
    }

    /**
     * Returns null unless both the chat id and the post number are set.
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
     * Joins file guid, chat id and post number. A missing id prints as "null", so guid g in chat 3
     * with no post gives "g:3:null".
     */
    public static final String uniqueKey(ViewerImage viewerImage) {
        return viewerImage.getFile().getGuid() + ":" + viewerImage.getChatId() + ":" + viewerImage.getPostNo();
    }

    public final ViewerImage currentImage() {
        // Returns null when the state index falls outside the current list.
        return (ViewerImage) CollectionsUtil.getOrNull(((ImageViewerState) this.store.getState().getValue()).index, this.images);
    }

    @Override // unnamed.ScreenContext
    public final t14<ImageViewerAction> getSideEffects() {
        return this.effects.getSideEffects();
    }

    @Override // unnamed.StateHolder
    public final dda<ImageViewerState> getState() {
        return this.store.getState();
    }

    /**
     * Removes the images of deleted posts. If none matched, only the items are refreshed. If none
     * remain, the screen is exited.
     */
    public final void onPostsDeleted(Set<PostUid> removedKeys) {
        if (CollectionsUtil.contains(removedKeys, this.currentPost)) {
            this.currentPost = null;
            this.store.updateState(new MappingFunction2(9));
        }
        // Captured before images is replaced, so the selection can follow the same image.
        ViewerImage current = currentImage();
        Iterable source = this.images;
        Collection remaining = new ArrayList();
        Iterator it = source.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            ViewerImage image = (ViewerImage) element;
            if (!CollectionsUtil.contains(removedKeys, toPostKey(image))) {
                remaining.add(element);
            }
        }
        ArrayList filtered = (ArrayList) remaining;
        if (filtered.size() == this.images.size()) {
            rebuildItems();
            return;
        }
        this.images = filtered;
        if (filtered.isEmpty()) {
            this.navigator.router.exit();
            return;
        }
        // Stay on the same image if it survived, otherwise clamp the old position
        int newIndex = CollectionsUtil.indexOf(current, (List) this.images);
        if (newIndex < 0) {
            int currentIndex = ((ImageViewerState) this.store.getState().getValue()).index;
            int lastIndex = this.images.size() - 1;
            // Example: showing index 4 of 5 and the last two go. Three remain, so the index clamps
            // to 2.
            newIndex = currentIndex > lastIndex ? lastIndex : currentIndex;
        }
        this.store.updateState(new IntArgLambda(newIndex, 22));
        rebuildItems();
    }

    /**
     * Rebuilds every item from images and authorInfoByPost and pushes them to the state as an
     * immutable list. Call it after either changes.
     */
    public final void rebuildItems() {
        ArrayList source = this.images;
        Collection destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(source, 10));
        Iterator it = source.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            ViewerImage viewerImage = (ViewerImage) item;
            PostUid postKey = toPostKey(viewerImage);
            AuthorInfo info = postKey != null ? this.authorInfoByPost.get(postKey) : null;
            boolean hasPostKey = toPostKey(viewerImage) != null;
            String uniqueKey = uniqueKey(viewerImage);
            String bestLink = this.imageUrlUseCase.getImageUrl(0L, viewerImage.getFile()).getRawUrl();
            // A missing URL becomes an empty string, never null.
            String url = bestLink == null ? "" : bestLink;
            PostAuthor author;
            if (info != null) {
                String authorName = info.getAuthorName();
                String authorAvatarUrl = info.getAuthorAvatarUrl();
                OffsetDateTime timeCreated = info.getTimeCreated();
                // Date uses the dd.MM.yy pattern, for example 05.03.24. Missing timestamps give
                // empty date and time strings.
                String date = timeCreated != null ? CacheRegistry.dateFormatter("dd.MM.yy").format(Instant.ofEpochSecond(timeCreated.toEpochSecond())) : null;
                if (date == null) {
                    date = "";
                }
                OffsetDateTime timeCreated2 = info.getTimeCreated();
                String time = timeCreated2 != null ? CacheRegistry.formatTime(timeCreated2, false) : null;
                if (time == null) {
                    time = "";
                }
                author = new PostAuthor(authorName, authorAvatarUrl, date, time);
            } else {
                author = null;
            }
            // Post deletion is offered only for post-backed images from the chat the viewer was
            // opened from.
            boolean canDeletePost = hasPostKey && Objects2.areEqual(viewerImage.getChatId(), this.args.sourceChatId);
            boolean deletable = false;
            // File deletion follows the post's author info, so it stays false until that info is
            // known.
            if (info != null && info.getCanDelete()) {
                deletable = true;
            }
            boolean canDeleteFile = deletable;
            destination.add(new ImageItem(uniqueKey, url, author, hasPostKey, hasPostKey, canDeletePost, canDeleteFile));
        }
        ArrayList originalList = (ArrayList) destination;
        StringState items = ImmutableCollectionsKt.copyToImmutableList(originalList);
        StateHolder<ImageViewerState> stateHolder = this.store;
        stateHolder.updateState(new ItemsUpdate(items, 1));
    }

    @Override // unnamed.ScreenContext
    public final void offerEffect(ImageViewerAction action) {
        this.effects.offerEffect(action);
    }

    @Override // unnamed.StateHolder
    public final void updateState(hd4 updateFunc) {
        this.store.updateState(updateFunc);
    }

    public static final class Defaults {
        public Defaults(cu2 marker) {
        }
    }
}
