/*
 * Turns each incoming Android intent into a navigation outcome. Share intents, update actions,
 * chat id extras and deep-link URLs each end as a stored link payload, a side effect for the UI,
 * or a new root screen. Most link paths go through openLink, which writes the payload into
 * DeeplinkHolder and starts a flow only when no signed-in flow is already collecting it.
 * startInitialFlow then picks the app flow or the auth flow by sign-in state. Messages, browser
 * opens and update starts are pushed into sideEffects and reach the UI through getSideEffects.
 */
package io.ralravio.ui.app;

import io.ralravio.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.legacy.DeeplinkHolder;

import java.util.List;

import javax.inject.Inject;

import unnamed.ThreadLink;
import unnamed.ChatPostKey;
import unnamed.ChatPostRef;
import unnamed.DeepLinkParser;
import unnamed.IdTextResource;
import unnamed.InnerLink;
import unnamed.InnerUrl;
import unnamed.InviteLink;
import unnamed.InviteParams;
import unnamed.KeyLink;
import unnamed.AccountActivationAppLink;
import unnamed.LogCategory;
import timber.log.Timber;
import unnamed.OuterUrl;
import unnamed.PostLink;
import unnamed.PostRef;
import unnamed.QrLoginLink;
import unnamed.QrLoginPayload;
import kotlin.text.CharsKt;
import unnamed.Screens;
import unnamed.SerialBase;
import unnamed.AppLinkFormatter;
import unnamed.ScreenContext;
import kotlin.text.StringsKt;
import unnamed.LinkPayload;
import unnamed.BytesPayload;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.UniqueNameLink;
import unnamed.UsernameAppLink;
import unnamed.UriListPayload;
import unnamed.IdsPayload;
import unnamed.UserAppLink;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.LogCategoryKt;
import com.github.terrakok.cicerone.Router;

@SuppressWarnings({"deprecation"})
public  final class AppViewModel extends BaseViewModel implements ScreenContext<AppAction> {
  public static final int $stable = 8;
  // Buffer of one-off UI actions; offerEffect is the only writer.
  private final SideEffectsImpl<AppAction> sideEffects = new SideEffectsImpl<>();
  private final Router router;
  private final AuthRepository authRepository;
  private final DeeplinkHolder deeplinkHolder;
  

  @Inject
  public AppViewModel(Router router, AuthRepository authRepository, DeeplinkHolder deeplinkHolder) {
      super();
      router.getClass();
      authRepository.getClass();
      deeplinkHolder.getClass();
      this.router = router;
      this.authRepository = authRepository;
      this.deeplinkHolder = deeplinkHolder;
  }

  @Override
  public final Flow<AppAction> getSideEffects() {
      // receiveAsFlow reads from a channel, so each effect goes to one collector only and is not
      // replayed to later collectors.
      return FlowKt.receiveAsFlow(this.sideEffects.effects);
  }

  // Handling runs in a fixed order: restore check, then known actions, then a chatId extra, then
  // the intent's data URL. The first match wins.
  public final void handleIntent(Intent intent, boolean isOnNewIntent, boolean isRestore) {
      intent.getClass();
      Timber.Forest logger = Timber.Forest;
      LogCategoryKt.tag(logger, LogCategory.APP);
      logger.d("AppViewModel. Get intent action isRestore " + isRestore + " isOnNewIntent " + isOnNewIntent + " " + intent.getAction());
      // On a state restore the intent is not handled again, so no screen or effect is triggered a
      // second time.
      if (isRestore) {
          LogCategoryKt.tag(logger, LogCategory.APP);
          logger.d("AppViewModel. Restore state ignore handling");
          return;
      }
      String action = intent.getAction();
      if (action != null) {
          // Each of the four known actions returns at once. Any other action, or a null one, falls
          // through to the chatId and deep-link handling below.
          switch (action) {
              case "android.intent.action.SEND":
                  this.handleSendAction(intent);
                  return;
              case "io.ralravio.UPDATE_START_ACTION":
                  this.offerEffect(AppAction.StartUpdateApp.INSTANCE);
                  return;
              case "android.intent.action.SEND_MULTIPLE":
                  this.handleSendMultipleAction(intent);
                  return;
              case "io.ralravio.UPDATE_END_ACTION":
                  this.offerEffect(AppAction.StartDownloadedUpdate.INSTANCE);
                  return;
              default:
                  break;
          }
      }

      LogCategoryKt.tag(logger, LogCategory.APP);
      StringBuilder message = new StringBuilder().append("Unhandled intent action=");
      logger.d(message.append(intent.getAction()).toString());
      // A chatId extra takes precedence over the intent's data URL; the URL is not looked at when
      // the extra is present.
      if (intent.hasExtra("chatId")) {
          this.handleChatIdExtra(intent);
      } else {
          this.handleDeeplinkUrl(intent, isOnNewIntent, isRestore);
      }
  }

