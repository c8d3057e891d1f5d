/*
 * A single Runnable that dispatches on classId to one of many small deferred actions, casting the
 * stored target to the type that branch expects. The int constructor lets a caller pick any
 * branch, while the other two fix it to 18 and 16. Branches release resources, fire stored
 * callbacks, finish pending work, update an audio session id, copy a link to the clipboard, and
 * build an emoji metadata repository. A target whose type does not match its classId fails with
 * ClassCastException when run, and anything thrown leaves run unwrapped.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.drm.DefaultDrmSession;
import androidx.media3.ui.DefaultTimeBar;

import io.ralravio.platform.IncomingCallNotifier;
import io.ralravio.ui.incomingcall.IncomingCallActivity;

import java.io.ByteArrayInputStream;
import java.lang.ref.Reference;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.webrtc.EglBase;
import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;
import org.webrtc.EglRenderer;
import org.webrtc.VideoFrame;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import androidx.camera.core.ImageProxy;
import com.google.common.collect.Ordering;
import androidx.media3.common.util.Util;

public final class TaskRunnable3 implements Runnable
{
    /**
     * Values 0 to 28 each have their own case in run. Anything else, negatives included, falls to
     * the default branch.
     */
    public final int classId;
    /**
     * Stored as Object and cast separately in each branch.
     */
    public final Object target;
    
    /**
     * Fixes classId 18 and stores message, which case 18 delivers.
     */
    public TaskRunnable3(final androidx.media3.exoplayer.g owner, final androidx.media3.exoplayer.m message) {
        this.classId = 18;
        this.target = message;
    }
    
    public TaskRunnable3(final Object target, final int classId) {
        this.classId = classId;
        this.target = target;
    }
    
    /**
     * Fixes classId 16; case 16 calls a() on the entry's key.
     */
    public TaskRunnable3(final Map.Entry entry, final qm3 source) {
        this.classId = 16;
        this.target = entry;
    }
    
    /**
     * Run by case 19. It first returns without work when b.h is null, checking under lock b.d.
     * Otherwise it calls b.c(), builds a Typeface and a mapped buffer from the result, creates the
     * repository, and passes it to b.h.b under the lock. Any Throwable along the way goes to b.h.a
     * instead. b.b() runs after both the success and failure paths.
     */
    private final void buildEmojiRepo() {
        final androidx.emoji2.text.g.b b = (androidx.emoji2.text.g.b)this.target;
        synchronized (b.d) {
            if (b.h == null) {
                return;
            }
        }
        try {
            final z84 c = b.c();
            final int f = c.f;
            if (f == 2) {
                synchronized (b.d) {}
            }
            // Only 0 continues. Any other value, 2 included, becomes a RuntimeException such as
            // "fetchFonts result is not OK. (2)", which the outer catch routes to h3.a.
            if (f != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + f + ")");
            }
            final androidx.emoji2.text.h h;
            try {
                final int a = d5b.a;
                // The three trace sections nest, and each endSection sits in a finally block, so
                // the sections stay balanced even when a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                final Context context = b.a;
                final z84[] array = { c };
                final cdb a2 = ucb.a;
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                final Typeface fromFontInfo;
                try {
                    fromFontInfo = a2.b(context, array, 0);
                }
                finally {
                    Trace.endSection();
                }
                final MappedByteBuffer d = ddb.d(b.a, c.a);
                // Both the buffer and the typeface are required. Either being null aborts through
                // the catch below with "Unable to open file."
                if (d == null || fromFontInfo == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    h = new androidx.emoji2.text.h(fromFontInfo, im7.y(d));
                }
                finally {
                    Trace.endSection();
                }
            }
            finally {
                Trace.endSection();
            }
            // h is read again under the lock rather than reused from the first check, so a null at
            // this point drops the result without error.
            synchronized (b.d) {
                final androidx.emoji2.text.d.i h2 = b.h;
                if (h2 != null) {
                    h2.b(h);
                }
            }
            b.b();
        }
        catch (final Throwable t) {
            synchronized (b.d) {
                final androidx.emoji2.text.d.i h3 = b.h;
                if (h3 != null) {
                    h3.a(t);
                }
            }
            b.b();
        }
    }
    
    @Override
    public final void run() {
        // Checked exceptions thrown by the delegated calls pass through unchanged.
        try {
            switch (this.classId) {
                case 0:
                    ((DefaultDrmSession) this.target).f(null);
                    return;
                // The ref's element is read when run executes. A function stored into the ref
                // after this runnable was created is the one invoked, and a null element means
                // nothing happens.
                case 1: {
                    final Function0 element = (Function0) ((Ref.ObjectRef) this.target).element;
                    if (element != null) {
                        element.invoke();
                    }
                    return;
                }
                case 2: {
                    final androidx.fragment.app.b.f transition = (androidx.fragment.app.b.f) this.target;
                    if (FragmentManager.N(2)) {
                        Log.v("FragmentManager", "Transition for all operations has completed");
                    }
                    for (final androidx.fragment.app.b.g operation : transition.c) {
                        operation.a_4.c(transition);
                    }
                    return;
                }
                case 3:
                    ((qv0.a) this.target).d(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                    return;
                case 4:
                    ((zla) this.target).close();
                    return;
                case 5: {
                    // j is set before d() is called, so the flag is already true when d runs. Case
                    // 10 follows the same order with f.
                    final nw2 pending = (nw2) this.target;
                    pending.j = true;
                    pending.d();
                    return;
                }
                case 6: {
                    final DefaultTimeBar timeBar = (DefaultTimeBar) this.target;
                    final int unusedValue = DefaultTimeBar.l0;
                    timeBar.f(false);
                    return;
                }
                case 7: {
                    final xw2 selector = (xw2) this.target;
                    final Ordering<Integer> unusedOrdering = xw2.k_2;
                    // Acts only when selector.f.C is true, the API level is 32 or higher, h is
                    // non-null with b set, and a player is present. Only then does it call f(10,
                    // null).b() on player.g_3.
                    if (selector.f.C && Build.VERSION.SDK_INT >= 32) {
                        final haa state = selector.h;
                        if (state != null && state.b) {
                            final androidx.media3.exoplayer.g player = selector.a;
                            if (player != null) {
                                player.g_3.f(10, null).b();
                            }
                        }
                    }
                    return;
                }
                case 8:
                    ((androidx.media3.exoplayer.video.a) this.target).i.b();
                    return;
                case 9: {
                    final fb3 delegate = (fb3) this.target;
                    // The popup state is read once and used for both s() and m, so both see the
                    // same value.
                    final boolean popupShowing = delegate.h.isPopupShowing();
                    delegate.s(popupShowing);
                    delegate.m = popupShowing;
                    return;
                }
                case 10: {
                    final nb3 pending = (nb3) this.target;
                    pending.f = true;
                    pending.d();
                    return;
                }
                case 11: {
                    final AbstractMap entries = ((pb3) this.target).d;
                    // A null map is skipped. Otherwise c() is called on each value in the map's
                    // iteration order.
                    if (entries != null) {
                        for (final sla entry : (Collection<sla>) entries.values()) {
                            entry.c();
                        }
                    }
                    return;
                }
                case 12:
                    EglBase10Impl.EglConnection.b((EglBase10Impl.EglConnection) this.target);
                    return;
                case 13:
                    EglBase14Impl.EglConnection.a((EglBase14Impl.EglConnection) this.target);
                    return;
                case 14:
                    EglRenderer.c((EglRenderer) this.target);
                    return;
                case 15:
                    ((EglBase.EglConnection) this.target).release();
                    return;
                case 16:
                    ((cn3) ((Map.Entry) this.target).getKey()).a();
                    return;
                case 17: {
                    final androidx.media3.exoplayer.f player = (androidx.media3.exoplayer.f) this.target;
                    final c70 sessionState = player.C;
                    final Context context = player.e_3;
                    final String unusedText = Util.a_4;
                    // A result of -1 is replaced by 0 before the comparison. If the current stored
                    // id is 0, a -1 result therefore changes nothing.
                    int audioSessionId = rv.b(context).generateAudioSessionId();
                    if (audioSessionId == -1) {
                        audioSessionId = 0;
                    }
                    final Looper looper = Looper.myLooper();
                    final Object current;
                    // Chooses which stored value to compare with by the calling thread's looper: d
                    // when running on b's looper, otherwise e, after passing the check against a's
                    // looper to fq2.z.
                    if (looper == sessionState.b.g()) {
                        current = sessionState.d;
                    } else {
                        fq2.z(looper == sessionState.a.g());
                        current = sessionState.e;
                    }
                    // Work happens only when the id differs. e is updated, an update is posted to
                    // b if its thread is alive, and h(40, audioSessionId, 0) is sent through the
                    // player handler.
                    if (((Integer) current).intValue() != audioSessionId) {
                        final Integer newSessionId = (Integer) (sessionState.e = audioSessionId);
                        final b70 update = new b70(sessionState, newSessionId, 0);
                        final ho4 stateHandler = sessionState.b;
                        // Posting is skipped for a dead thread, but the player handler below is
                        // still called.
                        if (stateHandler.g().getThread().isAlive()) {
                            stateHandler.k(update);
                        }
                        final ho4 playerHandler = player.l.g_3;
                        playerHandler.i(playerHandler.h(40, audioSessionId, 0));
                    }
                    return;
                }
                case 18: {
                    final androidx.media3.exoplayer.m message = (androidx.media3.exoplayer.m) this.target;
                    final int unusedValue = androidx.media3.exoplayer.g.D0;
                    // The finally block makes message.a(true) run even when p throws. Only
                    // ExoPlaybackException is caught here; it is logged and then passed to sc4.u.
                    try {
                        synchronized (message) {}
                        try {
                            message.a.p(message.e, message.f);
                        } finally {
                            message.a(true);
                        }
                    } catch (final ExoPlaybackException e) {
                        js2.v("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        sc4.u(e);
                    }
                    return;
                }
                case 19:
                    this.buildEmojiRepo();
                    return;
                case 20: {
                    final ArrayList<FragmentManager.o> listeners = ((FragmentManager) this.target).o;
                    final int size = listeners.size();
                    int index = 0;
                    // Each listener is only null-checked.
                    while (index < size) {
                        final Object listener = listeners.get(index);
                        index++;
                        ((FragmentManager.o) listener).getClass();
                    }
                    return;
                }
                case 21: {
                    final androidx.camera.core.c analyzer = (androidx.camera.core.c) this.target;
                    // Under lock w, y is cleared and x is taken out and nulled before being passed
                    // to e. The same pending ImageProxy is therefore handed over at most once by
                    // this branch.
                    synchronized (analyzer.w) {
                        analyzer.y = null;
                        final ImageProxy pending = analyzer.x;
                        if (pending != null) {
                            analyzer.x = null;
                            analyzer.e(pending);
                        }
                    }
                    return;
                }
                case 22:
                    IncomingCallActivity.runScheduledTask((IncomingCallActivity) this.target);
                    return;
                case 23: {
                    final IncomingCallNotifier notifier = (IncomingCallNotifier) this.target;
                    final NotifierRunnable pending = notifier.pendingRunnable;
                    if (pending != null) {
                        notifier.handler.removeCallbacks(pending);
                    }
                    return;
                }
                case 24:
                    ((VideoFrame.I420Buffer) this.target).release();
                    return;
                case 25: {
                    final nv5 tracker = (nv5) this.target;
                    // Does nothing until d is set. After g(), under registry lock a, it walks
                    // tracker.h, or every key of b_3 when h is null, and calls l on the entry for
                    // each key.
                    if (tracker.d != null) {
                        tracker.g();
                        final pv5 registry = tracker.e;
                        final Set keys = tracker.h;
                        final Object lock = registry.a;
                        synchronized (lock) {
                            for (final Iterator iterator = (keys == null ? registry.b_3.keySet() : keys).iterator(); iterator.hasNext();) {
                                final pv5.a key = (pv5.a) iterator.next();
                                // Keys taken from h may be absent from b_3, so only present keys
                                // are passed on.
                                if (registry.b_3.containsKey(key)) {
                                    registry.l((mv5) registry.b_3.get(key));
                                }
                            }
                        }
                    }
                    return;
                }
                case 26: {
                    final LinkPressHandler handler = (LinkPressHandler) this.target;
                    final LinkDetails link = handler.link;
                    final Reference textViewRef = handler.textViewRef;
                    View view = null;
                    // The TextView is held through a Reference, so a cleared reference yields null
                    // and the branch does nothing. handled is set only when both the link and the
                    // view exist.
                    if (textViewRef != null) {
                        view = (TextView) textViewRef.get();
                    }
                    if (link != null && view != null) {
                        handler.handled = true;
                        // "clipboard" is the Context.CLIPBOARD_SERVICE name, which is why the
                        // result is cast to ClipboardManager.
                        final Object systemService = view.getContext().getSystemService("clipboard");
                        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("link", link.url));
                        Toast.makeText(view.getContext(), link.toastMessage, 0).show();
                    }
                    return;
                }
                case 27: {
                    final de5 job = (de5) this.target;
                    // Unlike the other branches, a null target is tolerated here.
                    if (job != null) {
                        job.g(null);
                    }
                    return;
                }
                case 28:
                    enb.b((ByteArrayInputStream) this.target);
                    return;
                // Reached for classId 29 and above and for any negative value.
                default: {
                    final j46 work = (j46) this.target;
                    final Executor unusedExecutor = j46.e;
                    work.c();
                    return;
                }
            }
        } catch (final Throwable thrown) {
            // The Throwable is rethrown as it is. The RuntimeException return type only lets this
            // be written as a throw statement, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * T is erased, so the cast is unchecked at runtime and any Throwable, including checked ones,
     * is thrown without being wrapped or declared by run.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
