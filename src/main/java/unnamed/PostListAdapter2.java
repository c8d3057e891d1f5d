/*
 * Shows a chat's posts, fold markers, upload-status rows and an empty placeholder in a
 * RecyclerView, using delegates and an asynchronous differ. setData copies the list and posts it
 * to a private background HandlerThread, dropping any submission still waiting there. That thread
 * swaps an empty list for a single EmptyListItem, then posts the list to the main looper for the
 * differ. Once the differ commits, afterDataSet receives a callback that calls notifyItemChanged
 * for a given position. Binding reports each post as viewed and asks for more posts near the end
 * of the list. release stops the background thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PostListAdapter2 extends AsyncListDifferDelegationAdapter<Object> {

   /**
    * This callback is shared by every adapter instance through the static field and
    * Companion.getCallback.
    */
   private static final DiffUtil.ItemCallback<Object> callback = new DiffUtil.ItemCallback<Object>() {
      @Override
      public boolean areItemsTheSame(Object oldItem, Object newItem) {
         if (oldItem instanceof PostFoldingItem && newItem instanceof PostFoldingItem) {
            return PostListAdapter2.Companion.areItemsTheSameForFolds((PostFoldingItem)oldItem, (PostFoldingItem)newItem);
         } else if (oldItem.getClass().getName().equals(newItem.getClass().getName())) {
            if (oldItem instanceof PostTextItem && newItem instanceof PostTextItem) {
               return PostListAdapter2.Companion.arePostTheSame(((PostTextItem)oldItem).getPost(), ((PostTextItem)newItem).getPost());
            } else if (oldItem instanceof PostFileItem && newItem instanceof PostFileItem) {
               return PostListAdapter2.Companion.arePostTheSame(((PostFileItem)oldItem).getPost(), ((PostFileItem)newItem).getPost());
            } else if (oldItem instanceof PostAudioItem && newItem instanceof PostAudioItem) {
               return PostListAdapter2.Companion.arePostTheSame(((PostAudioItem)oldItem).getPost(), ((PostAudioItem)newItem).getPost());
            } else if (oldItem instanceof PostPollItem && newItem instanceof PostPollItem) {
               return PostListAdapter2.Companion.arePostTheSame(((PostPollItem)oldItem).getPost(), ((PostPollItem)newItem).getPost());
            } else if (oldItem instanceof PostEventItem && newItem instanceof PostEventItem) {
               return PostListAdapter2.Companion.arePostTheSame(((PostEventItem)oldItem).getPost(), ((PostEventItem)newItem).getPost());
            } else if (oldItem instanceof PostRobotItem && newItem instanceof PostRobotItem) {
               return PostListAdapter2.Companion.arePostTheSame(((PostRobotItem)oldItem).getPost(), ((PostRobotItem)newItem).getPost());
            } else {
               // Upload rows are matched by upload id, so a row whose status changes keeps its
               // identity.
               return oldItem instanceof PostFileUploadStatusItem && newItem instanceof PostFileUploadStatusItem ? Intrinsics.areEqual(((PostFileUploadStatusItem)oldItem).getFileUploadStatus().getUploadInfo().getUploadId(), ((PostFileUploadStatusItem)newItem).getFileUploadStatus().getUploadInfo().getUploadId()) : false;
            }
         } else {
            return false;
         }
      }

      @Override
      public boolean areContentsTheSame(Object oldItem, Object newItem) {
         if (oldItem instanceof PostFileUploadStatusItem && newItem instanceof PostFileUploadStatusItem) {
            UploadStatus oldStatus = ((PostFileUploadStatusItem)oldItem).getFileUploadStatus();
            UploadStatus newStatus = ((PostFileUploadStatusItem)newItem).getFileUploadStatus();
            // Two successes always count as equal content. Two errors are equal only when their
            // exception classes match and their messages are equal. Any other pair is equal when
            // both statuses have the same class.
            if (oldStatus instanceof UploadStatus.Success && newStatus instanceof UploadStatus.Success) {
               return true;
            } else if (!(oldStatus instanceof UploadStatus.Error) || !(newStatus instanceof UploadStatus.Error)) {
               return oldStatus.getClass() == newStatus.getClass();
            } else {
               Class oldExceptionClass = ((UploadStatus.Error)oldStatus).getException().getClass();
               Class newExceptionClass = ((UploadStatus.Error)newStatus).getException().getClass();
               if (oldExceptionClass == newExceptionClass) {
                  return Intrinsics.areEqual(((UploadStatus.Error)oldStatus).getException().getMessage(), ((UploadStatus.Error)newStatus).getException().getMessage());
               } else {
                  return false;
               }
            }
         } else {
            // Items that are not PostItems fall back to comparing hash codes.
            return oldItem instanceof PostItem && newItem instanceof PostItem ? ((PostItem)oldItem).equals(((PostItem)newItem)) : oldItem.hashCode() == newItem.hashCode();
         }
      }

      @Override
      public Object getChangePayload(Object oldItem, Object newItem) {
         if (oldItem instanceof PostFileItem && newItem instanceof PostFileItem) {
            boolean changed;
            // A change counts only when the post hash is unchanged but the loaded bytes, the
            // download-running flag or the local-file flag differs. For example, with the same
            // post and loaded bytes going from 100 to 200, the payload is returned. If the post
            // hash differs, null is returned and the item is rebound in full.
            if (((PostFileItem)oldItem).getPost().hashCode() != ((PostFileItem)newItem).getPost().hashCode() || ((PostFileItem)oldItem).getBytesLoaded() == ((PostFileItem)newItem).getBytesLoaded() && ((PostFileItem)oldItem).getPostContext().isDownloadRunning() == ((PostFileItem)newItem).getPostContext().isDownloadRunning() && ((PostFileItem)oldItem).getPostContext().isFileExistLocally() == ((PostFileItem)newItem).getPostContext().isFileExistLocally()) {
               changed = false;
            } else {
               changed = true;
            }

            if (changed) {
               return PlayerTickPayload.INSTANCE;
            }
         }

         if (oldItem instanceof PostAudioItem && newItem instanceof PostAudioItem) {
            boolean changed;
            if (((PostAudioItem)oldItem).getPost().hashCode() != ((PostAudioItem)newItem).getPost().hashCode() || ((PostAudioItem)oldItem).getBytesLoaded() == ((PostAudioItem)newItem).getBytesLoaded() && ((PostAudioItem)oldItem).getPostContext().isDownloadRunning() == ((PostAudioItem)newItem).getPostContext().isDownloadRunning() && ((PostAudioItem)oldItem).getPostContext().isFileExistLocally() == ((PostAudioItem)newItem).getPostContext().isFileExistLocally()) {
               changed = false;
            } else {
               changed = true;
            }

            if (changed) {
               return PlayerTickPayload.INSTANCE;
            }
         }

         // Returning null means no partial payload, so the item is rebound in full.
         return null;
      }
   };

   private final HandlerThread handlerThread;
   /**
    * This handler runs on handlerThread's looper, which keeps the list copy and swap off the main
    * thread.
    */
   private final Handler handler;
   private final PostActionListener postsInteractions;
   private final FileUploadStatusInteractions fileUploadStatusInteractions;
   private final AudioPlayerController audioPlayerController;
   /**
    * Receives a notifier that calls notifyItemChanged for a given position after each commit. A
    * null position is ignored.
    */
   private final Function1<Function1<? super Integer, Unit>, Unit> afterDataSet;
   public static final int $stable = 8;
   public static final PostListAdapter2.Companion Companion = new PostListAdapter2.Companion((DefaultConstructorMarker)null);

   public PostListAdapter2(PostActionListener postsInteractions, FileUploadStatusInteractions fileUploadStatusInteractions, AudioPlayerController audioPlayerController, Function1<? super Function1<? super Integer, Unit>, Unit> afterDataSet) {
      super(callback);
      this.postsInteractions = postsInteractions;
      this.fileUploadStatusInteractions = fileUploadStatusInteractions;
      this.audioPlayerController = audioPlayerController;
      this.afterDataSet = (Function1<Function1<? super Integer, Unit>, Unit>) (Function1) afterDataSet;
      // The thread is started here and runs until release.
      this.handlerThread = (new HandlerThread("HandlerThread"));
      this.handlerThread.start();
      this.handler = (new Handler(this.handlerThread.getLooper()));
      // Starts with an empty list, not a null one.
      this.setItems(new ArrayList());
      // The delegates manager consults delegates in the order they are registered.
      this.delegatesManager.addDelegate(new EmptyListDelegate());
      this.delegatesManager.addDelegate(new PostTextDelegate(postsInteractions));
      this.delegatesManager.addDelegate(new PostFileAdapter(postsInteractions));
      this.delegatesManager.addDelegate(new PostAudioDelegate(postsInteractions, audioPlayerController));
      this.delegatesManager.addDelegate(new PollPostAdapter(postsInteractions));
      this.delegatesManager.addDelegate(new PostListAdapter(postsInteractions));
      this.delegatesManager.addDelegate(new PostEventDelegate(postsInteractions));
      // The upload-status delegate gets only a WeakReference, so it does not keep the interactions
      // object reachable.
      this.delegatesManager.addDelegate(new FileUploadStatusDelegate(new WeakReference<>(fileUploadStatusInteractions)));
      this.delegatesManager.addDelegate(new FoldingDelegate(new FoldingDelegate.Listener() {
         @Override
         public void onUnfoldDown(Folding folding) {
            // Unfolding downward passes the fold's start, and unfolding upward passes its end.
            PostListAdapter2.this.postsInteractions.unfoldDown(folding.getFrom());
         }

         @Override
         public void onUnfoldUp(Folding folding) {
            PostListAdapter2.this.postsInteractions.unfoldUp(folding.getTo());
         }
      }));
   }

   public static void dispatchAfterDataSet(PostListAdapter2 adapter) {
      submitListToDiffer$lambda$1$lambda$0(adapter);
   }

   public static void submitData(List data, PostListAdapter2 adapter) {
      submitListToDiffer$lambda$1(data, adapter);
   }

   public static Unit notifyItemChangedAt(PostListAdapter2 adapter, Integer position) {
      return notifyItemAt(adapter, position);
   }

   public final void release() {
      // quitSafely lets messages that are already due finish. After that, setData posts go
      // nowhere.
      this.handlerThread.quitSafely();
   }

   private static final Unit notifyItemAt(PostListAdapter2 adapter, Integer it) {
      if (it != null) {
         adapter.notifyItemChanged(it);
      }

      return Unit.INSTANCE;
   }

   public final void setData(List<? extends PostItem> data) {
      // The copy keeps later changes to the caller's list out of the pending submission.
      List<? extends PostItem> copy = new ArrayList<>(data);
      // Drops submissions that have not started yet. For example, three quick calls before the
      // thread runs submit only the last list.
      this.handler.removeCallbacksAndMessages((Object)null);
      this.handler.post(() -> submitData(copy, this));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
      super.onBindViewHolder(holder, position, payloads);
      if (this.getItems().get(position) instanceof PostItem) {
         // Ask for more posts when close to the end of the list.
         if (position > this.getItems().size() - 12 || this.getItems().size() < 11) {
            PostActionListener listener = this.postsInteractions;
            Object item = this.getItems().get(position);
            listener.loadMore((PostItem)item);
         }

         PostActionListener listener = this.postsInteractions;
         Object item = this.getItems().get(position);
         // Runs on every bind of a PostItem, including rebinds.
         listener.onPostViewedByUser((PostItem)item);
      }

   }

   private static final void submitListToDiffer$lambda$1(List data, PostListAdapter2 adapter) {
      List items;
      if (data.isEmpty()) {
         // An empty list becomes a single placeholder so the empty-list delegate has something to
         // show.
         items = CollectionsKt.listOf(EmptyListItem.INSTANCE);
      } else {
         Collection collection = (Collection)data;
         items = new ArrayList(collection);
      }

      // Submission is moved to the main looper. The commit callback runs only after the differ has
      // applied this list.
      new Handler(Looper.getMainLooper()).post(() -> adapter.differ.submitList(items, () -> dispatchAfterDataSet(adapter)));
   }

   private static final void submitListToDiffer$lambda$1$lambda$0(PostListAdapter2 adapter) {
      adapter.afterDataSet.invoke(position -> notifyItemChangedAt(adapter, position));
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      private final boolean areItemsTheSameForFolds(PostFoldingItem oldItem, PostFoldingItem newItem) {
         boolean same = false;
         // A null on either side counts as different. Otherwise both the from and to ends must
         // match.
         if (oldItem != null && newItem != null) {
            boolean result = same;
            if (oldItem.getFolding().getFrom() == newItem.getFolding().getFrom()) {
               result = same;
               if (oldItem.getFolding().getTo() == newItem.getFolding().getTo()) {
                  result = true;
               }
            }

            return result;
         } else {
            return false;
         }
      }

      private final boolean arePostTheSame(Post post, Post other) {
         // Posts from different chats never match.
         if (post.getChatId() != other.getChatId()) {
            return false;
         } else {
            CharSequence uuid = (CharSequence)post.getUuid();
            CharSequence otherUuid = (CharSequence)other.getUuid();
            // Unsent posts carry the maximal number, so they are matched by uuid.
            if (!(uuid == null || StringsKt.isBlank(uuid)) || !(otherUuid == null || StringsKt.isBlank(otherUuid))) {
               if (post.getPostNo() == Integer.MAX_VALUE || other.getPostNo() == Integer.MAX_VALUE) {
                  return Intrinsics.areEqual(post.getUuid(), other.getUuid());
               }
            }

            return post.getPostNo() == other.getPostNo();
         }
      }

      public final DiffUtil.ItemCallback<Object> getCallback() {
         return PostListAdapter2.callback;
      }
   }
}
