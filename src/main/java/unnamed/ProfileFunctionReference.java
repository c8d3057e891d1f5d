/*
 * Packs many unrelated one-argument callbacks into one Kotlin function reference: the constructor
 * binds a receiver and a functionId, and invoke switches on that id, casts the receiver and the
 * argument to the types that case expects, and calls into them. The cases cover mini-call fragment
 * bindings, organization mapping, hardware key input, user-profile screen actions, user saving and
 * websocket event handling. The receiver's class must match the chosen case, otherwise the casts
 * in invoke throw ClassCastException on the first call. Most cases return Unit.INSTANCE, while the
 * mapping, suspend, key, URL and size cases return their computed value.
 */
package unnamed;

import android.text.format.Formatter;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.mappers.OrgMapper;
import io.ralravio.core.data.socket.WebsocketClientV2Impl;
import io.ralravio.core.data.sync.SyncTarget;
import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.presentation.profile.tabs.ProfileBookmarksTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfileFilesTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfileLinksTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfileMediaTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfilePinsTabViewModel;
import io.ralravio.feature.userprofile.UserProfileAction;
import io.ralravio.feature.userprofile.UserProfileFragment;
import io.ralravio.feature.userprofile.UserProfileNavigator;
import io.ralravio.feature.userprofile.UserProfileViewModel;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import io.reactivex.Single;

public final class ProfileFunctionReference extends FunctionReferenceImpl implements Function1 {
   public final int functionId;

   public ProfileFunctionReference(Object receiver, int functionId) {
      super(
         1,
         receiver,
         functionId == 17 ? UserSaver.class : OrgMapper.class,
         functionId == 17 ? "saveUsers" : "toDomain",
         functionId == 9
            ? "toDomain(Ljava/util/List;)Ljava/util/List;"
            : (
               functionId == 17
                  ? "saveUsers(Ljava/util/List;)V"
                  : "toDomain(Lio/ralravio/core/storage/entity/OrgEntity;)Lio/ralravio/core/model/organization/Organization;"
            ),
         0
      );
      this.functionId = functionId;
   }

