/*
 * Registers the data-layer dependency graph in a Toothpick module. Each statement binds a key type
 * to an implementation class, to itself, or to a fixed instance. Some bindings are also marked
 * singleton, so all injections in the scope share one object. Nothing is built here: Toothpick
 * creates instances when they are first requested. Because dependencies are resolved at that
 * point, an implementation bound here may depend on any other key in this module, whatever the
 * statement order.
 */
package unnamed;

import android.content.Context;

import io.ralravio.core.data.announcements.AnnouncementsRepositoryImpl;
import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.bookmark.repository.BookmarkRepositoryImpl;
import io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2;
import io.ralravio.core.data.call.AccessKeyUpdaterImpl;
import io.ralravio.core.data.call.CallParticipantsResolver;
import io.ralravio.core.data.call.CallStateRefresher;
import io.ralravio.core.data.call.CallsEventsImpl;
import io.ralravio.core.data.call.CallsRepository;
import io.ralravio.core.data.call.CallsStateManager;
import io.ralravio.core.data.call.xcall.XCallSessionTransportFactoryImpl;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;
import io.ralravio.core.data.chats.visits.ChatVisitsRepositoryImpl;
import io.ralravio.core.data.clipboard.ClipboardRepository;
import io.ralravio.core.data.connection.ConnectionStatus;
import io.ralravio.core.data.contacts.ContactsRepository;
import io.ralravio.core.data.emoji.EmojiRepositoryImpl;
import io.ralravio.core.data.encryption.EncryptionRepositoryImpl;
import io.ralravio.core.data.file.ActiveDownloadsQueryImpl;
import io.ralravio.core.data.file.DownloadsRepository;
import io.ralravio.core.data.file.repository.FilesRepository;
import io.ralravio.core.data.file.upload.UploadWorkSchedulerImpl;
import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.data.infoDump.InfoDumpRepository;
import io.ralravio.core.data.keyboard.KeyboardHeightRepositoryImpl;
import io.ralravio.core.data.media.MediaRepository;
import io.ralravio.core.data.mentions.MentionsRepositoryV2;
import io.ralravio.core.data.notification.NotificationsRepository;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.post.DeferredPostsDelegate;
import io.ralravio.core.data.post.repository.PollRepositoryImpl;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.core.data.post.repository.PostsRepositoryV2;
import io.ralravio.core.data.post.repository.ReactionsListRepository;
import io.ralravio.core.data.post.repository.ReactionsRepositoryImpl;
import io.ralravio.core.data.post.repository.ReactionsRepositoryV2;
import io.ralravio.core.data.reaction.ReactionsFeedRepository;
import io.ralravio.core.data.reminder.RemindersRepository;
import io.ralravio.core.data.reminder.RemindersRepositoryV2;
import io.ralravio.core.data.sections.SectionsRepositoryImpl;
import io.ralravio.core.data.sections.storage.SectionsStorageSync;
import io.ralravio.core.data.settings.LinkPreviewSettingsRepositoryImpl;
import io.ralravio.core.data.settings.MessageDisplayRepositoryImpl;
import io.ralravio.core.data.settings.SettingsRepositoryImpl;
import io.ralravio.core.data.string.StringManagerImpl;
import io.ralravio.core.data.sync.PushSyncCoordinator;
import io.ralravio.core.data.sync.SharedPrefsPendingChatSyncStore;
import io.ralravio.core.data.sync.SyncManagerImpl;
import io.ralravio.core.data.sync.SyncSchedulerImpl;
import io.ralravio.core.data.sync.WorkManagerPushSyncWorkScheduler;
import io.ralravio.core.data.tags.TagsRepositoryImpl;
import io.ralravio.core.data.update.UpdateRepositoryImpl;
import io.ralravio.core.data.url.UrlRepositoryImpl;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.network.host.DynamicHostUrlRepository;
import io.ralravio.glide.GlideIconLoader;
import io.ralravio.webrtc.webrtc.signaling.CallMessageParserImpl;

import java.time.Clock;
import java.util.Objects;

import toothpick.ktp.binding.CanBeNamed;