  // The history flag is checked before the link type, then a QR login link, then every other link
  // type. A link that yields no payload falls back to the initial flow, the browser, or nothing.
  private final void handleDeeplinkUrl(Intent intent, boolean isOnNewIntent, boolean isRestore) {
      Uri data = intent.getData();
      String url;
      // An intent without data is treated as the empty URL, so parsing always gets a non-null
      // string.
      if (data == null || (url = data.toString()) == null) {
          url = "";
      }
      Uri hostData = intent.getData();
      SerialBase openPayload = null;
      String host = hostData != null ? hostData.getHost() : null;
      Uri pathData = intent.getData();
      String uriInfo = (" host=" + host + " path=" + (pathData != null ? pathData.getPath() : null));
      InnerLink parsedLink = DeepLinkParser.parseDeepLink(url);
      // True only when the launched-from-history bit is set in the intent flags.
      boolean fromHistory = (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY;
      Timber.Forest logger = Timber.Forest;
      LogCategoryKt.tag(logger, LogCategory.APP);
      String linkType = parsedLink.getClass().getSimpleName();
      int flags = intent.getFlags();
      CharsKt.checkRadix(16);
      // Flags are logged in base 16. For example, flags 4194304 are logged as "0x400000".
      String flagsHex = Integer.toString(flags, 16);
      StringBuilder message = new StringBuilder().append("AppViewModel. No CHAT_ID extra.").append(uriInfo).append(" linkType=").append(linkType).append(" fromHistory=").append(fromHistory).append(" flags=0x");
      logger.d(message.append(flagsHex).toString());
      // A launch from history never opens the link in its data. It starts the initial flow only on
      // a fresh launch and does nothing on a new intent.
      if (fromHistory) {
          LogCategoryKt.tag(logger, LogCategory.APP);
          logger.d("AppViewModel. Launched from history, isOnNewIntent=" + isOnNewIntent);
          if (!isOnNewIntent) {
              LogCategoryKt.tag(logger, LogCategory.APP);
              logger.d("AppViewModel. Launched from history -> calling startInitialFlow()");
              this.startInitialFlow();
          } else {
              LogCategoryKt.tag(logger, LogCategory.APP);
              logger.d("AppViewModel. Launched from history, isOnNewIntent=true -> NO ACTION TAKEN");
          }
      } else if (parsedLink instanceof QrLoginLink) {
          this.handleQrLogin((QrLoginLink)parsedLink, isOnNewIntent);
      } else {
          LogCategoryKt.tag(logger, LogCategory.APP);
          logger.d("AppViewModel. App link " + parsedLink.getClass().getSimpleName());
          if (parsedLink instanceof InviteLink) {
              openPayload = new InviteParams(((InviteLink)parsedLink).getInviteKey());
          } else if (parsedLink instanceof PostLink) {
              PostLink postLink = (PostLink)parsedLink;
              openPayload = new ChatPostKey(postLink.getChatId(), postLink.getPostNo());
          } else if (parsedLink instanceof ThreadLink) {
              // A thread link carries only a chat id, so the key is built without a post number.
              openPayload = new ChatPostKey(((ThreadLink)parsedLink).getChatId(), null, 2, null);
          } else if (parsedLink instanceof InnerUrl) {
              openPayload = new UserAppLink(((InnerUrl)parsedLink).getUserId());
          } else if (parsedLink instanceof UniqueNameLink) {
              openPayload = new UsernameAppLink(((UniqueNameLink)parsedLink).getUniqueName());
          } else if (parsedLink instanceof PostRef) {
              PostRef postRef = (PostRef)parsedLink;
              openPayload = new ChatPostRef(postRef.getChatId(), postRef.getBranchId(), postRef.getPostNo());
          } else if (parsedLink instanceof KeyLink) {
              openPayload = new AccountActivationAppLink(((KeyLink)parsedLink).getKey());
          } else if (parsedLink instanceof QrLoginLink || parsedLink instanceof OuterUrl) {
              openPayload = null;
          } else {
              // Any other InnerLink type throws here, so a new link type needs its own branch.
              throw new NoWhenBranchMatchedException();
          }
          if (openPayload != null) {
              LogCategoryKt.tag(logger, LogCategory.APP);
              logger.i("link " + AppLinkFormatter.format(openPayload));
              // When the link has to start a flow, the flow is chosen by sign-in state through
              // startInitialFlow.
              this.openLink(openPayload, new Function0<Unit>() {
                  @Override
                  public Unit invoke() {
                      startInitialFlow();
                      return Unit.INSTANCE;
                  }
              });
          } else {
              LogCategoryKt.tag(logger, LogCategory.APP);
              logger.d("AppViewModel. UnknownAction isOnNewIntent=" + isOnNewIntent + " isRestore=" + isRestore + uriInfo);
              // On a fresh launch an unknown link just starts the initial flow. On a new intent
              // the URL goes to the browser unless it is blank.
              if (!isOnNewIntent && !isRestore) {
                  LogCategoryKt.tag(logger, LogCategory.APP);
                  logger.d("AppViewModel. UnknownAction -> calling startInitialFlow()");
                  this.startInitialFlow();
              } else if (!StringsKt.isBlank(url)) {
                  LogCategoryKt.tag(logger, LogCategory.APP);
                  logger.i("AppViewModel. UnknownAction -> openInBrowser");
                  this.offerEffect(new AppAction.OpenInBrowser(url));
              } else {
                  LogCategoryKt.tag(logger, LogCategory.APP);
                  logger.d("AppViewModel. UnknownAction -> NO ACTION TAKEN");
              }
          }
      }
  }

  private final void handleChatIdExtra(Intent intent) {
      // A missing extra reads as 0 for both values. Only a positive chat id is acted on, so a
      // missing or zero chatId extra does nothing.
      int chatId = intent.getIntExtra("chatId", 0);
      FirebaseCrashlytics.getInstance().log("get chat id " + chatId);
      int postNo = intent.getIntExtra("postNo", 0);
      if (chatId > 0) {
          LogCategoryKt.tag(Timber.Forest, LogCategory.APP);
          Timber.Forest.i("AppViewModel. handleIntentChatIdData chatId " + chatId + " postNo " + postNo);
          this.handleIntentChatIdData(chatId, Integer.valueOf(postNo));
      }
  }

  // A chat id of 0 is ignored. Once the link is stored, it opens the main flow directly when
  // needed, without checking sign-in, unlike the share and deep-link paths.
  public final void handleIntentChatIdData(int chatId, Integer postNo) {
      if (chatId == 0) {
          return;
      }
      FirebaseCrashlytics.getInstance().log("set appLink");
      // A post number of 0 means no post was given
      Integer resolvedPostNo = postNo != null && postNo.intValue() == 0 ? null : postNo;
      // For example, chatId 42 with postNo 0 stores ChatPostKey(42, null).
      this.openLink(new ChatPostKey(chatId, resolvedPostNo), new Function0<Unit>() {
          @Override
          public Unit invoke() {
              startAppFlow();
              return Unit.INSTANCE;
          }
      });
  }

  private final void handleQrLogin(QrLoginLink link, boolean isOnNewIntent) {
      // A signed-in user gets a message. The app flow is started only on a fresh launch, so a new
      // intent leaves the current screen in place.
      if (this.authRepository.isSignedIn()) {
          this.offerEffect(new AppAction.ShowMessage(new IdTextResource(R.string.qr_login_already_signed_in, null)));
          if (!isOnNewIntent) {
              this.startAppFlow();
          }
      } else {
          // A signed-out user has the QR code and host stored for the auth flow, which then
          // becomes the new root.
          this.deeplinkHolder.setState(new QrLoginPayload(link.getCode(), link.getHost()));
          this.startAuthFlow();
      }
  }

  private final void handleSendAction(Intent intent) {
      String type = intent.getType();
      // For a text/ type, EXTRA_TEXT and EXTRA_STREAM are both read. Text with a file becomes
      // BytesPayload, text alone becomes LinkPayload, and a file alone becomes IdsPayload. If
      // neither is present, nothing happens.
      if (type != null && StringsKt.startsWith(type, "text/", false)) {
          String shareText = intent.getStringExtra("android.intent.extra.TEXT");
          Parcelable shareFileUri;
          Parcelable streamExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
          // A stream extra that is not a Uri is treated as absent.
          if (streamExtra instanceof Uri) {
              shareFileUri = streamExtra;
          } else {
              shareFileUri = null;
          }

          if (shareText != null && shareFileUri != null) {
              this.onShareTextWithFile(shareText, (Uri)shareFileUri);
          } else if (shareText != null) {
              this.onShareText(shareText);
          } else if (shareFileUri != null) {
              this.onShareFile((Uri)shareFileUri);
          }
      } else {
          // For any other type, including a null one, only the stream extra is used and any text
          // is ignored.
          Parcelable streamExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
          Uri shareFileUri;
          if (streamExtra instanceof Uri) {
              shareFileUri = (Uri)streamExtra;
          } else {
              shareFileUri = null;
          }

          if (shareFileUri != null) {
              this.onShareFile(shareFileUri);
          }
      }
  }

  private final void handleSendMultipleAction(Intent intent) {
      // A missing stream list leaves the intent unhandled. The list is then cast to List<Uri>
      // without its elements being checked.
      List streamExtra = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
      Object uris;
      if (streamExtra instanceof List) {
          uris = streamExtra;
      } else {
          uris = null;
      }

      List shareFilesUri = (List)uris;
      if (shareFilesUri != null) {
          this.onShareFiles((List<Uri>)shareFilesUri);
      }
  }

  private final void onShareFile(Uri uri) {
      this.openLink(new IdsPayload(uri), new Function0<Unit>() {
          @Override
          public Unit invoke() {
              startInitialFlow();
              return Unit.INSTANCE;
          }
      });
  }

  private final void onShareFiles(List<? extends Uri> uris) {
      this.openLink(new UriListPayload(uris), new Function0<Unit>() {
          @Override
          public Unit invoke() {
              startInitialFlow();
              return Unit.INSTANCE;
          }
      });
  }

  private final void onShareText(String text) {
      this.openLink(new LinkPayload(text), new Function0<Unit>() {
          @Override
          public Unit invoke() {
              startInitialFlow();
              return Unit.INSTANCE;
          }
      });
  }

  private final void onShareTextWithFile(String text, Uri uri) {
      this.openLink(new BytesPayload(text, uri), new Function0<Unit>() {
          @Override
          public Unit invoke() {
              startInitialFlow();
              return Unit.INSTANCE;
          }
      });
  }

  // The payload is always stored, and onAuth runs only when liveFlow is false. For example, a
  // signed-out user always gets onAuth. A signed-in user gets it only when nothing is subscribed
  // to the holder's state.
  private final void openLink(SerialBase payload, Function0<Unit> onAuth) {
      // A live flow picks the stored link up itself; otherwise a flow has to be started
      boolean liveFlow = this.authRepository.isSignedIn() && ((Number)this.deeplinkHolder.state.getSubscriptionCount().getValue()).intValue() > 0;
      LogCategoryKt.tag(Timber.Forest, LogCategory.APP);
      String payloadDescription = AppLinkFormatter.format(payload);
      Timber.Forest.i("AppViewModel. openLink " + payloadDescription + " liveFlow=" + liveFlow);
      // The payload is written before onAuth runs, so it is already in the holder when any flow is
      // started.
      this.deeplinkHolder.setState(payload);
      if (!liveFlow) {
          onAuth.invoke();
      }
  }

  // Signed-in users get the main flow and everyone else gets the auth flow.
  final void startInitialFlow() {
      if (this.authRepository.isSignedIn()) {
          LogCategoryKt.tag(Timber.Forest, LogCategory.APP);
          Timber.Forest.i("flow app");
          this.startAppFlow();
      } else {
          LogCategoryKt.tag(Timber.Forest, LogCategory.APP);
          Timber.Forest.i("flow auth");
          this.startAuthFlow();
      }
  }

  private final void startAuthFlow() {
      // newRootScreen clears the navigation stack and makes the auth flow its only screen.
      this.router.newRootScreen(Screens.authFlowScreen);
  }

  final void startAppFlow() {
      this.router.newRootScreen(Screens.mainFlowScreen);
  }

  public final void onBackPressed() {
      // finishChain closes the whole screen chain, not just the top screen.
      this.router.finishChain();
  }

  @Override
  public void offerEffect(AppAction effect) {
      // A null effect throws NullPointerException before anything is queued.
      effect.getClass();
      this.sideEffects.offerEffect(effect);
  }

}
