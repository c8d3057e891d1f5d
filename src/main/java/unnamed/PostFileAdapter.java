/*
 * Shows file posts in a RecyclerView list of mixed items: the delegate claims entries that are
 * PostFileItem, inflates the file post layout and binds it through ViewHolder. A full bind stores
 * the item as the holder's view model, fills content through the shared PostViewBinder, sets the
 * download indicator and wires every click to the PostActionListener given at construction. A
 * PlayerTickPayload bind refreshes only the download state, so progress ticks don't rebind the
 * whole row.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import io.ralravio.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import io.ralravio.databinding.ItemPostFileBinding;
import io.ralravio.databinding.PartialBranchRepliesLayoutBinding;
import io.ralravio.databinding.PartialPostForwardedBinding;
import io.ralravio.widget.DownloadCancelProgress;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import timber.log.Timber;

public final class PostFileAdapter extends AdapterDelegate<List<Object>> {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);
    public static final int HUNDRED_PERCENT = 100;
    private final PostActionListener interactions;

    /**
     * Holds one row's bindings and the item last given to it. Its listeners either capture the
     * post at bind time or read viewModel when clicked.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public PostFileItem viewModel;
        private final ItemPostFileBinding bindings;

        public ViewHolder(ItemPostFileBinding binding) {
            super(binding.root);
            this.bindings = binding;
            setInitialViewState();
        }

        private static final void clickPostText$lambda$0(PostFileAdapter postFileAdapter, PostFileItem postFileItem, View view) {
            postFileAdapter.getInteractions().onFileClick(postFileItem.getPost());
        }

        private static final void bindFileClick$lambda$1$lambda$0(PostFileAdapter postFileAdapter, PostFileItem postFileItem, View view) {
            postFileAdapter.getInteractions().onFileContextMenuClick(postFileItem.getPost());
        }

        /**
         * A long press on the post text is passed to the outer text layout, which fires the
         * long-click listener set in setClickListeners and so reaches onLongItemClick.
         */
        private static final boolean bindLongClickListener$lambda$2(ItemPostFileBinding itemPostFileBinding, View view) {
            return itemPostFileBinding.postTextLayoutOuter.performLongClick();
        }

        private static final void clickImage$lambda$3(PostFileItem postFileItem, PostFileAdapter postFileAdapter, View view) {
            Post post = postFileItem.getPost();
            postFileAdapter.getInteractions().onFileClick(post);
        }

        private static final boolean longClickImage$lambda$4(PostFileItem postFileItem, PostFileAdapter postFileAdapter, View view) {
            Post post = postFileItem.getPost();
            postFileAdapter.getInteractions().onLongImageClick(post);
            return true;
        }

        private static final void clickDownload$lambda$5(PostFileItem postFileItem, PostFileAdapter postFileAdapter, View view) {
            Post post = postFileItem.getPost();
            postFileAdapter.getInteractions().onFileClick(post);
        }

        /**
         * forwardedInfo is read from the view model at click time, so an item stored later by
         * updateDownload is used; nothing is sent when it is null.
         */
        private static final void clickForwarded$lambda$13(ViewHolder viewHolder, PostActionListener postActionListener, View view) {
            ForwardedInfo forwardedInfo = viewHolder.getViewModel().getForwardedInfo();
            if (forwardedInfo != null) {
                postActionListener.onForwardedClick(forwardedInfo.getChatId(), forwardedInfo.getPostNo());
            }
        }

        private static final void clickForwardedAuthor$lambda$12(ViewHolder viewHolder, PostActionListener postActionListener, View view) {
            Number authorId;
            ForwardedInfo forwardedInfo = viewHolder.getViewModel().getForwardedInfo();
            // The author is opened only for a forwarded post with a known author id.
            if (forwardedInfo != null && (authorId = forwardedInfo.getAuthorId()) != null) {
                postActionListener.onUserClick(authorId.intValue());
            }
        }

        private static final void clickPost$lambda$14(PostActionListener postActionListener, Post post, View view) {
            postActionListener.onPostClick(post);
        }

        /**
         * With a reply number, the reply is opened. Without one, the miss is logged with the chat
         * id and post number, for example 'No reply no. Post UID - 12-34}'.
         */
        private static final void clickReply$lambda$11(Post post, PostActionListener postActionListener, View view) {
            Number replyNo = post.getReplyNo();
            if (replyNo != null) {
                postActionListener.onReplyClick(post.getChatId(), replyNo.intValue());
            }
            if (post.getReplyNo() == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("No reply no. Post UID - ");
                sb.append(post.getChatId());
                sb.append("-");
                sb.append(post.getPostNo());
                sb.append("}");
                Timber.Forest.i(sb.toString());
            }
        }

        private static final void clickUser$lambda$10(PostActionListener postActionListener, Post post, View view) {
            postActionListener.onUserClick(post.getUserId());
        }

        /**
         * Returning true marks the long click as handled.
         */
        private static final boolean longClickItem$lambda$15(PostActionListener postActionListener, Post post, View view) {
            postActionListener.onLongItemClick(post);
            return true;
        }

        /**
         * Picks one of four indicator states for the post's file, checked in this order. Images
         * hide the indicator and show the size, a local copy shows DOWNLOADED, a running download
         * shows progress, and anything else shows IDLE. Without a file, nothing is changed.
         */
        private final void setDownloadStatus(PostFileItem item, PostContext postContext) {
            int progress;
            ItemPostFileBinding bindings = this.bindings;
            RalravioFile file = item.getPost().getFile();
            if (file == null) {
                return;
            }
            // Visibility is restored first because a recycled row may have hidden the indicator
            // for an image.
            bindings.downloadCancelProgress.setVisibility(View.VISIBLE);
            if (file.isImage()) {
                bindings.downloadCancelProgress.setVisibility(View.GONE);
                bindings.sizeLoaded.setText(TextUtils2.formatFileSize(file.getSize()));
            } else if (postContext.isFileExistLocally()) {
                bindings.downloadCancelProgress.setState(DownloadCancelProgress.State.DOWNLOADED, 0);
                bindings.sizeLoaded.setText(TextUtils2.formatFileSize(file.getSize()));
            } else if (postContext.isDownloadRunning()) {
                long size = file.getSize();
                // A size below 1 counts as 1 so the division can't be by zero, and a negative
                // loaded count counts as 0.
                long total = size < 1 ? 1L : size;
                long bytesLoaded = item.getBytesLoaded();
                if (bytesLoaded < 0) {
                    bytesLoaded = 0;
                }
                // Percent is loaded bytes times 100 over the size, clamped to 0..100. For example,
                // 500 of 2000 bytes gives 25, while 5 bytes with size 0 gives 500, clamped to 100.
                progress = RangesKt.coerceIn((int) ((bytesLoaded * 100) / total), 0, 100);
                bindings.downloadCancelProgress.setState(DownloadCancelProgress.State.DOWNLOADING, progress);
                // The label shows the raw loaded count over the total size, not the clamped value.
                bindings.sizeLoaded.setText(TextUtils2.formatFileSize(item.getBytesLoaded()) + "/" + TextUtils2.formatFileSize(file.getSize()));
            } else {
                bindings.downloadCancelProgress.setState(DownloadCancelProgress.State.IDLE, 0);
                bindings.sizeLoaded.setText(TextUtils2.formatFileSize(file.getSize()));
            }
        }

        public final void setInitialViewState() {
            this.bindings.editedTime.setVisibility(View.GONE);
        }

        /**
         * Full bind for a new or reused row, and the order matters. The previous item is first
         * removed from the listener's visible set. The new item is then stored before bindX,
         * because setBaseContent reads it through getViewModel.
         */
        public final void bind(PostFileItem item) {
            // The field is read directly because getViewModel throws before the first bind.
            if (this.viewModel != null) {
                PostFileAdapter.this.getInteractions().removeVisible(getViewModel());
            }
            setViewModel(item);
            ItemPostFileBinding bindings = this.bindings;
            PostFileAdapter postFileAdapter = PostFileAdapter.this;
            View containerView = this.itemView;
            bindX(containerView, item.getPost(), item.getPostContext(), item.getAvatarUrl(), item.getUserName(), item.getForwardedInfo());
            setDownloadStatus(item, item.getPostContext());
            // Post-level listeners are set first; the lines below add file-specific ones that open
            // the file or its menu.
            setClickListeners(item.getPost(), postFileAdapter.getInteractions());
            TextView textView = bindings.postText;
            ImageView imageView = bindings.postImage;
            textView.setOnClickListener(view -> clickPostText$lambda$0(postFileAdapter, item, view));
            bindings.postText.setOnLongClickListener(view -> bindLongClickListener$lambda$2(bindings, view));
            bindings.fileDownloadMenu.setOnClickListener(view -> bindFileClick$lambda$1$lambda$0(postFileAdapter, item, view));
            imageView.setOnClickListener(view -> clickImage$lambda$3(item, postFileAdapter, view));
            imageView.setOnLongClickListener(view -> longClickImage$lambda$4(item, postFileAdapter, view));
            bindings.downloadCancelProgress.setOnClickListener(view -> clickDownload$lambda$5(item, postFileAdapter, view));
        }

        /**
         * Fills the row's shared post parts by passing binding views, and a Context from the given
         * view where needed, to PostViewBinder.
         */
        public final void bindX(View view, Post post, PostContext postContext, RalravioUrl profileUrl, String userName, ForwardedInfo forwardedInfo) {
            ShapeableImageView[] replierImageViews = new ShapeableImageView[3];
            ItemPostFileBinding bindings = this.bindings;
            PostFileAdapter postFileAdapter = PostFileAdapter.this;
            setBaseContent(post, postContext, bindings.postText, bindings.postImage);
            PostViewBinder postViewBinder = PostViewBinder.INSTANCE;
            postViewBinder.setPostStyle(post, postContext, bindings.postDataHolder, bindings.postReadCheck);
            postViewBinder.setPostBgrColor(post, postContext, bindings.avatarAndPostLayout);
            postViewBinder.setAvatar(profileUrl, bindings.postAvatar);
            TextView textView = bindings.userNameText;
            Context context = view.getContext();
            postViewBinder.setUserName(post, postContext, textView, userName, context);
            postViewBinder.setUserStatus(post.getPresenceStatus(), bindings.userStatus);
            TextView textView2 = bindings.dateText;
            Context context2 = view.getContext();
            postViewBinder.setTimeCreated(post, textView2, context2);
            TextView editedTitle = bindings.editedTitle;
            TextView editedTime = bindings.editedTime;
            List<RalravioUrl> editorsAvatars = postContext.getEditorsAvatars();
            Context context3 = view.getContext();
            postViewBinder.setTimeEdited(post, editedTitle, null, editedTime, EmptyList.INSTANCE, editorsAvatars, context3);
            PartialPostForwardedBinding postForwarded = bindings.postForwarded;
            postViewBinder.setForwarded(forwardedInfo, postForwarded);
            TextView postReply = bindings.postReply;
            Context context4 = view.getContext();
            postViewBinder.setReply(post, postReply, postContext, context4);
            postViewBinder.setReactions(post.getChatId(), bindings.reactions, postContext.getReactionsList(), postFileAdapter.getInteractions());
            PartialBranchRepliesLayoutBinding partialBranchRepliesLayoutBinding = bindings.branchRepliesLayout;
            TextView branchRepliesCount = partialBranchRepliesLayoutBinding.branchRepliesCount;
            replierImageViews[0] = partialBranchRepliesLayoutBinding.replierImage1;
            replierImageViews[1] = partialBranchRepliesLayoutBinding.replierImage2;
            replierImageViews[2] = partialBranchRepliesLayoutBinding.replierImage3;
            // The three replier avatar views are passed in this order for setBranchData to fill.
            List replierImages = CollectionsKt.listOf(replierImageViews);
            LinearLayout root = partialBranchRepliesLayoutBinding.rootView;
            postViewBinder.setBranchData(post, postContext, branchRepliesCount, replierImages, root, postFileAdapter.getInteractions());
        }

        public final ItemPostFileBinding getBindings() {
            return this.bindings;
        }

        /**
         * Throws UninitializedPropertyAccessException until setViewModel has been called; the
         * throw after it is never reached.
         */
        public final PostFileItem getViewModel() {
            PostFileItem postFileItem = this.viewModel;
            if (postFileItem != null) {
                return postFileItem;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        /**
         * Shows the file name in the text view and, for an image with a non-empty URL, loads the
         * thumbnail with Glide, using the blank color as placeholder and error image. It returns
         * early when the post's meta has no file, and a null image view skips all image handling.
         */
        public final void setBaseContent(Post post, PostContext postContext, TextView textView, ImageView imageView) {
            RalravioFile file = null;
            Meta meta = post.getMeta();
            if (meta != null) {
                file = meta.getFile();
            }
            if (file == null) {
                return;
            }
            textView.setText(file.getName());
            textView.setVisibility(View.VISIBLE);
            if (imageView != null) {
                if (file.isImage()) {
                    // The image is shown only when the item's file URL is non-empty; the thumbnail
                    // URL is what gets loaded.
                    if (getViewModel().getFileUrl().getUrl().length() > 0) {
                        imageView.setVisibility(View.VISIBLE);
                        int blankImage = R.color.blank_image;
                        com.bumptech.glide.Glide.with(imageView.getContext())
                                .load(getViewModel().getFileUrl().getThumbUrl())
                                .placeholder(blankImage)
                                .error(blankImage)
                                .into(imageView);
                        return;
                    }
                    imageView.setVisibility(View.GONE);
                    return;
                }
                // A non-image file hides the image view.
                imageView.setVisibility(View.GONE);
            }
        }

        /**
         * These listeners capture the post now, so each rebind must call this again for clicks to
         * reach the new post. The two forwarded listeners instead read the holder's view model
         * when clicked.
         */
        public final void setClickListeners(Post post, PostActionListener postInteraction) {
            ItemPostFileBinding bindings = this.bindings;
            bindings.avatarLayout.setOnClickListener(view -> clickUser$lambda$10(postInteraction, post, view));
            bindings.postReply.setOnClickListener(view -> clickReply$lambda$11(post, postInteraction, view));
            PartialPostForwardedBinding partialPostForwardedBinding = bindings.postForwarded;
            partialPostForwardedBinding.postForwardedAvatar.setOnClickListener(view -> clickForwardedAuthor$lambda$12(this, postInteraction, view));
            partialPostForwardedBinding.getRoot().setOnClickListener(view -> clickForwarded$lambda$13(this, postInteraction, view));
            bindings.postTextLayoutOuter.setOnClickListener(view -> clickPost$lambda$14(postInteraction, post, view));
            bindings.postTextLayoutOuter.setOnLongClickListener(view -> longClickItem$lambda$15(postInteraction, post, view));
        }

        public final void setViewModel(PostFileItem postFileItem) {
            this.viewModel = postFileItem;
        }

        /**
         * Partial update for progress ticks. It stores the new item and refreshes only the
         * download indicator, leaving content, the visible set and bind-time listeners unchanged.
         */
        public final void updateDownload(PostFileItem item) {
            setViewModel(item);
            setDownloadStatus(item, item.getPostContext());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public PostFileAdapter(PostActionListener interactions) {
        this.interactions = interactions;
    }

    public final PostActionListener getInteractions() {
        return this.interactions;
    }

    @Override
    public boolean isForViewType(List<Object> items, int i) {
        // The delegate claims a position only when its item is a PostFileItem, which the casts in
        // onBindViewHolder rely on.
        return items.get(i) instanceof PostFileItem;
    }

    @Override
    public void onBindViewHolder(List<Object> items, int i, RecyclerView.ViewHolder holder, List<Object> payloads) {
        Object obj = items.get(i);
        PostFileItem postFileItem = (PostFileItem) obj;
        ViewHolder viewHolder = (ViewHolder) holder;
        // Payloads are checked by identity against PlayerTickPayload, and the first match triggers
        // the partial update. An empty list or only other payloads fall through to a full bind.
        if (!(payloads instanceof Collection) || !payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload == PlayerTickPayload.INSTANCE) {
                    viewHolder.updateDownload(postFileItem);
                    return;
                }
            }
        }
        viewHolder.bind(postFileItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout is inflated into parent and wrapped in its binding, which the holder keeps
        // for all later binds.
        return new ViewHolder(Objects.requireNonNull(ItemPostFileBinding.bind(ViewUtils2.inflate(parent, R.layout.item_post_file))));
    }
}
