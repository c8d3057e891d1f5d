package io.ralravio.ui.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.legacy.DeeplinkHolder;

import java.util.List;

import javax.inject.Inject;

import unnamed.BackPressedAction;
import unnamed.BackPressedCallback;
import unnamed.ChatLink2;
import unnamed.ChatPostKey;
import unnamed.ChatPostRef;
import unnamed.ClearStateHelper;
import unnamed.DeepLinkParser;
import unnamed.ExceptionUtils;
import unnamed.FlowUtils;
import unnamed.HashCombiner;
import unnamed.InnerLink;
import unnamed.InnerUrl;
import unnamed.InviteLink;
import unnamed.InviteParams;
import unnamed.KeyLink;
import unnamed.KeyPayload;
import unnamed.LogCategory;
import unnamed.Logger2;
import unnamed.OuterUrl;
import unnamed.PolicyChain;
import unnamed.PostLink;
import unnamed.PostRef;
import unnamed.QrLink;
import unnamed.QrLoginPayload;
import unnamed.RadixChecks;
import unnamed.Screens;
import unnamed.SerialBase;
import unnamed.Serializer;
import unnamed.SideEffectsHolder;
import unnamed.StringFunctionsKt;
import unnamed.StringIds;
import unnamed.TextPayload;
import unnamed.TextWithFilePayload;
import unnamed.Tracer;
import unnamed.UniqueNameLink;
import unnamed.UniqueNamePayload;
import unnamed.Unreachable;
import unnamed.UriListPayload;
import unnamed.UriPayload;
import unnamed.UserPayload;
import unnamed.ed4;
import unnamed.t14;
import unnamed.yha;
import unnamed.zfb;

/**
 * Turns incoming intents into navigation and one-off AppAction effects. Share, update,
 * notification and deep-link intents are handled here. Link payloads are stored in DeeplinkHolder
 * for a running flow to pick up.
 */
@SuppressWarnings({"deprecation"})
public  final class AppViewModel extends BaseViewModel implements SideEffectsHolder<AppAction> {
  public static final int $stable = 8;
  private final SideEffectsImpl<AppAction> sideEffects = new SideEffectsImpl<>();
  private final PolicyChain router;
  private final AuthRepository authRepository;
  private final DeeplinkHolder deeplinkHolder;
  

  @Inject
  public AppViewModel(PolicyChain router, AuthRepository authRepository, DeeplinkHolder deeplinkHolder) {
      super();
      router.getClass();
      authRepository.getClass();
      deeplinkHolder.getClass();
      this.router = router;
      this.authRepository = authRepository;
      this.deeplinkHolder = deeplinkHolder;
  }

  @Override
  public final t14<AppAction> getSideEffects() {
      return FlowUtils.stateIn(this.sideEffects.effects);
  }

