/*
 * Drives the login screen's view model through email sign-in against a local MockWebServer and
 * checks four outcomes: a Replace with the main flow on success, the credentials error under the
 * password field, the empty-field errors with no login request, and the captcha, ban and
 * too-many-attempts refusals shown as messages. Each test first sets a dispatcher, then calls
 * loginScreen, which starts the server, points the app's saved endpoint at it, opens an "app
 * scope" with a "login screen" child scope and returns the view model from that child. Input
 * reaches the view model through the function objects, and the test then polls the main looper
 * until the expected command, state or message appears. After each test, close resets Toothpick
 * and shuts the server.
 */
package io.ralravio.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;

import io.ralravio.core.audio.internal.Media3AudioPlayerController;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.host.AndroidKeyStoreStandIn;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

import unnamed.AppModule;
import unnamed.AudioPlayerController;
import unnamed.ChatModule;
import unnamed.Destination;
import unnamed.EmailChangeFunction;
import unnamed.LoginClickFunction;
import unnamed.LoginFragment;
import unnamed.NavigationRegistry;
import unnamed.NetworkDiModule;
import unnamed.PasswordChangeFunction;
import unnamed.RepositoryModule;

/**
 * The email sign-in job: the login screen's view model, built by Toothpick from the app's modules and
 * the screen's own bindings, signs in over the app's HTTP chain and opens the main flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignInTest {
    /**
     * One server per test instance; its dispatcher has to be set before loginScreen starts it.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void close() throws Exception {
        // Without the reset, Toothpick.openScope in the next test would hand back this test's
        // scope, with its old router, context and server URL.
        Toothpick.reset();
        server.shutdown();
    }

    @Test
    public void emailAndPasswordSignInOpensTheMainFlow() throws Exception {
        // Called first in every test, before loginScreen builds any scope.
        AndroidKeyStoreStandIn.install();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Paths are matched by prefix, so a query string after them does not change the
                // answer.
                String path = request.getPath();
                if (path.startsWith("/auth/init")) {
                    // auth/init reports no signed-in user and already sets the session cookie
                    // sap=token-1.
                    return new MockResponse().setBody("{\"user_id\":null}").addHeader("Set-Cookie", "sap=token-1; Path=/");
                }
                // As the stub server does, the first request of a new session (auth/init or the sign-in, whichever
                // comes first) sets its cookie.
                if (path.startsWith("/auth/login/password") && request.getBody().readUtf8().contains("\"password\":\"ann-pass\"")) {
                    // Only the right password gets a 200 and the cookie; any other password falls
                    // through to the 400 at the end.
                    return new MockResponse().setBody("{}").addHeader("Set-Cookie", "sap=token-1; Path=/");
                }
                // auth/next succeeds only if the request carries the cookie set earlier, so
                // passing here shows the app's HTTP chain stored the cookie and sent it back.
                if (path.startsWith("/auth/next") && "sap=token-1".equals(request.getHeader("Cookie"))) {
                    return new MockResponse().setBody("{}");
                }
                // Any other request, a wrong password included, is refused with code
                // wrong_password.
                return new MockResponse().setResponseCode(400).setBody("{\"status\":\"error\",\"code\":\"wrong_password\"}");
            }
        });
        // The navigator set in loginScreen appends every command the app router applies, so this
        // list is the only view the test has of navigation.
        List<Command> commands = new ArrayList<>();
        // A lambda screen compares by identity, and the registry maps MainFlow to this very
        // object, so the final assertEquals only passes for it.
        Screen mainFlow = () -> "main_flow";
        LoginViewModel viewModel = loginScreen(commands, mainFlow);

        // Email, then password, then the click: the click works from the field values already set.
        new EmailChangeFunction(1, viewModel, LoginViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0).invoke("ann@example.org");
        new PasswordChangeFunction(1, viewModel, LoginViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0).invoke("ann-pass");
        // The click starts sign-in, and its result arrives only after the main looper has been
        // drained.
        new LoginClickFunction(0, viewModel, LoginViewModel.class, "onLoginClick", "onLoginClick()V", 0).invoke();
        // Each round drains the main looper and sleeps 50 ms, for up to 100 rounds (about 5 s),
        // stopping as soon as any command has arrived.
        for (int i = 0; i < 100 && commands.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // A new root: back to the root, then the main flow in its place.
        assertFalse("the main flow was not opened", commands.isEmpty());
        // Only the last command is checked; any commands before it are not.
        Command last = commands.get(commands.size() - 1);
        assertTrue(commands.toString(), last instanceof Replace);
        assertEquals(mainFlow, ((Replace) last).getScreen());
        StringBuilder paths = new StringBuilder();
        // The request count is read once, so takeRequest, which blocks on an empty queue, is
        // called only for requests that have already arrived.
        for (int i = server.getRequestCount(); i > 0; i--) paths.append(server.takeRequest().getPath()).append(' ');
        // Both the sign-in and auth/next must have been sent; their order is not checked.
        assertTrue(paths.toString(), paths.indexOf("/auth/login/password") >= 0 && paths.indexOf("/auth/next") >= 0);
    }

    @Test
    public void aWrongPasswordIsToldUnderThePasswordField() throws Exception {
        AndroidKeyStoreStandIn.install();
        // As the stub server refuses a wrong email or password.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Here auth/init sets no cookie, and every other request is refused with
                // wrong_credentials, both as code and as codes.non_field.
                if (request.getPath().startsWith("/auth/init")) return new MockResponse().setBody("{\"user_id\":null}");
                return new MockResponse().setResponseCode(400).setBody(
                        "{\"status\":\"error\",\"code\":\"wrong_credentials\",\"message\":\"Wrong email or password\",\"codes\":{\"non_field\":\"wrong_credentials\"}}");
            }
        });
        LoginViewModel viewModel = loginScreen(new ArrayList<>(), () -> "main_flow");
        new EmailChangeFunction(1, viewModel, LoginViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0).invoke("ann@example.org");
        new PasswordChangeFunction(1, viewModel, LoginViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0).invoke("wrong");
        new LoginClickFunction(0, viewModel, LoginViewModel.class, "onLoginClick", "onLoginClick()V", 0).invoke();
        // The expected text comes from the app's resources, not from the server's message, so
        // passing shows the view model maps the refusal to its own string.
        String expected = RuntimeEnvironment.getApplication().getString(io.ralravio.R.string.login_fragment_credentials_error);
        // Polls until passwordError equals the expected text, at most 100 rounds of 50 ms.
        for (int i = 0; i < 100 && !expected.equals(viewModel.store.getState().getValue().passwordError); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(expected, viewModel.store.getState().getValue().passwordError);
        // The loading flag must be cleared again after the refusal.
        assertFalse(viewModel.store.getState().getValue().isLoading);
    }

    @Test
    public void anEmptyEmailOrPasswordIsToldUnderItsFieldAndNothingIsSent() throws Exception {
        AndroidKeyStoreStandIn.install();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request gets a 200 with no user, so the only thing that can fail this test
                // is a login request being sent.
                return new MockResponse().setBody("{\"user_id\":null}");
            }
        });
        LoginViewModel viewModel = loginScreen(new ArrayList<>(), () -> "main_flow");
        Context context = RuntimeEnvironment.getApplication();
        // With both fields empty the email error comes first, and it is asserted without idling
        // the looper, so it is set synchronously by the click.
        new LoginClickFunction(0, viewModel, LoginViewModel.class, "onLoginClick", "onLoginClick()V", 0).invoke();
        assertEquals(context.getString(io.ralravio.R.string.login_fragment_email_not_valid), viewModel.store.getState().getValue().emailError);
        new EmailChangeFunction(1, viewModel, LoginViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0).invoke("ann@example.org");
        // With a valid email and an empty password, the error moves to the password field.
        new LoginClickFunction(0, viewModel, LoginViewModel.class, "onLoginClick", "onLoginClick()V", 0).invoke();
        assertEquals(context.getString(io.ralravio.R.string.login_fragment_email_password), viewModel.store.getState().getValue().passwordError);
        // One drain and 300 ms give any request a click might have started time to reach the
        // server before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertFalse(viewModel.store.getState().getValue().isLoading);
        // Every recorded path is checked, and none may start with /auth/login.
        for (int i = server.getRequestCount(); i > 0; i--) assertFalse(server.takeRequest().getPath().startsWith("/auth/login"));
    }

    @Test
    public void aCaptchaBanOrTooManyAttemptsRefusalIsShownAsAMessage() throws Exception {
        AndroidKeyStoreStandIn.install();
        // A one-element array, so the anonymous dispatcher can read the body that each round of
        // the loop below puts there.
        String[] refusal = {""};
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Everything but the sign-in gets a 200 with no user.
                if (!request.getPath().startsWith("/auth/login/password")) return new MockResponse().setBody("{\"user_id\":null}");
                return new MockResponse().setResponseCode(400).setBody(refusal[0]);
            }
        });
        LoginViewModel viewModel = loginScreen(new ArrayList<>(), () -> "main_flow");
        List<String> shown = new ArrayList<>();
        // Each system message's text is collected; the list is cleared before each case.
        viewModel.getSideEffects().getSystemMessageObservable().subscribe(m -> shown.add(m.getText()));
        new EmailChangeFunction(1, viewModel, LoginViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0).invoke("ann@example.org");
        new PasswordChangeFunction(1, viewModel, LoginViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0).invoke("ann-pass");
        Context context = RuntimeEnvironment.getApplication();
        // Each case pairs a refusal body with the expected resource text: the first two carry
        // codes.non_field, the third a top-level code.
        String[][] cases = {
                {"{\"status\":\"error\",\"codes\":{\"non_field\":\"captcha_required\"}}", context.getString(io.ralravio.R.string.login_fragment_captcha_error)},
                {"{\"status\":\"error\",\"codes\":{\"non_field\":\"banned\"}}", context.getString(io.ralravio.R.string.login_fragment_blocked_error)},
                {"{\"status\":\"error\",\"code\":\"too_many_requests\"}", context.getString(io.ralravio.R.string.login_fragment_blocked_too_many)}};
        for (String[] c : cases) {
            refusal[0] = c[0];
            shown.clear();
            // The same email and password are used for every case; only the server's answer
            // changes.
            new LoginClickFunction(0, viewModel, LoginViewModel.class, "onLoginClick", "onLoginClick()V", 0).invoke();
            for (int i = 0; i < 100 && shown.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // Exactly one message, the mapped one, must be shown per click; the refusal body is
            // the failure message.
            assertEquals(c[0], List.of(c[1]), shown);
            assertFalse(viewModel.store.getState().getValue().isLoading);
            // The typed password is still in the state after the refusal.
            assertEquals("ann-pass", viewModel.store.getState().getValue().password);
        }
    }

    /** The login screen's view model, as Toothpick builds it from the app's modules, on the app's endpoint setting. */
    private LoginViewModel loginScreen(List<Command> commands, Screen mainFlow) throws Exception {
        // Started here, after the caller has set its dispatcher, so the first request already sees
        // it.
        server.start();
        String url = "http://127.0.0.1:" + server.getPort();
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the endpoint is in place before the network module below
        // reads the app's endpoint setting.
        context.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
                .putString("current_endpoint", "{\"api\":\"" + url + "\",\"fileHost\":\"" + url + "\",\"socket\":\"ws://127.0.0.1:1/sock/websocket\",\"frontend\":\""
                        + url + "\",\"isManual\":true,\"name\":\"local\"}")
                .putBoolean("AUTO_SELECT_KEY", false).commit();

        // The app's router, as the activity holds it; the auth flow gives its screens a FlowRouter over it.
        Router appRouter = new Router();
        // Every command of each applied batch is added, in order, to the caller's list.
        Cicerone.create(appRouter).getNavigatorHolder().setNavigator(list -> { for (Command c : list) commands.add(c); });
        // A MainFlow destination resolves to the caller's screen, which is what the last Replace
        // must carry.
        NavigationRegistry.factories.put(JvmClassMappingKt.getKotlinClass(Destination.MainFlow.class), destination -> mainFlow);
        Scope app = Toothpick.openScope("app scope");
        // The app scope as the Application fills it, with the auth flow's router.
        app.installModules(new Module() {{
            bind(Context.class).toInstance(context);
            bind(Router.class).toInstance(appRouter);
            bind(FlowRouter.class).toInstance(new FlowRouter(appRouter));
            bind(AudioPlayerController.class).to(Media3AudioPlayerController.class);
        }}, new AppModule(context), new NetworkDiModule(context), new RepositoryModule(context), new ChatModule());
        // "login screen" is opened as a child of "app scope", so the screen's bindings can use
        // everything installed above.
        Scope screen = Toothpick.openScopes("app scope", "login screen");
        // The fragment is used only to install its bindings on the child scope; it is never
        // attached to an activity.
        new LoginFragment().installModules(screen);
        return screen.getInstance(LoginViewModel.class);
    }
}
