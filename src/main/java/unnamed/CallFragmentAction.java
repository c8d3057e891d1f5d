/*
 * Implements one Kotlin Function1 that does one of two jobs, chosen by the kind fixed at
 * construction. Kind 0 takes the call screen's view binding, wires the back, hang-up, mic, audio,
 * camera and hand controls to CallControlClickListener instances, and then deals with the
 * Bluetooth permission. Any other kind takes a CallEffect and acts on it: it finishes the activity
 * at once or after a delay, shows an audio-device choice dialog, or opens the settings fragment.
 * Both branches return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;


import io.ralravio.feature.call.databinding.FragmentCallBinding;
import io.ralravio.feature.calls.legacy.main.CallEffect;
import io.ralravio.feature.calls.legacy.main.CallFragment;
import io.ralravio.feature.calls.legacy.main.CallViewModel;
import io.ralravio.webrtc.webrtc.RalravioWebRTCClient;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.content.ContextCompat;

public final class CallFragmentAction implements Function1 {

    /**
     * Only 0 is tested: 0 selects binding setup, and every other value selects effect handling.
     */
    public final int kind;

    public final CallFragment fragment;

    public CallFragmentAction(CallFragment callFragment, int kind) {
        this.kind = kind;
        this.fragment = callFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        CallFragment callFragment = this.fragment;
        switch (kind) {
            case 0:
                FragmentCallBinding fragmentCallBinding = (FragmentCallBinding) obj;
                int i = CallFragment.DEFAULT_FLAGS;
                fragmentCallBinding.getClass();
                // Each control gets its own CallControlClickListener on the same fragment with a
                // distinct number from 0 to 5, so the listener can tell the controls apart.
                fragmentCallBinding.appBar.setBackListener(new CallControlClickListener(callFragment, 0));
                fragmentCallBinding.hangUp.setOnClickListener(new CallControlClickListener(callFragment, 1));
                fragmentCallBinding.mic.setOnClickListener(new CallControlClickListener(callFragment, 2));
                fragmentCallBinding.appBar.setAudioClick(new CallControlClickListener(callFragment, 3));
                fragmentCallBinding.camera.setOnClickListener(new CallControlClickListener(callFragment, 4));
                fragmentCallBinding.hand.setOnClickListener(new CallControlClickListener(callFragment, 5));
                // SDK_INT >= S already implies >= R, so this gate only passes on Android 12 (API
                // 31) and up, where BLUETOOTH_CONNECT is a runtime permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Context context = callFragment.requireContext();
                    context.getClass();
                    // If the permission is granted, the client is told at once; otherwise the launcher asks the user.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
                        // The client comes from the view model's repository and may be null; in
                        // that case the grant is not passed on.
                        RalravioWebRTCClient client = callFragment.getViewModel().onBluetoothPermissions.repository.getClient();
                        if (client != null) {
                            client.onGetBluetoothPermissions();
                            Unit unit = Unit.INSTANCE;
                        }
                    } else {
                        callFragment.bluetoothPermissionLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                    }
                }
                return Unit.INSTANCE;
            default:
                // The two finish effects are singletons matched with equals, while the dialog
                // effects carry data and are matched with instanceof.
                CallEffect callEffect = (CallEffect) obj;
                int i4 = CallFragment.DEFAULT_FLAGS;
                callEffect.getClass();
                if (callEffect.equals(CallEffect.FinishCallActivity.INSTANCE)) {
                    callFragment.requireActivity().finish();
                } else if (callEffect.equals(CallEffect.FinishCallActivityWithDelay.INSTANCE)) {
                    // The delayed finish runs on the main looper 800 ms later, and it holds the
                    // fragment until it runs.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // A late run on a detached fragment, or one without an activity, does
                        // nothing.
                        if (!callFragment.isDetached()) {
                            try {
                                callFragment.requireActivity().finish();
                            } catch (IllegalStateException ex) {
                            }
                        }
                    }, 800L);
                } else if (callEffect instanceof CallEffect.ShowAudioDialog) {
                    // Builds one localized label for each available device, keeping the devices'
                    // order, so list position i in the dialog is device i.
                    AudioDeviceState audioDeviceState = ((CallEffect.ShowAudioDialog) callEffect).state;
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(callFragment.requireContext());
                    builder.setTitle(StringResourceIds7.call_choose_dialog_title);
                    Iterable iterable = (Iterable) audioDeviceState.getAvailableDevices();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // The switch on a String uses equals, so only an exact, case-sensitive
                        // name gets a localized label; any other route shows "NONE".
                        String label = "NONE";
                        switch (((AudioRoute) it.next()).getName()) {
                            case "Bluetooth":
                                label = callFragment.getResources().getString(StringResourceIds7.call_speaker_bluetooth);
                                break;
                            case "Speakerphone":
                                label = callFragment.getResources().getString(StringResourceIds7.call_speaker_phone);
                                break;
                            case "Wired Headset":
                                label = callFragment.getResources().getString(StringResourceIds7.call_speaker_wired);
                                break;
                            case "Earpiece":
                                label = callFragment.getResources().getString(StringResourceIds7.call_speaker_earpiece);
                                break;
                        }
                        arrayList.add(label);
                    }
                    // The same device list is searched, so the checked item lines up with the
                    // labels. If the selected device is not in the list, indexOf gives -1 and the
                    // dialog shows nothing checked.
                    int selectedIndex = CollectionsKt.indexOf((Iterable) audioDeviceState.getAvailableDevices(), audioDeviceState.getSelectedDevice());
                    // The listener gets the starting index, the fragment and the state, so it can
                    // act on the row the user picks.
                    AudioDeviceChoiceListener choiceListener = new AudioDeviceChoiceListener(selectedIndex, callFragment, audioDeviceState);
                    builder.setSingleChoiceItems((CharSequence[]) ((String[]) arrayList.toArray(new String[0])), selectedIndex, choiceListener);
                    // Cancel has no listener; it only dismisses the dialog and leaves the route as
                    // it was.
                    builder.setNegativeButton(StringResourceIds7.dialog_cancel, null);
                    builder.create().show();
                } else {
                    // Any effect not handled above throws NoWhenBranchMatchedException.
                    if (!(callEffect instanceof CallEffect.ShowSettingsDialog)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    UserCallSettingsFragment.companion.getClass();
                    // Shown over the call's container in the child fragment manager under the tag
                    // "dialog_fragment" (the settings are a plain fragment, no dialog); back closes them.
                    callFragment.getChildFragmentManager().beginTransaction().add(ResourceIds.fragmentContainerView, new UserCallSettingsFragment(), "dialog_fragment").addToBackStack(null).commit();
                }
                return Unit.INSTANCE;
        }
    }
}
