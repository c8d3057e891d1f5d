package io.ralravio.start;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import io.ralravio.host.AndroidKeyStoreStandIn;
import io.ralravio.host.ComposeHost;
import io.ralravio.host.WebRtcStandIn;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, not a test (surefire runs it only when named):
 * <pre>mvn -B test -Dtest=StartApp -Dsteps=FILE [-Dendpoint=http://127.0.0.1:8080]</pre>
 * Starts the Application and the launcher activity that the manifest names, then performs the steps
 * of FILE, one a line (the README's start section gives each verb); {@code #} starts a comment. After the start
 * and after each step it saves the windows that show as target/start/step-NN.png and prints the texts on the
 * screen, the latest toast and a permission request that waits for an answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The host's stand-ins for WebRTC's native engine (a call started from the screens runs its client's own code) and for
// Android's download service (a file post's download).
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = {WebRtcStandIn.Factory.class, WebRtcStandIn.FactoryBuilder.class,
        WebRtcStandIn.Egl.class, WebRtcStandIn.SoftwareDecoders.class, WebRtcStandIn.SoftwareEncoders.class,
        io.ralravio.host.DownloadManagerStandIn.class, StartApp.Recreated.class, StartMedia.class})
public class StartApp {

    /** How long of the main thread's clock each step runs for, so that a screen with an endless spinner shows too. */
    private static final long STEP_MS = 1000;

    /** The app's activities, the one that shows last. */
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private Activity activity;
    private Toast toast;
    /** The system's permission dialog that waits for an answer (the app's request), and the activity that asked. */
    private Intent asked;
    private Activity asker;
    /** The system's file picker and a page's script (StartHost). */
    private StartHost host;
    /** The app's services, FCM's pushes and the notifications (StartServices). */
    private StartServices services;
    /** The disabled control that the last step's tap left alone. */
    private String untapped;

    @Test
    public void start() throws Exception {
        AndroidKeyStoreStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        // Android names the app's process after its package; the host names none, and WorkManager runs the app's
        // work (uploads, voice messages, push sync) only in the app's own process.
        ShadowApplication.setProcessName(app.getPackageName());
        app.getApplicationInfo().processName = app.getPackageName();
        pointAtServer(app, System.getProperty("endpoint", "http://127.0.0.1:8080"));
        // Compose's frames run only as the clock moves, as in the tests, so that each step's wait ends.
        ComposeHost.useThisTestsChoreographer();
        ComposeHost.framesOnlyAsTheClockMoves();
        // The manifest's content providers, which Android creates at the start and the host leaves out:
        // androidx.startup's starts the process lifecycle that the app's foreground state follows.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        host = new StartHost();
        services = new StartServices();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        run(STEP_MS);
        File out = new File("target/start");
        out.mkdirs();
        String stepsFile = System.getProperty("steps", "");
        // surefire's forked JVM takes its commands on its own input: /dev/stdin is the input of the Maven process that started it
        if (stepsFile.equals("/dev/stdin")) stepsFile = ProcessHandle.current().parent().flatMap(ProcessHandle::parent)
                .filter(maven -> maven.info().command().orElse("").endsWith("java")).or(() -> ProcessHandle.current().parent())
                .map(maven -> "/proc/" + maven.pid() + "/fd/0").orElse(stepsFile);
        int n = 0;
        show(out, n++, "start");
        // one step at a time as the run goes, so that a step can come from a pipe after what the run printed
        BufferedReader steps = stepsFile.isEmpty() ? null : Files.newBufferedReader(Path.of(stepsFile), StandardCharsets.UTF_8);
        for (String line; steps != null && (line = steps.readLine()) != null; ) {
            String step = line.stripLeading();
            if (step.isBlank() || step.startsWith("#")) continue;
            try {
                perform(step);
            } finally {
                show(out, n++, step.strip());
            }
        }
    }

    /** The app's own endpoint setting (ENDPOINT_PREFS), as the manual server screen saves it. */
    private static void pointAtServer(Context context, String http) {
        String socket = http.replaceFirst("^http", "ws").replaceFirst(":(\\d+)$", "") + ":"
                + (Integer.parseInt(http.replaceAll(".*:(\\d+)$", "$1")) + 1) + "/sock/websocket";
        String json = "{\"api\":\"" + http + "\",\"fileHost\":\"" + http + "\",\"socket\":\"" + socket
                + "\",\"frontend\":\"" + http + "\",\"isManual\":true,\"name\":\"stub\"}";
        context.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
                .putString("current_endpoint", json).putBoolean("AUTO_SELECT_KEY", false).commit();
    }

    private void perform(String step) throws Exception {
        String verb = step.split("\\s+", 2)[0];
        String arg = step.length() > verb.length() ? step.substring(verb.length()).trim() : "";
        switch (verb) {
            case "tap":
                if (arg.matches("\\d+,\\d+")) touch(Integer.parseInt(arg.split(",")[0]), Integer.parseInt(arg.split(",")[1]));
                else if (!tap(arg, false)) throw new IllegalStateException("nothing to tap: " + arg);
                break;
            case "hold":
                if (!tap(arg, true)) throw new IllegalStateException("nothing to hold: " + arg);
                break;
            case "swipe":
                // swipe DIR [Nms] [TARGET]: Nms, how long the finger stays down
                String rest = arg.contains(" ") ? arg.substring(arg.indexOf(' ') + 1).trim() : "";
                long downMs = rest.matches("\\d+ms(\\s.*)?") ? Long.parseLong(rest.substring(0, rest.indexOf("ms"))) : 0;
                swipe(arg.split("\\s+", 2)[0], rest.replaceFirst("^\\d+ms\\s*", ""), downMs);
                break;
            case "pick":
                host.pick(arg, new File(System.getProperty("steps")).getAbsoluteFile().getParentFile());
                break;
            case "call":
                StartHost.call(views(true), arg);
                break;
            case "open":
            case "share":
                open(StartLinks.intent(verb, arg, new File(System.getProperty("steps")).getAbsoluteFile().getParentFile()));
                break;
            case "type":
                // the text after "type " as written, its spaces included
                if (!type(step.length() > 5 ? step.substring(5) : "", false)) throw new IllegalStateException("no field to type into");
                break;
            case "clear":
                if (!type("", true)) throw new IllegalStateException("no field to clear");
                break;
            case "allow":
            case "deny":
                answer(verb.equals("allow"));
                break;
            case "back":
                // the key goes to the top window that takes keys: a dialog or a menu closes, else the activity goes back
                for (View window : windows()) {
                    if ((params(window).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) continue;
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                }
                break;
            case "push":
                services.push(arg);
                break;
            case "notification":
                services.tap(arg);
                break;
            case "wait":
                run(arg.isEmpty() ? 0 : Long.parseLong(arg));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        run(STEP_MS);
    }

    /**
     * Runs the main thread for MS of its clock, which moves with the wall clock, so that the server's answers,
     * delayed posts, animations and Compose's frames come in; then follows the activities that the app started or finished.
     */
    private void run(long ms) throws Exception {
        for (long t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // an activity that the app recreates (a new language or theme) goes on showing as a new one, as on a phone
            if (!Recreated.asked.isEmpty()) NightMode.apply();
            for (Activity old; (old = Recreated.asked.poll()) != null; ) {
                for (ActivityController<? extends Activity> controller : activities) {
                    if (controller.get() != old) continue;
                    try {
                        controller.recreate();
                    } catch (NullPointerException noFrameYet) {
                        // Robolectric gives the new window the focus before its first frame, which comes only as the clock moves
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                        controller.windowFocusChanged(true).topActivityResumed(true);
                        if (activity != old) controller.pause().stop();
                    }
                    if (activity == old) activity = controller.get();
                    else controller.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
                }
            }
            // a frame of each window, as a device draws them: what moves as it is drawn (a drawer's slide, its scrim) moves on
            for (View window : windows()) {
                Picture frame = new Picture();
                window.draw(frame.beginRecording(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1)));
                frame.endRecording();
            }
            services.run();
            Thread.sleep(20);
        }
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) open(started);
        while (activity.isFinishing() && activities.size() > 1) {
            activities.remove(activities.size() - 1).pause().stop().destroy();
            ActivityController<? extends Activity> back = activities.get(activities.size() - 1);
            back.restart().resume().topActivityResumed(true);
            activity = back.get();
            activity.getWindow().getDecorView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Android's recreate of an activity, which the start performs between two moves of the clock, out of the main thread's
     * messages: Robolectric's own runs in one, and gives the new window the focus before its first frame, which comes
     * only as the clock moves. AppCompat's night mode asks each of its activities, the ones below too.
     */
    @Implements(Activity.class)
    public static class Recreated extends ShadowActivity {
        static final java.util.Queue<Activity> asked = new java.util.ArrayDeque<>();

        @Implementation
        protected void recreate() {
            asked.add(realActivity);
        }
    }

    /** Starts an activity of the app over the one that shows, as Android does; another app's is only named. */
    private void open(Intent intent) throws ClassNotFoundException {
        // the system's permission dialog: allow and deny answer it
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            asked = intent;
            asker = activity;
            return;
        }
        if (host.ask(intent, activity)) return;
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
            System.out.println("  opens outside the app: " + intent);
            return;
        }
        if (takenByRunning(intent, info.activityInfo)) return;
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        if (below != null) below.pause();
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(type, intent).setup();
        if (below != null) {
            below.stop();
            // Android hides a stopped activity's window
            below.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
        }
        activities.add(shown);
        activity = shown.get();
    }

    /**
     * Android's launch of an activity that runs already: a singleTask one, or a singleTop one on top (or asked so by the
     * intent's flag), takes the intent (onNewIntent) and the activities over it finish; false when a new one starts.
     */
    private boolean takenByRunning(Intent intent, ActivityInfo info) {
        boolean singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).get().getClass().getName().equals(info.name) || activities.get(i).get().isFinishing()) continue;
            if (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK && !(singleTop && i == activities.size() - 1)) return false;
            for (int above = i + 1; above < activities.size(); above++) activities.get(above).get().finish();
            // a resumed activity is paused for its new intent and resumed after it
            if (i == activities.size() - 1) activities.get(i).pause().newIntent(intent).resume().topActivityResumed(true);
            else activities.get(i).newIntent(intent);
            return true;
        }
        return false;
    }

    /** A tap (or a long press) on the control that TARGET names; a disabled one is refused, as a phone refuses it. */
    private boolean tap(String target, boolean hold) throws Exception {
        for (View view : views(true)) {
            if (!matches(view, target) || !view.isShown()) continue;
            View field = view instanceof EditText ? view : view.isClickable() ? null : field(view);
            View control = field != null ? field : view;
            while (!(hold ? control.isLongClickable() : control.isClickable()) && control.getParent() instanceof View) {
                // an item of a list (a spinner's drop-down) is clicked through its list
                if (!hold && control.getParent() instanceof AdapterView && !(control.getParent() instanceof AbsSpinner)) {
                    AdapterView<?> list = (AdapterView<?>) control.getParent();
                    int position = list.getPositionForView(control);
                    return list.performItemClick(control, position, list.getItemIdAtPosition(position));
                }
                control = (View) control.getParent();
            }
            // a text that nothing under the finger answers (a dialog's title) is passed over
            if (!(hold ? control.isLongClickable() : control.isClickable()) && field == null) continue;
            if (!control.isEnabled()) return disabled(target);
            if (hold) return control.performLongClick();
            // a tap on a field, or on the container that holds it (a TextInputLayout), focuses the field
            if (field != null) field.requestFocus();
            // a switch with no listener of its own answers false, but it flipped: it was tapped
            boolean checked = control instanceof Checkable && ((Checkable) control).isChecked();
            return control.performClick() || field != null || control instanceof Checkable && ((Checkable) control).isChecked() != checked;
        }
        for (SemanticsNode node : nodes(true)) {
            SemanticsConfiguration config = node.getConfig();
            if (!matches(config, target)) continue;
            AccessibilityAction<Function0<Boolean>> action = get(config, hold
                    ? SemanticsActions.INSTANCE.getOnLongClick() : SemanticsActions.INSTANCE.getOnClick());
            if (action == null && !hold) action = get(config, SemanticsActions.INSTANCE.getRequestFocus());
            if (action == null) continue;
            if (config.contains(SemanticsProperties.INSTANCE.getDisabled())) return disabled(target);
            // what the action answers is no miss: a switch's click flips it and answers false
            action.getAction().invoke();
            return true;
        }
        // a link's words inside a text (a bot's button in a post): a touch on them, which the text's movement method takes
        for (View view : views(true)) {
            if (hold || !(view instanceof TextView) || !view.isShown() || !(((TextView) view).getText() instanceof Spanned)) continue;
            TextView text = (TextView) view;
            Spanned spanned = (Spanned) text.getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                int start = spanned.getSpanStart(span);
                if (!spanned.subSequence(start, spanned.getSpanEnd(span)).toString().equals(target) || text.getLayout() == null) continue;
                // the middle of its first letter
                Layout layout = text.getLayout();
                int line = layout.getLineForOffset(start);
                int[] at = new int[2];
                text.getLocationInWindow(at);
                touch(text.getRootView(), at[0] + text.getTotalPaddingLeft() - text.getScrollX()
                                + (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(start + 1)) / 2,
                        at[1] + text.getTotalPaddingTop() - text.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
                return true;
            }
        }
        return false;
    }

    /** A tap on a disabled control does nothing, as on a phone: the step's screen says so and the run goes on. */
    private boolean disabled(String target) {
        untapped = target;
        return true;
    }

    /** A finger's touch at X,Y of the saved screen, sent to the top window where the screen shows it. */
    private void touch(int x, int y) throws Exception {
        View window = windows().get(0);
        Rect place = place(window, activity.getWindow().getDecorView());
        touch(window, x - place.left, y - place.top);
    }

    /** A touch down and up at X,Y of WINDOW, a frame apart. */
    private void touch(View window, float x, float y) throws Exception {
        long down = SystemClock.uptimeMillis();
        event(window, down, MotionEvent.ACTION_DOWN, x, y);
        run(16);
        event(window, down, MotionEvent.ACTION_UP, x, y);
    }

    private static void event(View window, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The first text field inside a container, or null. */
    private static View field(View view) {
        List<View> inside = new ArrayList<>();
        collect(view, inside);
        for (View child : inside) if (child instanceof EditText && child.isShown()) return child;
        return null;
    }

    /** A finger's swipe over TARGET, or over the top window: left moves the content to the left, as to the next page. */
    private void swipe(String direction, String target, long downMs) throws Exception {
        float dx = direction.equals("left") ? -1 : direction.equals("right") ? 1 : 0;
        float dy = direction.equals("up") ? -1 : direction.equals("down") ? 1 : 0;
        if (dx == 0 && dy == 0) throw new IllegalArgumentException("swipe left|right|up|down [TARGET]: " + direction);
        View window = windows().get(0);
        RectF area = new RectF(0, 0, window.getWidth(), window.getHeight());
        if (!target.isEmpty()) {
            window = where(target, area);
            if (window == null) throw new IllegalStateException("nothing to swipe: " + target);
        }
        // from 35% of the area before its centre to 35% past it, in ten moves of a frame each
        float x = area.centerX() - dx * area.width() * 0.35f, y = area.centerY() - dy * area.height() * 0.35f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            if (i == 10 && downMs > 0) run(downMs - (SystemClock.uptimeMillis() - down));
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float moved = Math.min(i, 9) / 9f * 0.7f;
            event(window, down, action, x + dx * area.width() * moved, y + dy * area.height() * moved);
            run(16);
        }
    }

    /** The root view of the window where TARGET shows, its bounds in that window set in AREA; null when nothing shows it. */
    private View where(String target, RectF area) {
        for (View view : views(true)) {
            if (matches(view, target) && view.isShown()) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                area.set(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
                return view.getRootView();
            }
        }
        for (View view : views(true)) {
            if (!(view instanceof ViewRootForTest) || !view.isShown()) continue;
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                if (!matches(node.getConfig(), target)) continue;
                androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
                area.set(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
                return view.getRootView();
            }
        }
        return null;
    }

    /** TEXT into the focused field, else the first one, after what it holds; EMPTY: in place of it. */
    private boolean type(String text, boolean empty) {
        for (View view : views(true)) {
            if (view instanceof EditText && view.isFocused() && view.isShown()) return type((EditText) view, text, empty);
        }
        SemanticsConfiguration first = null;
        for (SemanticsNode node : nodes(true)) {
            SemanticsConfiguration config = node.getConfig();
            if (!config.contains(SemanticsActions.INSTANCE.getSetText())) continue;
            if (Boolean.TRUE.equals(get(config, SemanticsProperties.INSTANCE.getFocused()))) return append(config, text, empty);
            if (first == null) first = config;
        }
        if (first != null) return append(first, text, empty);
        for (View view : views(true)) {
            if (view instanceof EditText && view.isShown()) {
                view.requestFocus();
                return type((EditText) view, text, empty);
            }
        }
        return false;
    }

    private static boolean type(EditText field, String text, boolean empty) {
        if (empty) field.setText(text);
        else field.append(text);
        return true;
    }

    /** Answers the app's permission request as a user does in the system's dialog: allow all it asks, or deny. */
    private void answer(boolean allow) {
        if (asked == null) throw new IllegalStateException("no permission request waits");
        String[] permissions = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[permissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        Intent request = asked;
        asked = null;
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, answer);
    }

    /** A composable field takes its whole text at once: what it holds (nothing when EMPTY) and then the typed text. */
    private static boolean append(SemanticsConfiguration field, String text, boolean empty) {
        AnnotatedString held = get(field, SemanticsProperties.INSTANCE.getEditableText());
        // a password field shows dots in place of its own text: the typed text goes in at its cursor, after that text
        if (!empty && held != null && held.length() > 0 && field.contains(SemanticsProperties.INSTANCE.getPassword())) {
            return field.get(SemanticsActions.INSTANCE.getInsertTextAtCursor()).getAction().invoke(new AnnotatedString(text, List.of()));
        }
        String all = (empty || held == null ? "" : held.getText()) + text;
        return field.get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(all, List.of()));
    }

    private boolean matches(View view, String target) {
        if (view.getId() != View.NO_ID) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(target)) return true;
            } catch (RuntimeException noName) {
                // ids made at run time have no name
            }
        }
        return view instanceof TextView && ((TextView) view).getText().toString().equals(target)
                || target.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription());
    }

    /** A composable by its text, test tag or content description. */
    private static boolean matches(SemanticsConfiguration config, String target) {
        List<String> described = get(config, SemanticsProperties.INSTANCE.getContentDescription());
        return texts(config).contains(target) || target.equals(get(config, SemanticsProperties.INSTANCE.getTestTag()))
                || described != null && described.contains(target);
    }

    /** Saves the windows that show as a PNG and prints what they show, the latest toast and a permission request that waits. */
    private void show(File out, int n, String step) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // the windows over the activity (dialogs, sheets, pop-ups) where the system places them, dimming behind those that ask for it
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            if (window == root) continue;
            WindowManager.LayoutParams params = params(window);
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor((int) (params.dimAmount * 255) << 24);
            Rect place = place(window, root);
            int saved = canvas.save();
            canvas.translate(place.left, place.top);
            window.draw(canvas);
            canvas.restoreToCount(saved);
        }
        File png = new File(out, String.format("step-%02d.png", n));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== " + step + " -> " + png);
        if (untapped != null) System.out.println("  disabled, not tapped: " + untapped);
        untapped = null;
        // the texts, and in brackets what describes an icon
        for (View view : views(false)) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view.isShown() && view.getContentDescription() != null) System.out.println("  [" + view.getContentDescription() + "]");
        }
        for (SemanticsNode node : nodes(false)) {
            for (String text : texts(node.getConfig())) System.out.println("  " + text);
            List<String> described = get(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (described != null) for (String text : described) System.out.println("  [" + text + "]");
        }
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (asked != null) System.out.println("  asks for (allow or deny): "
                + String.join(", ", asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
        if (host.waiting() != null) System.out.println(host.waiting());
        services.show();
    }

    /**
     * The views of every window that shows, the topmost window's first; REACHED: only those that a finger or a key
     * reaches, none under a window that takes every touch (a dialog, a menu).
     */
    private static List<View> views(boolean reached) {
        List<View> all = new ArrayList<>();
        for (View window : windows()) {
            collect(window, all);
            // a window that takes no keys (a field's error popup) lets the touches outside it through, as Android's does
            if (reached && (params(window).flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) break;
        }
        return all;
    }

    /** Where the system places WINDOW over the activity's ROOT. */
    private static Rect place(View window, View root) {
        if (window == root) return new Rect(0, 0, root.getWidth(), root.getHeight());
        WindowManager.LayoutParams params = params(window);
        Rect place = new Rect();
        Gravity.apply(params.gravity == Gravity.NO_GRAVITY ? Gravity.CENTER : params.gravity, window.getWidth(), window.getHeight(),
                new Rect(0, 0, root.getWidth(), root.getHeight()), params.x, params.y, place, window.getLayoutDirection());
        return place;
    }

    private static WindowManager.LayoutParams params(View window) {
        return window.getLayoutParams() instanceof WindowManager.LayoutParams
                ? (WindowManager.LayoutParams) window.getLayoutParams() : new WindowManager.LayoutParams();
    }

    /** The root views of the app's windows that show: the activity's and any dialog over it, the last opened first. */
    private static List<View> windows() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> windows = new ArrayList<>();
        for (String name : global.getViewRootNames()) {
            View window = global.getRootView(name);
            if (window != null && window.isShown()) windows.add(0, window);
        }
        return windows;
    }

    private static void collect(View view, List<View> all) {
        all.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), all);
        }
    }

    /** The semantics nodes of every Compose view in those windows, merged as a user sees them. */
    private static List<SemanticsNode> nodes(boolean reached) {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (View view : views(reached)) {
            if (view instanceof ViewRootForTest && view.isShown()) {
                nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true));
            }
        }
        return nodes;
    }

    private static List<String> texts(SemanticsConfiguration config) {
        List<String> texts = new ArrayList<>();
        List<AnnotatedString> text = get(config, SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString part : text) texts.add(part.getText());
        AnnotatedString editable = get(config, SemanticsProperties.INSTANCE.getEditableText());
        if (editable != null) texts.add(editable.getText());
        return texts;
    }

    private static <T> T get(SemanticsConfiguration config, androidx.compose.ui.semantics.SemanticsPropertyKey<T> key) {
        return config.contains(key) ? config.get(key) : null;
    }
}
