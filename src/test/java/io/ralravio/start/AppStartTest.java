/*
 * Launches the app as the manifest declares it and checks the first screens and the saved keyboard
 * height. Robolectric creates the manifest's Application before each test, so the app scope
 * already exists when a test starts. The launcher intent is resolved from the package manager and
 * built into AppActivity; the test then idles the main looper so that pending fragment
 * transactions run. The second test dispatches window insets to the container and builds a fresh
 * ImeInsetsTracker from the app scope's use cases, checking the height that was stored.
 * closeScopes() resets Toothpick after each test.
 */
package io.ralravio.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import io.ralravio.R;
import io.ralravio.core.domain.keyboard.GetKeyboardHeightUseCase;
import io.ralravio.core.domain.keyboard.SaveKeyboardHeightUseCase;
import io.ralravio.core.presentation.insets.ImeInsetsTracker;
import io.ralravio.host.AndroidKeyStoreStandIn;
import io.ralravio.ui.AppActivity;
import io.ralravio.ui.auth.flow.AuthFlowFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import toothpick.Scope;
import toothpick.Toothpick;
import unnamed.AuthScreenFragment;

/** The start as Android does it: the manifest's Application, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void closeScopes() {
        // Drops the scopes that Application.onCreate opened, so the next test's Application opens
        // fresh ones.
        Toothpick.reset();
    }

    @Test
    public void signedOutStartShowsTheAuthFlowsFirstScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Checked before the test touches anything, so only the Application's own start could have
        // opened it.
        assertTrue("Application.onCreate opens the app scope", Toothpick.isScopeOpen("app scope"));
        AndroidKeyStoreStandIn.install();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms the manifest's launcher entry is AppActivity before that class is built
        // directly.
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        // Runs the fragment transactions the activity posted during setup().
        shadowOf(Looper.getMainLooper()).idle();

        Fragment flow = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue("container holds " + flow, flow instanceof AuthFlowFragment);
        // An empty child list yields null, and the next assert then fails with its message instead
        // of an index error.
        Fragment first = flow.getChildFragmentManager().getFragments().isEmpty()
                ? null : flow.getChildFragmentManager().getFragments().get(0);
        assertTrue("the auth flow shows " + first, first instanceof AuthScreenFragment);
        // The first screen must have reached the resumed state, not just have been added.
        assertTrue(first.isResumed());
    }

    @Test
    public void theKeyboardsHeightIsKeptForTheNextStart() {
        Context context = RuntimeEnvironment.getApplication();
        AndroidKeyStoreStandIn.install();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A keyboard shown over a navigation bar of 48 px, 900 px from the window's bottom: the keyboard alone is 852 px.
        Insets navigationBar = Insets.of(0, 0, 0, 48);
        ViewCompat.dispatchApplyWindowInsets(activity.findViewById(R.id.container), new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.navigationBars(), navigationBar)
                .setInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars(), navigationBar)
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 900)).build());
        // Lets any posted work that stores the height run before a new tracker reads it.
        shadowOf(Looper.getMainLooper()).idle();

        // The next start's tracker begins at that height before the keyboard shows.
        Scope appScope = Toothpick.openScope("app scope");
        // A new tracker is built from the app scope rather than taken from the activity, so its
        // values can only come from what was stored.
        ImeInsetsTracker next = new ImeInsetsTracker(appScope.getInstance(GetKeyboardHeightUseCase.class),
                appScope.getInstance(SaveKeyboardHeightUseCase.class));
        assertEquals(852, next.portraitImeHeight.getIntValue());
        // Nothing set the landscape height, so it stays at 0.
        assertEquals(0, next.landscapeImeHeight.getIntValue());
    }
}

