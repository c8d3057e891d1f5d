/*
 * Static helpers gathered in one class, with no shared mutable state beyond a few constants set up
 * at class load. The helpers convert between an Android 3x3 Matrix and a 4x4 column-major float
 * array, format hex, run binary searches and argument checks, and chain Modifier elements. They
 * also serialize, parse and look up keys through registries, pass coroutine failures to registered
 * handlers and then the thread's handler, and draw a Compose cancel dialog. Keyframe readers all
 * go through xk5.a with a scale and a parser. serializeKey reads pu5 keys directly, and
 * parseKeyset produces pu5 when no parser is registered.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Matrix;
import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;
import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.airbnb.lottie.parser.moshi.JsonReader;
import kotlin.coroutines.CoroutineContext;

public final class MiscUtils implements u89, xj6, ObserverRegistry2 {
    public static oid current;
    /**
     * Zero-length arrays have no elements to change, so one shared instance can be handed out
     * wherever an empty result is needed.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /**
     * Separate instances of a class with no instance fields, so callers can tell them apart only
     * by reference.
     */
    public static final MiscUtils instanceOne = new MiscUtils();
    public static final MiscUtils instanceTwo = new MiscUtils();
    public static final MiscUtils instanceThree = new MiscUtils();
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final di5[] EMPTY_DISPOSABLES = new di5[0];
    public static final vj2 sharedPool;
    public static final Object MARKER;
    public static final sob variant28;
    public static final sob variant29;
    public static final czb emptyState;
    public static final MiscUtils instanceFour;

    static {
        hs7 supplier = new hs7(20);
        of9 objectSender = new of9(0);
        sharedPool = new vj2(12, supplier, objectSender);
        // A fresh Object is equal only to itself, so it works as a sentinel that no
        // caller-supplied value can match.
        MARKER = new Object();
        variant28 = new sob(28);
        variant29 = new sob(29);
        emptyState = new czb(0);
        instanceFour = new MiscUtils();
    }

    public static PointPathAnimation createPointAnimation(fh5 source, k36 options) throws IOException {
        // Passes enb.c() as the scale and true as the last flag, where createScalarAnimation and
        // createIntAnimation pass 1.0f and false.
        PointPathAnimation pointAnimation = new PointPathAnimation(xk5.a(source, options, enb.c(), kx7.a, true));
        return pointAnimation;
    }

    public static byte[] serializeKey(qk7 key) throws GeneralSecurityException {
        // A pu5 is what parseKeyset returns when no parser is registered, so its bytes are read
        // back directly instead of going through the ht6 registry.
        if (key instanceof pu5) {
            return ((pu5) key).a.b.k();
        }
        return ((dj8) ht6.b.h(key)).b.k();
    }

    // Loads a 4x4 column-major array into the 3x3 matrix, leaving the array unchanged.
    public static final void transposeAffineValues(Matrix mat, float[] fFloats) {
        // Saves the first nine slots for restoring later, plus slots 12, 13 and 15, the fourth
        // column and corner that supply the 3x3 translation and last entry; the array must hold at
        // least 16 floats.
        float val0 = fFloats[0], val1 = fFloats[1], val2 = fFloats[2];
        float val3 = fFloats[3], val4 = fFloats[4], val5 = fFloats[5];
        float val6 = fFloats[6], val7 = fFloats[7], val8 = fFloats[8];
        float val12 = fFloats[12], val13 = fFloats[13], val15 = fFloats[15];
        // setValues reads the first nine slots in row-major order, so they are filled temporarily:
        // 4x4 slot 12, the x translation, lands in 3x3 slot 2, while the z row and column (slots
        // 2, 6, 8-11, 14) are dropped.
        fFloats[0] = val0; fFloats[1] = val4; fFloats[2] = val12;
        fFloats[3] = val1; fFloats[4] = val5; fFloats[5] = val13;
        fFloats[6] = val3; fFloats[7] = val7; fFloats[8] = val15;
        mat.setValues(fFloats);
        // Puts the nine saved values back so the caller's array is as it was before the call.
        fFloats[0] = val0; fFloats[1] = val1; fFloats[2] = val2;
        fFloats[3] = val3; fFloats[4] = val4; fFloats[5] = val5;
        fFloats[6] = val6; fFloats[7] = val7; fFloats[8] = val8;
    }

    // Writes the 3x3 matrix into the array as a 4x4 column-major matrix.
    public static final void toFourByFourValues(Matrix mat, float[] fFloats) {
        // getValues overwrites only the first nine slots, in row-major order; the values are
        // copied out before being spread over all 16.
        mat.getValues(fFloats);
        float val0 = fFloats[0], val1 = fFloats[1], val2 = fFloats[2];
        float val3 = fFloats[3], val4 = fFloats[4], val5 = fFloats[5];
        float val6 = fFloats[6], val7 = fFloats[7], val8 = fFloats[8];
        // 3x3 slot 2, the x translation, moves to slot 12, and slots 6 and 7 go to the fourth row;
        // slot 10 gets 1 with zeros around it, so z passes through unchanged.
        fFloats[0] = val0; fFloats[1] = val3; fFloats[2] = 0f; fFloats[3] = val6;
        fFloats[4] = val1; fFloats[5] = val4; fFloats[6] = 0f; fFloats[7] = val7;
        fFloats[8] = 0f; fFloats[9] = 0f; fFloats[10] = 1f; fFloats[11] = 0f;
        fFloats[12] = val2; fFloats[13] = val5; fFloats[14] = 0f; fFloats[15] = val8;
    }

    public static final String byteToHex(byte b) {
        char[] digits = StartContinuation.a;
        // The 0xf mask drops the sign bits that b >> 4 copies in for negative bytes, so b = -1
        // indexes digits[15] twice; the result is always two characters, high nibble first.
        char[] chars = {digits[b >> 4 & 0xf], digits[b & 0xf]};
        String str = new String(chars);
        return str;
    }

    public static final String intToHex(int c) {
        // produces 8-char hex with leading zero stripping
        if (c == 0) return "0";
        char[] digits = StartContinuation.a;
        // Each shift-and-mask yields one nibble from the highest down, and masking means negative
        // values also give eight characters, e.g. -1 indexes digits[15] eight times.
        char[] bytes = {
            digits[c >> 28 & 0xf], digits[c >> 24 & 0xf],
            digits[c >> 20 & 0xf], digits[c >> 16 & 0xf],
            digits[c >> 12 & 0xf], digits[c >> 8 & 0xf],
            digits[c >> 4 & 0xf], digits[c & 0xf]
        };
        int i = 0;
        // Counts leading '0' characters: for c = 0x1A the first six nibbles index digits[0], so if
        // those match '0' the loop stops at i = 6 and two characters remain.
        for (; i < 8 && bytes[i] == '0'; i++) {}
        kotlin.collections.AbstractList.Companion.checkBoundsIndexes$kotlin_stdlib(i, 8, 8);
        String str = new String(bytes, i, 8 - i);
        return str;
    }

    /**
     * Returns Unit unless channel.f gives a k91.c; in that case runBlocking blocks the calling
     * thread until m91 completes and returns the field a of its k91 result.
     */
    public static final Object unwrapResult(Object sender, cq9 channel) {
        Object result = channel.f(sender);
        if (!(result instanceof k91.c)) {
            return Unit.INSTANCE;
        }
        m91 block = new m91(channel, sender, null);
        return ((k91) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block)).a;
    }

    public static final Modifier mapWithDispatcher(Modifier modifedNode, Function1 modifierBlock) {
        Modifier modified = modifedNode.g(new epa(b75.a, modifierBlock));
        return modified;
    }

    public static int murmurHash(@CheckForNull Object obj) {
        int hv = obj == null ? 0 : obj.hashCode();
        // Null hashes as 0, and 0 maps to 0. Otherwise it applies Murmur3's
        // multiply-rotate-multiply mixing step; the long products are cut back to int, so the
        // result matches 32-bit wrap-around arithmetic.
        return (int) (Integer.rotateLeft((int) (hv * -862048943L), 15) * 461845907L);
    }

    public static final void CancelDialog(Function0 cancelBlock, Function0 hideBlock, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(1591143166);
        int x;
        // Bits 1-2 of changed describe cancelBlock: if the caller left them clear, the group
        // compares the instance and records 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            x = (group.changedInstance(cancelBlock) ? 4 : 2) | changed;
        } else {
            x = changed;
        }
        // Bits 4-5 do the same for hideBlock, recording 32 for changed or 16 for same.
        if ((changed & 0x30) == 0) {
            x |= group.changedInstance(hideBlock) ? 32 : 16;
        }
        // With both callbacks the same and bit 0 clear, x & 0x13 is 2 | 16 = 18, so b2 is false
        // and the group may skip its body.
        boolean b2 = (x & 0x13) != 18;
        if (group.shouldExecute(b2, x & 0x1)) {
            String shareText = StringResources_androidKt.stringResource(StringResourceIds3.share_key_cancel_dialog_title, group, 0);
            eu cancelCallback = new eu(hideBlock, cancelBlock, 5);
            Function3 content = LambdaFactory.b(-1937698124, cancelCallback, group);
            // Passes on only the cancelBlock bits of x, combined with fixed flags, as the callee's
            // change mask.
            t35.a(cancelBlock, null, shareText, content, r52.b, group, (x & 0x0E) | 0x6C00, 0x2);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope inner = group.endRestartGroup();
        // When a restart scope exists, it stores c31 holding both callbacks and the original
        // changed flags so this group can run again later.
        if (inner != null) {
            inner.updateScope(new c31(cancelBlock, hideBlock, changed, 0));
        }
    }

    public static final float minScaleRatio(long a, long b) {
        // Each long packs two floats, the high 32 bits first and the low 32 second. The result is
        // the smaller of the per-component ratios b/a: a = (100, 50) and b = (200, 150) give 2 and
        // 3, so 2. A zero component in a yields infinity or NaN.
        float ratio = Float.intBitsToFloat((int) (b >> 32)) / Float.intBitsToFloat((int) (a >> 32));
        float r2 = Float.intBitsToFloat((int) (b & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (a & 0xFFFFFFFFL));
        return Math.min(ratio, r2);
    }

    public static final boolean isTranslucent(long l) {
        // True only for alpha strictly between 0 and 0.9; fully transparent, fully opaque and
        // exactly 0.9 all return false.
        return l != 16L && ComposeInterop.alpha(l) > 0.0F && ComposeInterop.alpha(l) < 0.9F;
    }

    public static final boolean regionMatches(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        // Indexes both arrays without its own range checks, so an overrun throws
        // ArrayIndexOutOfBoundsException; a byteCount of zero or less returns true.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }

    public static final int binarySearchInts(int size, int[] array, int value) {
        // Searches only the first size elements, which must be ascending. The unsigned shift keeps
        // mid correct even if low + high overflows. With duplicates, any matching index may be
        // returned.
        int low = 0, high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int pivot = array[mid];
            if (pivot < value) low = mid + 1;
            else if (pivot > value) high = mid - 1;
            else return mid;
        }
        // A miss returns the complement of the insertion point: for [1, 3, 5] and 4, low ends at 2
        // and the result is -3.
        return ~low;
    }

    /**
     * Same search as binarySearchInts over longs, but the array comes before size in the parameter
     * order.
     */
    public static final int binarySearchLongs(long[] a, int size, long value) {
        int low = 0, high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long pivot = a[mid];
            if (pivot < value) low = mid + 1;
            else if (pivot > value) high = mid - 1;
            else return mid;
        }
        return ~low;
    }

    public static final Modifier applyCustomMapper(Modifier node, hk0 mapper) {
        // Like the other Modifier helpers here, it wraps its argument in an element and chains it
        // with the receiver's g.
        return node.g(new StateNodeElement(mapper));
    }

    public static void checkEntryNotNull(Object key, Object value) {
        // The key is checked first, so when both are null the failure reports the key.
        if (key != null) {
            if (value == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("null value in entry: ");
                sb.append(key);
                sb.append("=null");
                // For key "a" the message reads "null value in entry: a=null".
                throw new NullPointerException(sb.toString());
            }
            return;
        }
        ConverterHolder.throwNullPointer(zi1.f(value, "null key in entry: null="));
    }

    public static void checkNonNegative(int x, String message) {
        // Zero passes; for x = -1 and message "size" the text is "size cannot be negative but was:
        // -1".
        if (x < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(message);
            sb.append(" cannot be negative but was: ");
            sb.append(x);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    public static final void checkBounds(long total, long offset, long byteCount) {
        // ORing the two longs is negative if either is, so one test catches both. Comparing total
        // - offset with byteCount avoids overflow in offset + byteCount. For total 10, offset 8
        // and byteCount 3, 2 < 3 throws.
        if ((offset | byteCount) < 0 || offset > total || total - offset < byteCount) {
            StringBuilder sb = lh9.c("size=", total, " offset=");
            sb.append(offset);
            sb.append(" byteCount=");
            sb.append(byteCount);
            String msg = sb.toString();
            throw new ArrayIndexOutOfBoundsException(msg);
        }
    }

    public static final Modifier applyMapLatest(Modifier pred, Function1 mapper) {
        return pred.g(new d93(mapper));
    }

    public static final Modifier applyDistinct(Modifier pred, Function1 distinctionFilter) {
        return pred.g(new u93(distinctionFilter));
    }

    public static final Modifier applyOnStart(Modifier node, Function1 onStartBlock) {
        return node.g(new v93(onStartBlock));
    }

    public static zj5 getRegisteredKey(String keyId) throws GeneralSecurityException {
        ws6 keyData = ws6.b;
        qk7 key;
        // The lookup and the read happen under one lock on the shared ws6 registry, so no other
        // thread holding that lock can change the map between the two steps.
        synchronized (keyData) {
            if (!keyData.a.containsKey(keyId)) {
                throw new GeneralSecurityException("Name " + keyId + " does not exist");
            }
            key = (qk7) keyData.a.get(keyId);
        }
        // Wrapping into zj5 happens after the lock is released.
        return new zj5(key);
    }

    public static final void handleUncaughtException(CoroutineContext context, Throwable t) {
        // Each registered service sees the exception in turn, and a service that fails does not
        // stop the ones after it.
        for (ri2 s : ServiceRegistry.services) {
            try {
                s.handleException(context, t);
            } catch (Throwable th) {
                // This exception means a service fully handled the failure, so the remaining
                // services and the thread handler are skipped.
                if (th instanceof ExceptionSuccessfullyProcessed) {
                    return;
                }
                Throwable failed;
                // A service that rethrows the original passes it on unchanged; any other failure
                // is wrapped, with the original attached as suppressed.
                if (t == th) {
                    failed = t;
                } else {
                    failed = new RuntimeException("Exception while trying to handle coroutine exception", th);
                    ExceptionsKt.addSuppressed(failed, t);
                }
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler current = thread.getUncaughtExceptionHandler();
                try {
                    current.uncaughtException(thread, failed);
                } catch (Throwable ignored) {
                }
            }
        }

        try {
            // Attaches the coroutine context as a suppressed diagnostic so the final report
            // carries it; a failure here is ignored so reporting still goes ahead.
            ExceptionsKt.addSuppressed(t, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
        }

        Thread th = Thread.currentThread();
        Thread.UncaughtExceptionHandler current = th.getUncaughtExceptionHandler();
        try {
            current.uncaughtException(th, t);
        } catch (Throwable ignored) {
        }
    }

    public static boolean matchesAt(String s, int offset, byte[] bytes) {
        // The string must fit in bytes from offset onward, or the result is false.
        if (s.length() + offset <= bytes.length) {
            h85 range = new j85(0, s.length() - 1);
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator iter = range.iterator();
                while (((i85) iter).c) {
                    int idx = ((a85) iter).nextInt();
                    // The byte is sign-extended before the comparison, so bytes of 0x80 and above
                    // never equal a char.
                    if (bytes[offset + idx] != s.charAt(idx)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static final Modifier applyOnEach(Modifier pred, rq5 onEach) {
        return pred.g(new g53(onEach));
    }

    public static final Modifier createFlowOf(Function1 fn) {
        // Unlike the other helpers it chains onto no receiver and returns the rb7 element itself
        // as the Modifier.
        return new rb7(fn);
    }

    public static qk7 parseKeyset(byte[] serialized) throws GeneralSecurityException {
        yj5 keyData;
        try {
            // A proto parse failure is turned into GeneralSecurityException, keeping the
            // IOException as its cause.
            keyData = yj5.L(serialized, okio.ByteString.a());
        } catch (IOException exception) {
            throw new GeneralSecurityException("Failed to parse proto", exception);
        }
        ht6 keyTracker = ht6.b;
        dj8 data = dj8.a(keyData);
        cs9 parsers = keyTracker.a.get();
        cs9.b index = new cs9.b(dj8.class, data.a);
        // With no parser registered for dj8 under data.a, the key is kept opaque as pu5, which
        // serializeKey can read back without the registry.
        if (!parsers.d.containsKey(index)) {
            return new pu5(data);
        }
        return keyTracker.b(data);
    }

    public static IntPairSource createScalarAnimation(fh5 source, k36 options) throws IOException {
        return new IntPairSource(xk5.a(source, options, 1.0f, b12.a, false));
    }

    public static kj createFloatAnimation(JsonReader text, k36 strategy, boolean boxSize) throws IOException {
        // boxSize picks enb.c() as the scale; otherwise values are read at 1.0f.
        return new kj(xk5.a(text, strategy, boxSize ? enb.c() : 1.0f, nrd.f, false));
    }

    public static mj createIntAnimation(JsonReader entry, k36 params) throws IOException {
        return new mj(xk5.a(entry, params, 1.0f, js2.l, false));
    }

    @Override
    public void addObserver(vv5 observer) {
        // The observer is not stored; m() is called at once, so removeObserver has nothing to
        // undo.
        observer.m();
    }

    @Override
    public void removeObserver(vv5 observer) {
    }

    public void registerSerializers(ConfigurableType cfg) {
        // Pairs each message class with the singleton that handles it; supporting another type
        // means adding one configure line here.
        cfg.configure(o9d.class, uuc.a);
        cfg.configure(dfd.class, t2d.a);
        cfg.configure(r9d.class, xuc.a);
        cfg.configure(jad.class, bvc.a);
        cfg.configure(PlaceholderValue.class, zuc.a);
        cfg.configure(had.class, evc.a);
        cfg.configure(z6d.class, asc.a);
        cfg.configure(x6d.class, vrc.a);
        cfg.configure(p8d.class, buc.a);
        cfg.configure(jed.class, w1d.a);
        cfg.configure(v6d.class, rrc.a);
        cfg.configure(s6d.class, mrc.a);
        cfg.configure(fbd.class, twc.a);
        cfg.configure(rgd.class, qtc.a);
        cfg.configure(i8d.class, wtc.a);
        cfg.configure(b8d.class, ntc.a);
        cfg.configure(hbd.class, xwc.a);
        cfg.configure(ded.class, l1d.a);
        cfg.configure(NonComparable.class, p1d.a);
        cfg.configure(bed.class, i1d.a);
        cfg.configure(ProtoMessage7.class, uvc.a);
        cfg.configure(pgd.class, woc.a);
        cfg.configure(wad.class, xvc.a);
        cfg.configure(bcd.class, yxc.a);
        cfg.configure(icd.class, kyc.a);
        cfg.configure(gcd.class, gyc.a);
        cfg.configure(ecd.class, cyc.a);
        cfg.configure(hdd.class, pzc.a);
        cfg.configure(jdd.class, tzc.a);
        cfg.configure(ndd.class, j0d.a);
        cfg.configure(ldd.class, f0d.a);
        cfg.configure(rad.class, rvc.a);
        cfg.configure(pdd.class, m0d.a);
        cfg.configure(rdd.class, q0d.a);
        cfg.configure(tdd.class, u0d.a);
        cfg.configure(vdd.class, x0d.a);
        cfg.configure(zdd.class, b1d.a);
        cfg.configure(xdd.class, f1d.a);
        cfg.configure(fdd.class, bzc.a);
        cfg.configure(d9d.class, WecEncoder3.INSTANCE);
        cfg.configure(bdd.class, izc.a);
        cfg.configure(zcd.class, ezc.a);
        cfg.configure(ddd.class, mzc.a);
        cfg.configure(hed.class, s1d.a);
        cfg.configure(pfd.class, a4d.a);
        cfg.configure(j5d.class, aqc.a);
        cfg.configure(d5d.class, spc.a);
        cfg.configure(a5d.class, qpc.a);
        cfg.configure(g5d.class, wpc.a);
        cfg.configure(q5d.class, iqc.a);
        cfg.configure(m5d.class, fqc.a);
        cfg.configure(t5d.class, lqc.a);
        cfg.configure(x5d.class, nqc.a);
        cfg.configure(z5d.class, rqc.a);
        cfg.configure(d6d.class, vqc.a);
        cfg.configure(ConfigState.class, zqc.a);
        cfg.configure(ekc.class, ioc.a);
        cfg.configure(jkc.class, poc.a);
        cfg.configure(gkc.class, moc.a);
        cfg.configure(z8d.class, iuc.a);
        cfg.configure(b7d.class, esc.a);
        cfg.configure(kgc.class, okc.a);
        cfg.configure(ggc.class, qkc.a);
        cfg.configure(x7d.class, usc.a);
        cfg.configure(ogc.class, tkc.a);
        cfg.configure(mgc.class, wkc.a);
        cfg.configure(ihc.class, gmc.a);
        cfg.configure(ehc.class, jmc.a);
        cfg.configure(vgc.class, zkc.a);
        cfg.configure(rgc.class, clc.a);
        cfg.configure(uic.class, zmc.a);
        cfg.configure(ric.class, bnc.a);
        cfg.configure(jjc.class, gnc.a);
        cfg.configure(gjc.class, jnc.a);
        cfg.configure(bkc.class, boc.a);
        cfg.configure(yjc.class, eoc.a);
        cfg.configure(qjc.class, mnc.a);
        cfg.configure(njc.class, qnc.a);
        cfg.configure(wjc.class, unc.a);
        cfg.configure(tjc.class, ync.a);
        cfg.configure(fgd.class, f2d.a);
        cfg.configure(rfd.class, hsc.a);
        cfg.configure(zfd.class, ovc.a);
        cfg.configure(xfd.class, mvc.a);
        cfg.configure(tfd.class, stc.a);
        cfg.configure(dgd.class, c2d.a);
        cfg.configure(bgd.class, z1d.a);
        cfg.configure(hgd.class, i2d.a);
        cfg.configure(vfd.class, euc.a);
        cfg.configure(ngd.class, i4d.a);
        cfg.configure(lgd.class, m4d.a);
        cfg.configure(jgd.class, e4d.a);
        cfg.configure(led.class, k2d.a);
        cfg.configure(x8d.class, guc.a);
        cfg.configure(g9d.class, ruc.a);
        cfg.configure(x4d.class, yoc.a);
        cfg.configure(k8d.class, ytc.a);
        cfg.configure(b9d.class, luc.a);
        cfg.configure(z7d.class, PluginRegistry9.INSTANCE);
        cfg.configure(q7d.class, nsc.a);
        cfg.configure(t7d.class, psc.a);
        cfg.configure(o7d.class, ksc.a);
        cfg.configure(v7d.class, rsc.a);
        cfg.configure(oad.class, jvc.a);
        cfg.configure(mad.class, gvc.a);
        cfg.configure(dgc.class, mkc.a);
        cfg.configure(jfd.class, d3d.a);
        cfg.configure(nfd.class, l3d.a);
        cfg.configure(lfd.class, h3d.a);
        cfg.configure(t4d.class, PayloadEncoderKt.a);
        cfg.configure(p6d.class, jrc.a);
        cfg.configure(n6d.class, frc.a);
        cfg.configure(j6d.class, crc.a);
        cfg.configure(yad.class, lwc.a);
        cfg.configure(dbd.class, pwc.a);
        cfg.configure(bbd.class, owc.a);
        cfg.configure(bhc.class, amc.a);
        cfg.configure(zgc.class, dmc.a);
        cfg.configure(kbd.class, axc.a);
        cfg.configure(PlaceholderHolder.class, lxc.a);
        cfg.configure(mbd.class, exc.a);
        cfg.configure(pbd.class, hxc.a);
        cfg.configure(iic.class, mmc.a);
        cfg.configure(fic.class, pmc.a);
        cfg.configure(ped.class, q2d.a);
        cfg.configure(ned.class, n2d.a);
        cfg.configure(ffd.class, x2d.a);
        cfg.configure(hfd.class, b3d.a);
        cfg.configure(kcd.class, oyc.a);
        cfg.configure(UnsupportedValue.class, yyc.a);
        cfg.configure(mcd.class, syc.a);
        cfg.configure(vcd.class, uyc.a);
        cfg.configure(djc.class, enc.a);
        cfg.configure(yic.class, fnc.a);
        cfg.configure(n8d.class, PlaceholderConfig.INSTANCE);
        cfg.configure(d8d.class, ttc.a);
        cfg.configure(tbd.class, nxc.a);
        cfg.configure(ybd.class, uxc.a);
        cfg.configure(wbd.class, qxc.a);
        cfg.configure(oic.class, ConfigEncoder3.INSTANCE);
        cfg.configure(lic.class, vmc.a);
    }
}
