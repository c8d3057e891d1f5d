/*
 * Sends and receives typing indicators over the websocket. Callers push thread ids into a relay
 * through sendTypingEvent, but nothing is sent until getThrottledTypingSendObservable is
 * subscribed, and then at most one typing request goes out per 500 ms window. getTypingObservable
 * keeps incoming typing events for one chat and resolves each sender to user info.
 */
package io.ralravio.ui.chat.interactors;

import io.ralravio.core.data.user.repository.UsersRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.jakewharton.rxrelay2.PublishRelay;
import unnamed.SchedulersProvider;
import unnamed.TypingEventDto;
import unnamed.TypingRequest;
import unnamed.UserInfo2;
import unnamed.WebsocketClient;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Observable;

public final class TypingInteractor {
  private static final long THROTTLE_FOR_TYPING = 500L;
  public static final Companion Companion = new Companion(null);
  public static final int $stable = 8;
  private final SchedulersProvider schedulers;
  private final WebsocketClient websocketClient;
  private final UsersRepository usersRepository;
  private final PublishRelay<Integer> typingSendRelay;

  @Inject
  public TypingInteractor(
    SchedulersProvider schedulers,
    WebsocketClient websocketClient,
    UsersRepository usersRepository
  ) {
    this.schedulers = schedulers;
    this.websocketClient = websocketClient;
    this.usersRepository = usersRepository;
    // A PublishRelay keeps no history, so ids accepted while no one is subscribed to the throttled
    // stream are dropped.
    typingSendRelay = PublishRelay.create();
  }

  /**
   * throttleFirst keeps the first id in each window and drops the rest, even ids for another
   * thread; calls at 0, 200 and 600 ms send requests at 0 and 600 ms. The send is a side effect
   * inside map.
   */
  public final Observable<Unit> getThrottledTypingSendObservable() {
    return typingSendRelay.hide()
      .throttleFirst(500L, TimeUnit.MILLISECONDS)
      .map(threadId -> {
        websocketClient.sendTyping(new TypingRequest(threadId, "typing"));
        return Unit.INSTANCE;
      })
      .subscribeOn(schedulers.io());
  }

  /**
   * Each matching event triggers its own user lookup, and the first user of the result is emitted;
   * an empty result makes first throw and ends the stream with an error.
   */
  public final Observable<UserInfo2> getTypingObservable(int chatId) {
    return websocketClient.typingEvents()
      .filter(event -> event.getThread_id() == chatId)
      .flatMapSingle(event -> usersRepository.observeUsers(CollectionsKt.listOf(event.getUser_id())))
      .map(users -> CollectionsKt.first(users));
  }

  public final void sendTypingEvent(int threadId) {
    typingSendRelay.accept(threadId);
  }

  public final Observable<TypingEventDto> test() {
    return websocketClient.typingEvents();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}
  }
}