public final class RepositoryModule extends toothpick.config.Module {
    /**
     * All bindings are declared in the constructor, so installing a new RepositoryModule into a
     * scope is what makes these types injectable there.
     */
    public RepositoryModule(Context context) {
        super();
        // toInstance hands the same UTC system clock to every injection, so no singleton call is
        // needed, and time read through it does not depend on the device zone.
        new CanBeNamed(Objects.requireNonNull(this.bind(Clock.class))).toInstance(Clock.systemUTC());
        // CanBeNamed wraps the raw binding and getDelegate unwraps it again, so the plain
        // Toothpick to and singleton calls can be chained. No name is ever attached, because named
        // is not called anywhere in this module.
        new CanBeNamed(Objects.requireNonNull(this.bind(EncryptionRepository.class))).getDelegate().to(EncryptionRepositoryImpl.class).singleton();
        // With no singleton call, each injection of SettingsRepository builds a new
        // SettingsRepositoryImpl, so state it keeps in memory is not shared between consumers.
        new CanBeNamed(Objects.requireNonNull(this.bind(SettingsRepository.class))).getDelegate().to(SettingsRepositoryImpl.class);
        new CanBeNamed(Objects.requireNonNull(this.bind(MessageDisplayRepository.class))).getDelegate().to(MessageDisplayRepositoryImpl.class).singleton();
        // The plain bind form gives the same kind of binding as the wrapped form above.
        // DynamicHostUrlRepository is itself bound as a singleton further down.
        this.bind(HostConfig.class).to(DynamicHostUrlRepository.class);
        this.bind(ImageUrlProvider.class).to(UrlRepositoryImpl.class);
        this.bind(StringManager.class).to(StringManagerImpl.class);
        // SyncRepository resolves to the scheduler implementation, kept as one shared instance per
        // scope.
        this.bind(SyncRepository.class).to(SyncSchedulerImpl.class).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(PendingChatSyncStore.class))).getDelegate().to(SharedPrefsPendingChatSyncStore.class).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(PushSyncWorkScheduler.class))).getDelegate().to(WorkManagerPushSyncWorkScheduler.class).singleton();
        // A bind with no to target binds the class to itself, and Toothpick builds
        // PushSyncCoordinator through its own injectable constructor, once per scope here.
        this.bind(PushSyncCoordinator.class).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(UploadCallback.class))).getDelegate().to(UploadWorkSchedulerImpl.class).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(SyncManager.class))).getDelegate().to(SyncManagerImpl.class).singleton();
        // A self-bound singleton, so every injection of ConnectionStatus gets the same object.
        this.bind(ConnectionStatus.class).singleton();
        // This line and the next two bind the call-state types to themselves as singletons, so
        // each has one shared instance in the scope.
        new CanBeNamed(Objects.requireNonNull(this.bind(CallsStateManager.class))).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(CallParticipantsResolver.class))).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(CallStateRefresher.class))).singleton();
        // Unscoped, so each injection of CallsEvents gets a new CallsEventsImpl; the same holds
        // for the poll and reactions bindings that follow.
        new CanBeNamed(Objects.requireNonNull(this.bind(CallsEvents.class))).getDelegate().to(CallsEventsImpl.class);
        new CanBeNamed(Objects.requireNonNull(this.bind(PollRepository.class))).getDelegate().to(PollRepositoryImpl.class);
        new CanBeNamed(Objects.requireNonNull(this.bind(ReactionsRepository.class))).getDelegate().to(ReactionsRepositoryImpl.class);
        // Wrapped with no further call: a self-binding that creates a new ReactionsRepositoryV2
        // per injection. The next two lines do the same for their types.
        new CanBeNamed(Objects.requireNonNull(this.bind(ReactionsRepositoryV2.class)));
        new CanBeNamed(Objects.requireNonNull(this.bind(ReactionsFeedRepository.class)));
        new CanBeNamed(Objects.requireNonNull(this.bind(MentionsRepositoryV2.class)));
        // Unlike the reactions repositories above, the list repository is one shared instance.
        new CanBeNamed(Objects.requireNonNull(this.bind(ReactionsListRepository.class))).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(CallMessageParser.class))).getDelegate().to(CallMessageParserImpl.class);
        new CanBeNamed(Objects.requireNonNull(this.bind(TagsRepository.class))).getDelegate().to(TagsRepositoryImpl.class).singleton();
        // BookmarkApi is served by BookmarkRepositoryImpl, with a new instance per injection.
        // BookmarkRepositoryV2 and FilesRepository below are unscoped self-bindings.
        new CanBeNamed(Objects.requireNonNull(this.bind(BookmarkApi.class))).getDelegate().to(BookmarkRepositoryImpl.class);
        new CanBeNamed(Objects.requireNonNull(this.bind(BookmarkRepositoryV2.class)));
        new CanBeNamed(Objects.requireNonNull(this.bind(FilesRepository.class)));
        // This line and the next two are plain self-bound singletons.
        this.bind(MediaRepository.class).singleton();
        this.bind(ClipboardRepository.class).singleton();
        this.bind(DynamicHostUrlRepository.class).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(InfoDumpRepository.class))).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(UsersRepository.class))).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(OrgsRepository.class)));
        new CanBeNamed(Objects.requireNonNull(this.bind(RemindersRepository.class))).singleton();
        // Unscoped, unlike RemindersRepository above, so V2 instances do not share in-memory state
        // with one another.
        new CanBeNamed(Objects.requireNonNull(this.bind(RemindersRepositoryV2.class)));
        new CanBeNamed(Objects.requireNonNull(this.bind(ContactsRepository.class))).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(NotificationsRepository.class))).singleton();
        // The notifications repository loads the icons of its notifications through this.
        this.bind(IconLoader.class).to(GlideIconLoader.class);
        // The calls, posts, deferred-posts and chats types on these lines are each one shared
        // instance per scope.
        new CanBeNamed(Objects.requireNonNull(this.bind(CallsRepository.class))).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(PostsRepository.class))).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(PostsRepositoryV2.class))).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(DeferredPostsDelegate.class))).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(ChatsRepository.class))).singleton();
        // Unscoped, so each injection of ChatsRepositoryV2 gets a new instance, unlike the
        // singleton ChatsRepository above.
        new CanBeNamed(Objects.requireNonNull(this.bind(ChatsRepositoryV2.class)));
        new CanBeNamed(Objects.requireNonNull(this.bind(DownloadsRepository.class))).singleton();
        // ActiveDownloadsQuery gets a new ActiveDownloadsQueryImpl on each injection, while
        // DownloadsRepository above is shared.
        new CanBeNamed(Objects.requireNonNull(this.bind(ActiveDownloadsQuery.class))).getDelegate().to(ActiveDownloadsQueryImpl.class);
        new CanBeNamed(Objects.requireNonNull(this.bind(UpdateRepository.class))).getDelegate().to(UpdateRepositoryImpl.class).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(AccessKeyUpdater.class))).getDelegate().to(AccessKeyUpdaterImpl.class);
        // Each injection of ResultFactory gets a new XCallSessionTransportFactoryImpl.
        new CanBeNamed(Objects.requireNonNull(this.bind(ResultFactory.class))).getDelegate().to(XCallSessionTransportFactoryImpl.class);
        new CanBeNamed(Objects.requireNonNull(this.bind(GroupsRepository.class))).singleton();
        // EditRepository is served by an unscoped SectionsRepositoryImpl, while
        // SectionsStorageSync is shared as a singleton.
        new CanBeNamed(Objects.requireNonNull(this.bind(EditRepository.class))).getDelegate().to(SectionsRepositoryImpl.class);
        new CanBeNamed(Objects.requireNonNull(this.bind(SectionsStorageSync.class))).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(LinkPreviewSettingsRepository.class))).getDelegate().to(LinkPreviewSettingsRepositoryImpl.class).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(ChatVisitsRepository.class))).getDelegate().to(ChatVisitsRepositoryImpl.class).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(EmojiRepository.class))).getDelegate().to(EmojiRepositoryImpl.class).singleton();
        // ItemSelection resolves to KeyboardHeightRepositoryImpl, with a new instance per
        // injection.
        new CanBeNamed(Objects.requireNonNull(this.bind(ItemSelection.class))).getDelegate().to(KeyboardHeightRepositoryImpl.class);
        new CanBeNamed(Objects.requireNonNull(this.bind(AnnouncementsRepository.class))).getDelegate().to(AnnouncementsRepositoryImpl.class).singleton();
        // Self-bound singleton through the plain bind form.
        this.bind(AuthRepository.class).singleton();
        new CanBeNamed(Objects.requireNonNull(this.bind(GroupsRepository.class))).singleton();
    }
}