  // The checks run in a fixed order: restore, then known actions, then the chatId extra, then the
  // data URI. A restore returns at once.
  public final void handleIntent(Intent intent, boolean isOnNewIntent, boolean isRestore) {
      intent.getClass();
      Logger2.Sink logger = Logger2.sink;
      ClearStateHelper.tag(logger, LogCategory.APP);
      logger.debug("AppViewModel. Get intent action isRestore " + isRestore + " isOnNewIntent " + isOnNewIntent + " " + intent.getAction());
      if (isRestore) {
          ClearStateHelper.tag(logger, LogCategory.APP);
          logger.debug("AppViewModel. Restore state ignore handling");
          return;
      }
      String action = intent.getAction();
      // A null action skips the switch and goes to the extra and URI handling below.
      if (action != null) {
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

      ClearStateHelper.tag(logger, LogCategory.APP);
      StringBuilder message = new StringBuilder().append("Unhandled intent action=");
      logger.debug(message.append(intent.getAction()).toString());
      // A chatId extra wins over any data URI on the same intent.
      if (intent.hasExtra("chatId")) {
          this.handleChatIdExtra(intent);
      } else {
          // isRestore is always false at this point, because the restore case returned above.
          this.handleDeeplinkUrl(intent, isOnNewIntent, isRestore);
      }
  }

  private final void handleDeeplinkUrl(Intent intent, boolean isOnNewIntent, boolean isRestore) {
      Uri data = intent.getData();
      String url;
      // A missing URI becomes an empty string, which is still parsed and logged.
      if (data == null || (url = data.toString()) == null) {
          url = "";
      }
      Uri hostData = intent.getData();
      SerialBase openPayload = null;
      String host = hostData != null ? hostData.getHost() : null;
      Uri pathData = intent.getData();
      String uriInfo = HashCombiner.concat(" host=", host, " path=", pathData != null ? pathData.getPath() : null);
      InnerLink parsedLink = DeepLinkParser.parseDeepLink(url);
      // Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
      boolean fromHistory = (intent.getFlags() & 1048576) == 1048576;
      Logger2.Sink logger = Logger2.sink;
      ClearStateHelper.tag(logger, LogCategory.APP);
      String linkType = parsedLink.getClass().getSimpleName();
      int flags = intent.getFlags();
      RadixChecks.check(16);
      String flagsHex = Integer.toString(flags, 16);
      StringBuilder message = new StringBuilder().append("AppViewModel. No CHAT_ID extra.").append(uriInfo).append(" linkType=").append(linkType).append(" fromHistory=").append(fromHistory).append(" flags=0x");
      logger.debug(message.append(flagsHex).toString());
      // A launch from history does not reopen its link. Only a fresh launch (not onNewIntent)
      // starts the initial flow.
      if (fromHistory) {
          ClearStateHelper.tag(logger, LogCategory.APP);
          logger.debug("AppViewModel. Launched from history, isOnNewIntent=" + isOnNewIntent);
          if (!isOnNewIntent) {
              ClearStateHelper.tag(logger, LogCategory.APP);
              logger.debug("AppViewModel. Launched from history -> calling startInitialFlow()");
              this.startInitialFlow();
          } else {
              ClearStateHelper.tag(logger, LogCategory.APP);
              logger.debug("AppViewModel. Launched from history, isOnNewIntent=true -> NO ACTION TAKEN");
          }
      } else if (parsedLink instanceof QrLink) {
          this.handleQrLogin((QrLink)parsedLink, isOnNewIntent);
      } else {
          ClearStateHelper.tag(logger, LogCategory.APP);
          logger.debug("AppViewModel. App link " + parsedLink.getClass().getSimpleName());
          if (parsedLink instanceof InviteLink) {
              openPayload = new InviteParams(((InviteLink)parsedLink).getInviteKey());
          } else if (parsedLink instanceof PostLink) {
              PostLink postLink = (PostLink)parsedLink;
              openPayload = new ChatPostKey(postLink.getChatId(), postLink.getPostNo());
          } else if (parsedLink instanceof ChatLink2) {
              openPayload = new ChatPostKey(((ChatLink2)parsedLink).getChatId(), null, 2, null);
          } else if (parsedLink instanceof InnerUrl) {
              openPayload = new UserPayload(((InnerUrl)parsedLink).getUserId());
          } else if (parsedLink instanceof UniqueNameLink) {
              openPayload = new UniqueNamePayload(((UniqueNameLink)parsedLink).getUniqueName());
          } else if (parsedLink instanceof PostRef) {
              PostRef postRef = (PostRef)parsedLink;
              openPayload = new ChatPostRef(postRef.getChatId(), postRef.getBranchId(), postRef.getPostNo());
          } else if (parsedLink instanceof KeyLink) {
              openPayload = new KeyPayload(((KeyLink)parsedLink).getKey());
          } else if (parsedLink instanceof QrLink || parsedLink instanceof OuterUrl) {
              openPayload = null;
          } else {
              Unreachable.fail();
              return;
          }
          if (openPayload != null) {
              ClearStateHelper.tag(logger, LogCategory.APP);
              logger.info("link " + Serializer.describe(openPayload));
              // If no live flow exists, the initial flow picks auth or app by sign-in state.
              this.openLink(openPayload, new ed4<zfb>() {
                  @Override
                  public zfb invoke() {
                      startInitialFlow();
                      return zfb.a;
                  }
              });
          } else {
              ClearStateHelper.tag(logger, LogCategory.APP);
              logger.debug("AppViewModel. UnknownAction isOnNewIntent=" + isOnNewIntent + " isRestore=" + isRestore + uriInfo);
              // On a fresh launch an unknown link just starts the initial flow. On a new intent
              // the URL goes to the browser unless yha.B accepts it.
              if (!isOnNewIntent && !isRestore) {
                  ClearStateHelper.tag(logger, LogCategory.APP);
                  logger.debug("AppViewModel. UnknownAction -> calling startInitialFlow()");
                  this.startInitialFlow();
              } else if (!yha.B(url)) {
                  ClearStateHelper.tag(logger, LogCategory.APP);
                  logger.info("AppViewModel. UnknownAction -> openInBrowser");
                  this.offerEffect(new AppAction.OpenInBrowser(url));
              } else {
                  ClearStateHelper.tag(logger, LogCategory.APP);
                  logger.debug("AppViewModel. UnknownAction -> NO ACTION TAKEN");
              }
          }
      }
  }

  private final void handleChatIdExtra(Intent intent) {
      // Missing extras read as 0. Only positive chat ids are acted on, so 0 or negative ids do
      // nothing.
      int chatId = intent.getIntExtra("chatId", 0);
      Tracer.getInstance().log("get chat id " + chatId);
      int postNo = intent.getIntExtra("postNo", 0);
      if (chatId > 0) {
          ClearStateHelper.tag(Logger2.sink, LogCategory.APP);
          Logger2.sink.info("AppViewModel. handleIntentChatIdData chatId " + chatId + " postNo " + postNo);
          this.handleIntentChatIdData(chatId, Integer.valueOf(postNo));
      }
  }

  public final void handleIntentChatIdData(int chatId, Integer postNo) {
      // Only 0 is rejected here; this public entry does not filter out negative ids.
      if (chatId == 0) {
          return;
      }
      Tracer.getInstance().log("set appLink");
      // A post number of 0 means no post was given
      Integer resolvedPostNo = postNo != null && postNo.intValue() == 0 ? null : postNo;
      // Unlike shares and links, this starts the app flow without checking sign-in.
      this.openLink(new ChatPostKey(chatId, resolvedPostNo), new ed4<zfb>() {
          @Override
          public zfb invoke() {
              startAppFlow();
              return zfb.a;
          }
      });
  }

  private final void handleQrLogin(QrLink link, boolean isOnNewIntent) {
      // A signed-in user gets a message instead of a second login. The app flow starts only on a
      // fresh launch; an existing activity keeps its screen.
      if (this.authRepository.isSignedIn()) {
          this.offerEffect(new AppAction.ShowMessage(ExceptionUtils.text(StringIds.qr_login_already_signed_in)));
          if (!isOnNewIntent) {
              this.startAppFlow();
          }
      } else {
          // The code and host are stored before the auth flow starts, so that flow can read them.
          this.deeplinkHolder.setState(new QrLoginPayload(link.getCode(), link.getHost()));
          this.startAuthFlow();
      }
  }

  private final void handleSendAction(Intent intent) {
      String type = intent.getType();
      // For text types, text and a stream together form one payload, and either alone is shared on
      // its own. With neither present, nothing happens.
      if (type != null && StringFunctionsKt.startsWithIgnoreCase(type, "text/", false)) {
          String shareText = intent.getStringExtra("android.intent.extra.TEXT");
          Parcelable shareFileUri;
          Parcelable streamExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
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
          // Non-text types only look at the stream extra; any EXTRA_TEXT is ignored.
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
      List streamExtra = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
      Object uris;
      if (streamExtra instanceof List) {
          uris = streamExtra;
      } else {
          uris = null;
      }

      List shareFilesUri = (List)uris;
      // A missing extra opens nothing. An empty list is still passed on.
      if (shareFilesUri != null) {
          this.onShareFiles((List<Uri>)shareFilesUri);
      }
  }

  private final void onShareFile(Uri uri) {
      this.openLink(new UriPayload(uri), new ed4<zfb>() {
          @Override
          public zfb invoke() {
              startInitialFlow();
              return zfb.a;
          }
      });
  }

  private final void onShareFiles(List<? extends Uri> uris) {
      this.openLink(new UriListPayload(uris), new ed4<zfb>() {
          @Override
          public zfb invoke() {
              startInitialFlow();
              return zfb.a;
          }
      });
  }

  private final void onShareText(String text) {
      this.openLink(new TextPayload(text), new ed4<zfb>() {
          @Override
          public zfb invoke() {
              startInitialFlow();
              return zfb.a;
          }
      });
  }

  private final void onShareTextWithFile(String text, Uri uri) {
      this.openLink(new TextWithFilePayload(text, uri), new ed4<zfb>() {
          @Override
          public zfb invoke() {
              startInitialFlow();
              return zfb.a;
          }
      });
  }

  private final void openLink(SerialBase payload, ed4<zfb> onAuth) {
      // A live flow picks the stored link up itself; otherwise a flow has to be started
      boolean liveFlow = this.authRepository.isSignedIn() && ((Number)this.deeplinkHolder.flowCounter.count().getValue()).intValue() > 0;
      ClearStateHelper.tag(Logger2.sink, LogCategory.APP);
      String payloadDescription = Serializer.describe(payload);
      Logger2.sink.info("AppViewModel. openLink " + payloadDescription + " liveFlow=" + liveFlow);
      // The payload is stored before onAuth runs, so a flow started there can read it.
      this.deeplinkHolder.setState(payload);
      if (!liveFlow) {
          onAuth.invoke();
      }
  }

  // Starts the app flow when signed in, and the auth flow otherwise.
  final void startInitialFlow() {
      if (this.authRepository.isSignedIn()) {
          ClearStateHelper.tag(Logger2.sink, LogCategory.APP);
          Logger2.sink.info("flow app");
          this.startAppFlow();
      } else {
          ClearStateHelper.tag(Logger2.sink, LogCategory.APP);
          Logger2.sink.info("flow auth");
          this.startAuthFlow();
      }
  }

  private final void startAuthFlow() {
      this.router.addPrimaryAndSecondary(Screens.AUTH_FLOW);
  }

  final void startAppFlow() {
      this.router.addPrimaryAndSecondary(Screens.APP_FLOW);
  }

  public final void onBackPressed() {
      this.router.execute(new BackPressedAction(null), new BackPressedCallback());
  }

  @Override
  public void offerEffect(AppAction effect) {
      // A null effect throws before anything is queued.
      effect.getClass();
      this.sideEffects.offerEffect(effect);
  }

}
