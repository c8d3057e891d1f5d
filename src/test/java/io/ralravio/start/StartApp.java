package io.ralravio.start;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import io.ralravio.host.AndroidKeyStoreStandIn;
import io.ralravio.host.WebRtcStandIn;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, not a test (surefire runs it only when named):
 * <pre>mvn -B test -Dtest=StartApp -Dsteps=FILE [-Dendpoint=http://127.0.0.1:8080]</pre>
 * Starts the Application and the launcher activity that the manifest names, then performs the steps
 * of FILE, one a line: {@code tap TEXT_OR_ID}, {@code type TEXT} (into the focused field, else the
 * first), {@code back}, {@code wait [MS]}; {@code #} starts a comment. After the start and after each
 * step it saves the window as target/start/step-NN.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The host's stand-ins for WebRTC's native engine (a call started from the screens runs its client's own code) and for
// Android's download service (a file post's download).
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = {WebRtcStandIn.Factory.class, WebRtcStandIn.FactoryBuilder.class,
        WebRtcStandIn.Egl.class, WebRtcStandIn.SoftwareDecoders.class, WebRtcStandIn.SoftwareEncoders.class,
        io.ralravio.host.DownloadManagerStandIn.class})
public class StartApp {

    private Activity activity;

    @Test
    public void start() throws Exception {
        AndroidKeyStoreStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        // Android names the app's process after its package; the host names none, and WorkManager runs the app's
        // work (uploads, voice messages, push sync) only in the app's own process.
        ShadowApplication.setProcessName(app.getPackageName());
        app.getApplicationInfo().processName = app.getPackageName();
        pointAtServer(app, System.getProperty("endpoint", "http://127.0.0.1:8080"));
        // The manifest's content providers, which Android creates at the start and the host leaves out:
        // androidx.startup's starts the process lifecycle that the app's foreground state follows.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(launcher, launch).setup().get();
        File out = new File("target/start");
        out.mkdirs();
        String stepsFile = System.getProperty("steps", "");
        List<String> steps = stepsFile.isEmpty() ? List.of() : Files.readAllLines(new File(stepsFile).toPath(), StandardCharsets.UTF_8);
        int n = 0;
        show(out, n++, "start");
        for (String line : steps) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) continue;
            perform(step);
            show(out, n++, step);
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

    private void perform(String step) throws InterruptedException {
        String verb = step.split("\\s+", 2)[0];
        String arg = step.length() > verb.length() ? step.substring(verb.length()).trim() : "";
        switch (verb) {
            case "tap":
                if (!tap(arg)) throw new IllegalStateException("nothing to tap: " + arg);
                break;
            case "type":
                if (!type(arg)) throw new IllegalStateException("no field to type into");
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "wait":
                long until = System.currentTimeMillis() + (arg.isEmpty() ? 0 : Long.parseLong(arg));
                do {
                    // the main thread's clock moves with the wall clock, so animations and delayed posts run
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                    Thread.sleep(20);
                } while (System.currentTimeMillis() < until);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean tap(String target) {
        for (View view : views()) {
            if (matches(view, target) && view.isShown()) {
                View clickable = view;
                while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
                if (view instanceof EditText) view.requestFocus();
                return clickable.performClick() || view instanceof EditText;
            }
        }
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration config = node.getConfig();
            if (texts(config).contains(target) || target.equals(get(config, SemanticsProperties.INSTANCE.getTestTag()))) {
                AccessibilityAction<Function0<Boolean>> click = get(config, SemanticsActions.INSTANCE.getOnClick());
                AccessibilityAction<Function0<Boolean>> focus = get(config, SemanticsActions.INSTANCE.getRequestFocus());
                if (click != null) return click.getAction().invoke();
                if (focus != null) return focus.getAction().invoke();
            }
        }
        return false;
    }

    private boolean type(String text) {
        View focused = activity.getCurrentFocus();
        if (focused instanceof EditText) {
            ((EditText) focused).append(text);
            return true;
        }
        SemanticsConfiguration first = null;
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration config = node.getConfig();
            if (!config.contains(SemanticsActions.INSTANCE.getSetText())) continue;
            if (Boolean.TRUE.equals(get(config, SemanticsProperties.INSTANCE.getFocused()))) return append(config, text);
            if (first == null) first = config;
        }
        if (first != null) return append(first, text);
        for (View view : views()) {
            if (view instanceof EditText && view.isShown()) {
                view.requestFocus();
                ((EditText) view).append(text);
                return true;
            }
        }
        return false;
    }

    /** A composable field takes its whole text at once: what it holds and then the typed text. */
    private static boolean append(SemanticsConfiguration field, String text) {
        AnnotatedString held = get(field, SemanticsProperties.INSTANCE.getEditableText());
        String all = (held == null ? "" : held.getText()) + text;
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

    /** Saves the window as a PNG and prints what it shows. */
    private void show(File out, int n, String step) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // the windows over the activity (dialogs, sheets), dimmed behind and centred as the system shows them
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            if (window == root) continue;
            canvas.drawColor(0x99000000);
            int saved = canvas.save();
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restoreToCount(saved);
        }
        File png = new File(out, String.format("step-%02d.png", n));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== " + step + " -> " + png);
        for (View view : views()) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
        }
        for (SemanticsNode node : nodes()) {
            for (String text : texts(node.getConfig())) System.out.println("  " + text);
        }
    }

    /** The views of every window that shows, the topmost window's first. */
    private List<View> views() {
        List<View> all = new ArrayList<>();
        for (View window : windows()) collect(window, all);
        return all;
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

    /** The semantics nodes of every Compose view in the window, merged as a user sees them. */
    private List<SemanticsNode> nodes() {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (View view : views()) {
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
