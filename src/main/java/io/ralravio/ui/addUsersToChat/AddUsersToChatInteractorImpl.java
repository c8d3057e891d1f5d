/*
 * Supplies the add-users-to-chat screen with data as RxJava Singles. It sends the chosen user ids
 * to the chat API, builds the candidate users for a search query, loads a chat, and resolves users
 * by id. Candidate search follows one of three paths, checked in this order: a chat with an
 * organization draws on that organization's users; otherwise usersOnly hands the search to
 * CompleteManager.searchUsers; otherwise every locally stored user is mapped and searched. The
 * organization path and the local path share the same filter-then-rank step from CompleteManager.
 */
package io.ralravio.ui.addUsersToChat;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.utils.CompleteManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AddUsersToChatInteractor;
import arrow.core.Either;
import unnamed.Chat;
import unnamed.EditServerInfo;
import unnamed.RalravioUserEntity;
import unnamed.UserInfo2;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;

public final class AddUsersToChatInteractorImpl implements AddUsersToChatInteractor {
  public static final int $stable = 8;
  private final ChatDelegate chatDelegate;
  private final UsersRepository usersRepository;
  private final CompleteManager completeManager;
  private final ChatsRepository chatsRepository;

  @Inject
  public AddUsersToChatInteractorImpl(ChatDelegate chatDelegate, UsersRepository usersRepository, CompleteManager completeManager, ChatsRepository chatsRepository) {
      // Calling getClass on each argument throws NullPointerException, so a null dependency fails
      // here at construction rather than at first use.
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
  public Single<Object> addUsersToChat(int chatId, List<Integer> userIds) {
      // Throws NullPointerException at once on a null id list, before any request is built.
      userIds.getClass();
      ChatsRepository chatsRepository = this.chatsRepository;
      chatsRepository.getClass();
      // Ids are sent as one comma-separated string with no prefix, suffix or length limit. For
      // example, [3, 7, 12] becomes "3,7,12", and an empty list becomes "".
      return chatsRepository.getApi().addUsersToChat(chatId, CollectionsKt.joinToString((Iterable) userIds, ",", "", "", -1, "...", null));
  }

  @Override
  public Single<List<UserInfo2>> getAddUsersToChat(Chat chat, String query, boolean usersOnly) {
      chat.getClass();
      query.getClass();
      CompleteManager completeManager = this.completeManager;
      completeManager.getClass();
      // The type detected from the raw query decides what stripTypePrefix removes. Every branch
      // below then works with the stripped form.
      String normalizedQuery = CompleteManager.stripTypePrefix(query, CompleteManager.detectQueryType(query));
      // An organization chat always limits candidates to that organization's users, whatever
      // usersOnly says, because this branch returns before usersOnly is checked.
      if (chat.getOrganizationId() != null) {
          Integer organizationId = chat.getOrganizationId();
          organizationId.getClass();
          OrgsRepository orgs = completeManager.orgs;
          // The organization is fetched and stored, read back, and its users loaded; those
          // matching the query are the candidates.
          Single<EditServerInfo> syncedOrg = orgs.fetchOrgs(CollectionsKt.listOf(String.valueOf(organizationId)))
              .flatMap(saved -> orgs.observeOrg(organizationId));
          Single<List<UserInfo2>> orgUsers = syncedOrg.flatMap(org -> completeManager.users.observeUsers(org.getUsers()));
          return orgUsers.map(users -> (List<UserInfo2>) completeManager.rankCandidatesList(normalizedQuery, CompleteManager.filterByNameOrId(normalizedQuery, users)));
      }
      // Only chats without an organization reach this point.
      if (usersOnly) {
          return completeManager.searchUsers(normalizedQuery);
      }
      // In the remaining case, the users stored locally are read, mapped, filtered against the
      // query and ranked.
      UsersRepository users = completeManager.users;
      // fromCallable defers the DAO read until subscription, and each subscription reads the DAO
      // again.
      Single<List<RalravioUserEntity>> usersStage = Single.fromCallable(() -> users.getUserDao().getUsers());
      Single<List<UserInfo2>> mappedSingle = usersStage.map(entities -> {
          // The list is presized to the entity count and keeps the DAO's order before filtering
          // and ranking.
          List<UserInfo2> mapped = new ArrayList<>(entities.size());
          for (RalravioUserEntity entity : entities) {
              mapped.add(users.getEntityToDomainMapper().toDomain(entity));
          }
          return mapped;
      });
      return mappedSingle.map(all -> (List<UserInfo2>) completeManager.rankCandidatesList(normalizedQuery, CompleteManager.filterByNameOrId(normalizedQuery, all)));
  }

  @Override
  public Single<Chat> getChat(int chatId) {
      // The chat as stored, or as loaded when it is not; a failed load fails the Single.
      return this.chatDelegate.observeChat(chatId, false).map(result -> {
          if (result instanceof Either.Right) {
              return ((List<Chat>) ((Either.Right) result).getValue()).get(0);
          }
          throw new IllegalStateException(String.valueOf(((Either.Left) result).getValue()));
      });
  }

  @Override
  public Single<List<UserInfo2>> getUsersList(List<Integer> userIds) {
      userIds.getClass();
      // The lookup is left wholly to UsersRepository; this method adds only the null check.
      return this.usersRepository.observeUsers(userIds);
  }

}
