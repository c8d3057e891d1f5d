package io.ralravio.ui.addUsersToChat;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.utils.CompleteManager;

import java.util.List;

import javax.inject.Inject;

import unnamed.ActionDispatcher5;
import unnamed.AddUsersToChatInteractor;
import unnamed.Chat;
import unnamed.CollectionSets;
import unnamed.CompleteManagerCallback;
import unnamed.CompleteUsersLoader;
import unnamed.CurrentUsersFetcher;
import unnamed.DeferredSingle;
import unnamed.FunctionWrapper;
import unnamed.ListWrapper;
import unnamed.MappedSingle;
import unnamed.OrgsSyncAction;
import unnamed.ResultFinisher;
import unnamed.ResultMapper;
import unnamed.UserInfo2;
import unnamed.UserMappingFunction;
import unnamed.k1a;
import unnamed.z1a;

/**
 * Provides the data for adding users to a chat. It sends additions through the chats API and
 * builds the candidate user list for a query.
 */
public final class AddUsersToChatInteractorImpl implements AddUsersToChatInteractor {
  public static final int $stable = 8;
  private final ChatDelegate chatDelegate;
  private final UsersRepository usersRepository;
  private final CompleteManager completeManager;
  private final ChatsRepository chatsRepository;

  @Inject
  public AddUsersToChatInteractorImpl(ChatDelegate chatDelegate, UsersRepository usersRepository, CompleteManager completeManager, ChatsRepository chatsRepository) {
      // getClass() throws NullPointerException on a null argument before any field is assigned.
      chatDelegate.getClass();
      usersRepository.getClass();
      completeManager.getClass();
      chatsRepository.getClass();
      this.chatDelegate = chatDelegate;
      this.usersRepository = usersRepository;
      this.completeManager = completeManager;
      this.chatsRepository = chatsRepository;
  }

  @Override
  public k1a<Object> addUsersToChat(int chatId, List<Integer> userIds) {
      userIds.getClass();
      ChatsRepository chatsRepository = this.chatsRepository;
      chatsRepository.getClass();
      // User ids go out as one comma-joined string, so [3, 17] is sent as "3,17".
      return chatsRepository.chatApi.addUsersToChat(chatId, CollectionSets.join((Iterable) userIds, ",", null, null, null, 62));
  }

  @Override
  public k1a<List<UserInfo2>> getAddUsersToChat(Chat chat, String query, boolean usersOnly) {
      chat.getClass();
      query.getClass();
      CompleteManager completeManager = this.completeManager;
      completeManager.getClass();
      // The query's type prefix is stripped once here, and every branch below searches with the
      // stripped text.
      String normalizedQuery = CompleteManager.stripTypePrefix(query, CompleteManager.detectQueryType(query));
      // An organization chat takes precedence over usersOnly. Candidates come from that
      // organization, which is fetched and synced before users are loaded for the query.
      if (chat.getOrganizationId() != null) {
          Integer organizationId = chat.getOrganizationId();
          organizationId.getClass();
          OrgsRepository orgs = completeManager.orgs;
          MappedSingle orgsStage = orgs.fetchOrgs(ListWrapper.of(organizationId));
          OrgsSyncAction syncAction = new OrgsSyncAction(orgs, 0);
          ActionDispatcher5 dispatcher = new ActionDispatcher5(syncAction, 7);
          MappedSingle syncedOrgs = new MappedSingle<>(orgsStage, dispatcher);
          CompleteManagerCallback callback = new CompleteManagerCallback(completeManager, 0);
          ResultMapper callbackMapper = new ResultMapper(callback, 1);
          z1a usersStage = new z1a<>(syncedOrgs, callbackMapper);
          CompleteUsersLoader loader = new CompleteUsersLoader(completeManager, normalizedQuery, 2);
          ResultMapper loaderMapper = new ResultMapper(loader, 9);
          return new MappedSingle<>(usersStage, loaderMapper);
      }
      // For a chat with no organization, usersOnly limits the result to the plain user search.
      if (usersOnly) {
          return completeManager.searchUsers(normalizedQuery);
      }
      // In the remaining case, users are fetched, then mapped, then filtered, then finished
      // against the query. Each stage wraps the previous one, so the stages run in the order built
      // here.
      UsersRepository users = completeManager.users;
      CurrentUsersFetcher fetcher = new CurrentUsersFetcher(users, 0);
      DeferredSingle usersStage = new DeferredSingle<>(fetcher);
      UserMappingFunction mapping = new UserMappingFunction(users, 5);
      FunctionWrapper mappingWrapper = new FunctionWrapper(mapping, 22);
      MappedSingle mappedSingle = new MappedSingle<>(usersStage, mappingWrapper);
      CompleteUsersLoader filterLoader = new CompleteUsersLoader(completeManager, normalizedQuery, 10);
      ResultMapper filterMapper = new ResultMapper(filterLoader, 21);
      MappedSingle filtered = new MappedSingle<>(mappedSingle, filterMapper);
      CompleteUsersLoader finishLoader = new CompleteUsersLoader(completeManager, normalizedQuery, 0);
      ResultFinisher finisher = new ResultFinisher(finishLoader, 26);
      return new MappedSingle<>(filtered, finisher);
  }

  @Override
  public k1a<Chat> getChat(int chatId) {
      return ChatDelegate.chatPages$default(this.chatDelegate, chatId, false, 6);
  }

  @Override
  public k1a<List<UserInfo2>> getUsersList(List<Integer> userIds) {
      userIds.getClass();
      return this.usersRepository.observeUsers(userIds);
  }

}