   /**
    * functionId is fixed at construction, so each instance always runs the same case. The
    * getClass() calls throughout discard their result; they only make a null receiver or argument
    * fail with NullPointerException before any side effect.
    */
   @Override
   public final Object invoke(Object p1) {
      switch (this.functionId) {
         case 0: {
            MiniCallFragment fragment = (MiniCallFragment)this.receiver;
            CallUserViewModel user = (CallUserViewModel)p1;
            fragment.getClass();
            // A null user is ignored rather than bound; case 6 does the same but passes variant 5
            // instead of 4 to CallUserBinding.
            if (user != null) {
               fragment.onBinding(new CallUserBinding(user, 4));
            }

            return Unit.INSTANCE;
         }
         case 1: {
            boolean visible = (Boolean)p1;
            // Cases 1 and 2 differ only in the variant number given to MiniCallVisibilityAction, 0
            // versus 1; the fragment is passed along with the flag.
            MiniCallFragment fragment = (MiniCallFragment)this.receiver;
            fragment.getClass();
            fragment.onBinding(new MiniCallVisibilityAction(visible, fragment, 0));
            return Unit.INSTANCE;
         }
         case 2: {
            boolean visible = (Boolean)p1;
            MiniCallFragment fragment = (MiniCallFragment)this.receiver;
            fragment.getClass();
            fragment.onBinding(new MiniCallVisibilityAction(visible, fragment, 1));
            return Unit.INSTANCE;
         }
         case 3: {
            List users = (List)p1;
            MiniCallFragment fragment = (MiniCallFragment)this.receiver;
            // Here the list, not the fragment, is null-checked; the binding is fetched through
            // bindingLazy, so the first call creates it, and the list is handed over with a
            // ListCallback tied to the fragment.
            users.getClass();
            ((ListBinding)fragment.bindingLazy.getValue()).submitList(users, new ListCallback(fragment, 5));
            return Unit.INSTANCE;
         }
         case 4: {
            boolean visible = (Boolean)p1;
            MiniCallFragment fragment = (MiniCallFragment)this.receiver;
            fragment.getClass();
            // Cases 4 and 5 both feed their flag to BindingUpdater2, with variants 21 and 20
            // respectively.
            fragment.onBinding(new BindingUpdater2(visible, 21));
            return Unit.INSTANCE;
         }
         case 5: {
            boolean enabled = (Boolean)p1;
            MiniCallFragment fragment = (MiniCallFragment)this.receiver;
            fragment.getClass();
            fragment.onBinding(new BindingUpdater2(enabled, 20));
            return Unit.INSTANCE;
         }
         case 6: {
            MiniCallFragment fragment = (MiniCallFragment)this.receiver;
            CallUserViewModel user = (CallUserViewModel)p1;
            fragment.getClass();
            if (user != null) {
               fragment.onBinding(new CallUserBinding(user, 5));
            }

            return Unit.INSTANCE;
         }
         case 7: {
            Continuation continuation = (Continuation)p1;
            // The continuation is handed straight to SuspendHelper.call and its result is passed
            // back unchanged.
            return SuspendHelper.call((SuspendHelper)this.receiver, continuation);
         }
         case 8: {
            OrgEntity entity = (OrgEntity)p1;
            entity.getClass();
            ((OrgMapper)this.receiver).getClass();
            // The OrgMapper receiver is only null-checked; the mapping itself is the static toOrg,
            // and case 9 likewise uses the static toOrgList for a whole list.
            return OrgMapper.toOrg(entity);
         }
         case 9: {
            List entities = (List)p1;
            entities.getClass();
            ((OrgMapper)this.receiver).getClass();
            return OrgMapper.toOrgList(entities);
         }
         case 10: {
            KeyInputHandler handler = (KeyInputHandler)this.receiver;
            KeyEvent keyEvent = ((KeyEventWrapper)p1).keyEvent;
            boolean enabled = handler.enabled;
            ComposingState composingState = handler.composingState;
            CommitTextCommand keyEventCharacter;
            // Only key-down events whose Unicode character is not an ISO control character can
            // produce committed text; everything else goes on to the key-binding lookup below.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
               DeadKeyCombiner deadKeyCombiner = handler.deadKeyCombiner;
               deadKeyCombiner.getClass();
               int unicodeChar = keyEvent.getUnicodeChar();
               Integer codePoint;
               // A dead key only remembers its accent; the next key is combined with it
               if ((KeyCharacterMap.COMBINING_ACCENT & unicodeChar) != 0) {
                  // Masking strips the COMBINING_ACCENT flag so only the accent is kept; because
                  // codePoint stays null, the dead key itself commits no text and falls through to
                  // the key-binding lookup.
                  deadKeyCombiner.pendingDeadChar = unicodeChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
                  codePoint = null;
               } else {
                  Integer pendingDeadChar = deadKeyCombiner.pendingDeadChar;
                  if (pendingDeadChar != null) {
                     // The pending accent is cleared before combining, so it affects exactly one
                     // following key. getDeadChar returns 0 when the accent and key don't combine;
                     // then the key's own character is used and the accent is dropped.
                     deadKeyCombiner.pendingDeadChar = null;
                     int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                     Integer combined = deadChar;
                     if (deadChar == 0) {
                        combined = null;
                     }

                     codePoint = combined != null ? combined.intValue() : unicodeChar;
                  } else {
                     codePoint = unicodeChar;
                  }
               }

               if (codePoint != null) {
                  // appendCodePoint writes a surrogate pair for code points above the Basic
                  // Multilingual Plane, so the committed text may be two chars long.
                  String text = new StringBuilder().appendCodePoint(codePoint).toString();
                  keyEventCharacter = new CommitTextCommand(text, 1);
               } else {
                  keyEventCharacter = null;
               }
            } else {
               keyEventCharacter = null;
            }

            if (keyEventCharacter != null) {
               // When the handler is disabled the character is not committed and false reports the
               // key as unhandled; when enabled the text is applied, the composition is reset to
               // null and the key counts as consumed.
               if (enabled) {
                  handler.applyCommands(CollectionsKt.listOf(keyEventCharacter));
                  composingState.composition = null;
                  return true;
               }

               return false;
            }

            // Only events that KeyEventTypes classifies as KEY_DOWN are matched against
            // keyBindings; any other type returns false.
            int keyEventType = KeyEventTypes.typeOf(keyEvent);
            if (keyEventType == KeyEventKinds.KEY_DOWN) {
               KeyBinding action = handler.keyBindings.findAction(keyEvent);
               // A binding that modifies text is skipped while the handler is disabled, returning
               // false; bindings that don't modify text run either way.
               if (action != null && (!action.modifiesText() || enabled)) {
                  BooleanHolder handled = new BooleanHolder();
                  // handled starts true and is shared with the KeyBindingAction, so the action can
                  // change it; its final value is what this case returns.
                  handled.element = true;
                  KeyBindingAction interpreter = new KeyBindingAction(
                     action,
                     handler,
                     handled,
                     25
                  );
                  ActionContext actionContext = handler.actionContext;
                  // The action runs against a separate ActionScope built from the current action
                  // context, the text source, a snapshot of the context and the composing state,
                  // and only afterwards is the scope compared with the original.
                  ActionScope scope = new ActionScope(
                     actionContext,
                     handler.textSource,
                     handler.context.snapshot(),
                     composingState
                  );
                  interpreter.invoke(scope);
                  // resultHandler is called only when the action changed the selection or the text
                  // relative to actionContext, so an unchanged result emits nothing; the new
                  // context carries the scope's composition, text and selection.
                  boolean sameSelection = SelectionRange.equalsRange(scope.selection, actionContext.selection);
                  AnnotatedText text = scope.text;
                  if (!sameSelection || !Intrinsics.areEqual(text, actionContext.text)) {
                     handler.resultHandler.invoke(
                        ActionContext.of(
                           scope.composition,
                           text,
                           scope.selection,
                           4
                        )
                     );
                  }

                  // Any pending state is flagged dirty after every bound action, whether or not
                  // the text or selection changed.
                  PendingState state = handler.pending;
                  if (state != null) {
                     state.dirty = true;
                  }

                  return handled.element;
               }

               return false;
            } else {
               return false;
            }
         }
         case 11: {
            ChatFile file = (ChatFile)p1;
            file.getClass();
            GetImageUrlUseCase useCase = ((UserProfileFragment)this.receiver).getImageUrlUseCase;
            // getImageUrlUseCase is a late-initialized property: if it was never set, Intrinsics
            // throws UninitializedPropertyAccessException naming it, and the throw null after it
            // is never reached.
            if (useCase == null) {
               Intrinsics.throwUninitializedPropertyAccessException("getImageUrlUseCase");
               throw null;
            } else {
               String thumbUrl = useCase.imageUrlProvider.getImageUrl(file, 0L).getThumbUrl();
               // A file without a thumbnail yields an empty string instead of null.
               if (thumbUrl == null) {
                  thumbUrl = "";
               }

               return thumbUrl;
            }
         }
         case 12: {
            long bytes = ((Number)p1).longValue();
            Fragment fragment = (UserProfileFragment)this.receiver;
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this case only works while the profile fragment has a context.
            String size = Formatter.formatShortFileSize(fragment.requireContext(), bytes);
            size.getClass();
            return size;
         }
         case 13: {
            ChatFile file = (ChatFile)p1;
            file.getClass();
            UserProfileViewModel viewModel = (UserProfileViewModel)this.receiver;
            viewModel.getClass();
            Chat chat = viewModel.chat;
            // Navigation needs both the view model's chat and the file's first post; if either is
            // null the call does nothing. For chat 12 with first post 340 the router gets a
            // one-element list holding DetailChat(12, 340).
            if (chat != null) {
               int chatId = chat.getId();
               ChatFilePost firstPost = file.getFirstPost();
               if (firstPost != null) {
                  int postNo = firstPost.getPostNo();
                  UserProfileNavigator navigator = viewModel.navigator;
                  navigator.getClass();
                  Destination.DetailChat destination = new Destination.DetailChat(Integer.valueOf(chatId), Integer.valueOf(postNo));
                  navigator.flowRouter.navigate(CollectionsKt.listOf(destination));
               }
            }

            return Unit.INSTANCE;
         }
         case 14: {
            BookmarkRow bookmark = (BookmarkRow)p1;
            bookmark.getClass();
            ProfileBookmarksTabViewModel viewModel = (ProfileBookmarksTabViewModel)this.receiver;
            viewModel.getClass();
            // Removal runs in a coroutine launched on the view model's scope, so this returns
            // before the bookmark removal finishes.
            BuildersKt.launch(ViewModelScopes.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookmarkRemoveCoroutine(viewModel, bookmark, null));
            return Unit.INSTANCE;
         }
         case 15: {
            ProfileTab tab = (ProfileTab)p1;
            tab.getClass();
            UserProfileFragment fragment = (UserProfileFragment)this.receiver;
            // The chat id comes from the current value of the profile state store; while it is
            // null, selecting a tab changes nothing.
            Integer chatId = ((UserProfileState)((UserProfileViewModel)fragment.getViewModel())
                  .stateStore
                  .getState()
                  .getValue())
               .chatId;
            if (chatId != null) {
               int id = chatId;
               // Info has no tab view model to update; every other tab's view model is obtained
               // through its lazy, so the first selection of a tab creates it, and then receives
               // the chat id. An enum constant not listed here throws
               // NoWhenBranchMatchedException.
               switch (tab) {
                  case Info:
                     break;
                  case Media:
                     ((ProfileMediaTabViewModel)fragment.mediaTabLazy.getValue()).setChatId(id);
                     break;
                  case Files:
                     ((ProfileFilesTabViewModel)fragment.filesTabLazy.getValue()).setChatId(id);
                     break;
                  case Links:
                     ((ProfileLinksTabViewModel)fragment.linksTabLazy.getValue()).setChatId(id);
                     break;
                  case Pins:
                     ((ProfilePinsTabViewModel)fragment.pinsTabLazy.getValue()).setChatId(id);
                     break;
                  case Bookmarks:
                     ((ProfileBookmarksTabViewModel)fragment.bookmarksTabLazy.getValue()).setChatId(id);
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }
            }

            return Unit.INSTANCE;
         }
         case 16: {
            String url = (String)p1;
            url.getClass();
            UserProfileViewModel viewModel = (UserProfileViewModel)this.receiver;
            viewModel.getClass();
            UserProfileAction.OpenUrl value = new UserProfileAction.OpenUrl(url);
            // The URL is not opened here; it is offered as an OpenUrl effect to the effect store
            // for its consumer to handle.
            viewModel.effectStore.offerEffect(value);
            return Unit.INSTANCE;
         }
         case 17: {
            List users = (List)p1;
            users.getClass();
            ((UserSaver)this.receiver).saveUsers(users);
            return Unit.INSTANCE;
         }
         case 18: {
            ((SocketEvent)p1).getClass();
            ((WebsocketClientV2Impl)this.receiver).analytics.report(SyncTarget.Roster.INSTANCE, SyncReason.Push);
            return Unit.INSTANCE;
         }
         case 19: {
            SocketEvent event = (SocketEvent)p1;
            event.getClass();
            WebsocketClientV2Impl client = (WebsocketClientV2Impl)this.receiver;
            // The same getPmReadData value goes first to typingRelay and then to callChannel.
            client.typingRelay.accept(event.getPmReadData());
            client.callChannel.send(event.getPmReadData());
            return Unit.INSTANCE;
         }
         case 20:
         case 21: {
            SocketEvent event = (SocketEvent)p1;
            event.getClass();
            // Ids 20 and 21 share handleEvent, which receives the whole event.
            WebsocketClientV2Impl.handleEvent((WebsocketClientV2Impl)this.receiver, event);
            return Unit.INSTANCE;
         }
         case 22:
         case 23:
         case 24:
         case 25:
         case 26:
         case 27: {
            ((SocketEvent)p1).getClass();
            // Ids 22 to 27, like any id reaching the default branch, ignore the event's content
            // and start a full sync.
            WebsocketClientV2Impl.startFullSync((WebsocketClientV2Impl)this.receiver);
            return Unit.INSTANCE;
         }
         case 28: {
            SocketEvent event = (SocketEvent)p1;
            event.getClass();
            WebsocketClientV2Impl client = (WebsocketClientV2Impl)this.receiver;
            client.getClass();
            PostUid postEditData = event.getPostEditData();
            // Without edit data nothing is done. Otherwise two independent Rx chains are started
            // for the edited post, and neither waits for the other.
            if (postEditData != null) {
               // The first chain reloads the edited post as a one-element missed-posts list,
               // delivers results on the client's dispatcher scheduler, and routes success to a
               // ValueHandler holding the client and event.
               Single missedPosts = client.postsRepository
                  .loadMissedPosts(CollectionsKt.listOf(postEditData), true)
                  .observeOn(client.dispatchers.scheduler());
               DispatchingCallback onSuccess = new DispatchingCallback(
                  new ValueHandler(client, event, 0), 8
               );
               DispatchingCallback onError = new DispatchingCallback(new TypeMapper(16), 10);
               missedPosts.subscribe(new CallbackObserver<>(onSuccess, onError));
            } else {
               return Unit.INSTANCE;
            }

            ChatsRepository chatsRepository = client.chatsRepository;
            // The edit data is read again for the post number and chat id; the earlier null check
            // is what lets these null checks pass.
            PostUid editDataForPost = event.getPostEditData();
            editDataForPost.getClass();
            int postNo = editDataForPost.getPostNo();
            PostUid editDataForChat = event.getPostEditData();
            editDataForChat.getClass();
            int chatId = editDataForChat.getChatId();
            // The second chain loads the chat's pages, flat-maps them into a lookup of the post by
            // number, maps the result through ChatSaver and observes on the repository's
            // scheduler; success goes to a function built around the event, failure to one
            // wrapping an ErrorCallback.
            UsersSingle chatPages = ChatDelegate.chatPages(
               chatsRepository.chatDelegate, chatId, false, 6
            );
            MultiCaseFunction loadPost = new MultiCaseFunction(postNo, chatId, chatsRepository);
            CaseFunction loadPostFunction = new CaseFunction(loadPost, 20);
            Single flatMapped = new io.reactivex.internal.operators.single.SingleFlatMap<>(chatPages, loadPostFunction);
            ChatSaver saver = new ChatSaver(2, chatsRepository);
            Single saved = new io.reactivex.internal.operators.single.SingleMap<>(flatMapped, saver).observeOn(chatsRepository.dispatchers.scheduler());
            CaseFunction onSaved = new CaseFunction(event, 21);
            ErrorCallback errorCallback = new ErrorCallback(3);
            CaseFunction onSaveError = new CaseFunction(errorCallback, 22);
            saved.subscribe(new CallbackObserver<>(onSaved, onSaveError));
            return Unit.INSTANCE;
         }
         default: {
            ((SocketEvent)p1).getClass();
            WebsocketClientV2Impl.startFullSync((WebsocketClientV2Impl)this.receiver);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Lets a caller supply arity, owner, name, signature and flags directly instead of deriving
    * them from functionId.
    */
   public ProfileFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
      super(arity, receiver, owner, name, signature, flags);
      this.functionId = functionId;
   }
}
