/*
 * Holds small static helpers for string building, casts, one-entry maps, logging and throwing,
 * plus one instance type whose kind field decides which listener method invoke fires. The same
 * object also serves as a Supplier, a layout position computer and a task result callback.
 * position aligns content in the given space from offset 0. onComplete writes a log line only when
 * the task succeeded.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.media.AudioDescriptor;

import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.support.log.HMSLog;

import io.ralravio.Application;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toothpick.ktp.binding.CanBeBound;
import toothpick.ktp.binding.CanBeNamed;
import kotlinx.coroutines.flow.FlowKt;
import timber.log.Timber;
import androidx.media3.common.util.ListenerSet;

public final class IntKeyedCallback implements Supplier, LayoutArrangement.Computer, ListenerSet.Event, TaskListeners.ResultCallback {
    /**
     * Decides the branch taken in invoke: 10 to 13 each call one AudioOutput.Listener method, and
     * any other value calls AudioOutputProvider.Listener.onFormatSupportChanged.
     */
    public final int kind;

    public IntKeyedCallback(int kind) {
        this.kind = kind;
    }

    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        // Multiplies before dividing in int arithmetic, so scaleAndOffset(7, 3, 2, 1) gives 21 / 2
        // + 1 = 11. The product can overflow, and a zero denominator throws ArithmeticException.
        return value * numerator / denominator + offset;
    }

    public static ImageDecoder.Source asImageDecoderSource(Object obj) {
        return (ImageDecoder.Source) obj;
    }

    public static AudioDescriptor asAudioDescriptor(Object obj) {
        return (AudioDescriptor) obj;
    }

    public static Object collectStateValue(StateOwner owner, androidx.compose.runtime.c composer) {
        return FlowKt.collect(owner.getState(), composer).getValue();
    }

    public static String concat(String str, StringBuilder sb) {
        // The result is str followed by the builder's current contents; the builder is not
        // changed.
        return new StringBuilder(str).append((Object) sb).toString();
    }

    /**
     * Appends to the builder passed in, so the result also holds whatever it contained before, and
     * the caller's builder keeps the additions.
     */
    public static String appendAndBuild(StringBuilder sb, Object obj, String str) {
        sb.append(obj);
        sb.append(str);
        return sb.toString();
    }

    public static String appendListAndBuild(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder builderOf(String str) {
        return new StringBuilder().append(str);
    }

    public static HashMap mapOf(Class type, ProviderRegistry.Provider provider) {
        HashMap map = new HashMap<>();
        map.put(type, provider);
        return map;
    }

    public static Map immutableCopy(HashMap map) {
        // Copies first, so later changes to the passed HashMap do not show through the returned
        // read-only view.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void setThenUpdate(int value, androidx.compose.runtime.a composer, NodeSetter setter, androidx.compose.runtime.a updateComposer, NodeUpdate update) {
        // The setter is applied to composer before update runs on updateComposer.
        ComposeUpdater.set(setter, composer, value);
        ComposeUpdater.update(update, updateComposer);
    }

    public static void logWithNumber(int number, String prefix, String tag) {
        CommonUtils.log(tag, new StringBuilder(prefix).append(number).toString());
    }

    public static void resetAndSet(Ticker ticker, long value) {
        // The ticker's state is reset before the new value is set.
        ticker.state().reset();
        ticker.set(value);
    }

    public static void failWith(Object obj, String prefix) {
        String message = new StringBuilder(prefix).append(obj).toString().toString();
        throw new IllegalStateException(message);
    }

    public static void requireNonNullArgs(List first, RecyclerView.ViewHolder holder, List second) {
        // getClass serves as a null check, so a null argument throws NullPointerException,
        // checking first, holder and second in that order.
        first.getClass();
        holder.getClass();
        second.getClass();
    }

    /**
     * Throws ClassCastException when named is not also a CanBeBound.
     */
    public static void bindTo(CanBeNamed named, Class type) {
        ((CanBeBound) named).getDelegate().to(type);
    }

    public static void logInfo(int number, String prefix, String tag) {
        HMSLog.i(tag, new StringBuilder(prefix).append(number).toString());
    }

    @Override
    public int position(int space, LayoutDirectionValue direction) {
        return Alignments.Companion.HORIZONTAL.align(0, space, direction);
    }

    @Override
    public void onComplete(TaskResult task) {
        // A failed task gets no log line.
        int counter = Application.counter;
        if (task.isSuccessful()) {
            Timber.Forest.i("Remote config fetch and activate succeeded");
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 10:
                ((AudioOutput.Listener) obj).onUnderrun();
                return;
            case 11:
                ((AudioOutput.Listener) obj).onReleased();
                return;
            case 12:
                ((AudioOutput.Listener) obj).onOffloadDataRequest();
                return;
            case 13:
                ((AudioOutput.Listener) obj).onOffloadPresentationEnded();
                return;
            default:
                ((AudioOutputProvider.Listener) obj).onFormatSupportChanged();
                return;
        }
    }
}
