/*
 * Implements several unrelated callback interfaces in one class, and caseId, fixed at
 * construction, picks the branch that apply_2 and f run. apply_2 can quote a header-style token,
 * copy a collection through a Guava builder, read a time field, or serialize a message to bytes. f
 * copies an animator's Float value onto one view property. The other overrides and the static
 * helpers ignore caseId: they build exception messages, test four-code tags and score codec names.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.telephony.CellSignalStrengthNr;
import android.view.View;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class CodecHelper implements MediaCodecUtil.c, rd4, a8b, hw4.a, ms3, gr6.a, sj5.a {

    public final int caseId;

    public CodecHelper(int i) {
        this.caseId = i;
    }

    public static CellSignalStrengthNr asCellSignalStrength(Object obj) {
        return (CellSignalStrengthNr) obj;
    }

    public static Class getCellSignalStrengthClass() {
        return CellSignalStrengthNr.class;
    }

    /**
     * Returns the whole builder content, not just the appended part: a builder holding "a", value
     * 5 and text "s" give "a5s".
     */
    public static String appendLongAndString(long value, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Calls J and X on the receiver, then returns a new exception without throwing it.
     */
    public static NoWhenBranchMatchedException createNoWhenBranchException(androidx.compose.runtime.c receiver, int what, boolean boolParam) {
        receiver.J(what);
        receiver.X(boolParam);
        return new NoWhenBranchMatchedException();
    }

    /**
     * Always throws; index 2 and value x give the message "Source subfield 2 is present but null:
     * x".
     */
    public static void throwSubfieldNullError(int index, Object value) {
        String str = "Source subfield " + index + " is present but null: " + value;
        throw new IllegalStateException(str);
    }

    public static void throwIOExceptionWithMessage(Object value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateWithValues(String a, Object b, Object c, Object d, Object e) {
        throw new IllegalStateException(new StringBuilder(a).append(b).append(c).append(d).append(e).toString());
    }

    /**
     * Appends to the caller's own builder, so that builder keeps the added text even though the
     * method always throws.
     */
    public static void throwIllegalArgumentWithValues(StringBuilder strBuilder, Object first, Object second) {
        throw new IllegalArgumentException(strBuilder.append(first).append(second).toString());
    }

    public static void throwIllegalArgumentWithMessage(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.caseId) {
            case 3: {
                String str = (String) obj;
                x91.a matcher = yd6.g;
                boolean allMatch = true;
                // Scans from the last character back and stops at the first one the matcher
                // rejects; an empty string skips the loop and leaves allMatch true.
                for (int length = str.length() - 1; length >= 0; length--) {
                    if (!matcher.c(str.charAt(length))) {
                        allMatch = false;
                        break;
                    }
                }
                // The isEmpty check sends an empty string to the quoting path, so it comes back as
                // a pair of double quotes rather than as nothing.
                if (allMatch && !str.isEmpty()) {
                    return str;
                }
                // Quote the value, escaping CR, backslash and double quote
                StringBuilder sb = new StringBuilder(str.length() + 16);
                sb.append('\"');
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    // Only these three characters get a backslash: the input a"b becomes "a\"b"
                    // with surrounding quotes.
                    if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                        sb.append('\\');
                    }
                    sb.append(charAt);
                }
                sb.append('\"');
                return sb.toString();
            }
            case 4: {
                Iterable iterable = (Collection) obj;
                int d = com.google.common.collect.p.d;
                com.google.common.collect.j result;
                // An input that already is a com.google.common.collect.p is returned as is, with
                // no copy, when its n() is false.
                if (iterable instanceof com.google.common.collect.p) {
                    result = (com.google.common.collect.p) iterable;
                    if (!result.n()) {
                        return result;
                    }
                }
                boolean isMultiset = iterable instanceof com.google.common.collect.v;
                // The builder is sized from the size of E0() when the input is a v, and starts at
                // 11 otherwise.
                com.google.common.collect.p.b builder = new com.google.common.collect.p.b<>(isMultiset
                        ? ((com.google.common.collect.v) iterable).E0().size() : 11);
                Objects.requireNonNull(builder.a);
                if (isMultiset) {
                    com.google.common.collect.v multiset = (com.google.common.collect.v) iterable;
                    com.google.common.collect.x counts;
                    // A counts table is only taken from the a0 and f kinds of v; any other v is
                    // read through entrySet below.
                    if (multiset instanceof com.google.common.collect.a0) {
                        counts = ((com.google.common.collect.a0) multiset).e;
                    } else if (multiset instanceof com.google.common.collect.f) {
                        counts = ((com.google.common.collect.f) multiset).c;
                    } else {
                        counts = null;
                    }
                    if (counts != null) {
                        com.google.common.collect.x target = builder.a;
                        target.a(Math.max(target.c, counts.c));
                        // Walks the table by position from 0 to c - 1, adding each element with
                        // its count; a table with c of 0 starts at -1 and adds nothing.
                        int index = counts.c == 0 ? -1 : 0;
                        while (index >= 0) {
                            fq2.p(index, counts.c);
                            Object element = counts.a[index];
                            builder.c(counts.c(index), element);
                            index++;
                            if (index >= counts.c) {
                                index = -1;
                            }
                        }
                    } else {
                        Set entries = multiset.entrySet();
                        com.google.common.collect.x target = builder.a;
                        target.a(Math.max(target.c, entries.size()));
                        for (com.google.common.collect.v.a entry : (Set<com.google.common.collect.v.a>) multiset.entrySet()) {
                            Object element = entry.a();
                            builder.c(entry.getCount(), element);
                        }
                    }
                } else {
                    // A plain collection is added one element at a time, in its iteration order.
                    for (Object element : iterable) {
                        builder.a(element);
                    }
                }
                result = builder.d();
                return result;
            }
            case 5: {
                TimeRecord timeRecord = (TimeRecord) obj;
                za2 marker = fh6.b;
                return timeRecord.startTime;
            }
            case 6: {
                TimeRecord timeRecord2 = (TimeRecord) obj;
                za2 marker2 = fh6.b;
                return timeRecord2.endTime;
            }
            case 7:
                return com.google.common.collect.k.s(cz5.a(((androidx.media3.exoplayer.source.i) obj).p().b, new bca(20)));
            case 10: {
                mi6 message = (mi6) obj;
                lj8 writer = zi8.a;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // If writing throws IOException, the exception is dropped and whatever bytes
                    // reached the stream before it are returned.
                    writer.a(message, byteArrayOutputStream);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
            }
            default: {
                // Any caseId without its own branch returns the input unchanged, cast to i5b.
                i5b value = (i5b) obj;
                int i2 = wp6.J;
                return value;
            }
        }
    }

    @Override
    public boolean c(int version, int c0, int c1, int c2, int c3) {
        // Matches when the first three codes equal one of two fixed triples and the fourth equals
        // that triple's fixed value; with version 2 the fourth code is not checked, so 67, 79, 77
        // followed by any code matches.
        return c0 == 67 && c1 == 79 && c2 == 77 && (c3 == 77 || version == 2)
                || c0 == 77 && c1 == 76 && c2 == 76 && (c3 == 84 || version == 2);
    }

    @Override
    public void f(ValueAnimator valueAnimator, View view) {
        switch (this.caseId) {
            case 15:
                // Each branch casts the animated value to Float, so an animator producing another
                // type fails here with ClassCastException.
                view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 16:
                view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 17:
                Float scale = (Float) valueAnimator.getAnimatedValue();
                // The scale branch applies one value to both axes, keeping the view's proportions.
                view.setScaleX(scale.floatValue());
                view.setScaleY(scale.floatValue());
                return;
            default:
                view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }

    @Override
    public cj8 h(ji5 key) throws GeneralSecurityException {
        cj8 parameters = ((ou5) key).a;
        ou5.a(parameters, gk9.a);
        return parameters;
    }

    @Override
    public js3[] l() {
        return new js3[]{new wp6(gka.a.a, 16)};
    }

    @Override
    public int n(Object obj) {
        String str = ((hc6) obj).a_4;
        // Example: OMX.google.aac.decoder scores 1 on any SDK level, while
        // OMX.MTK.AUDIO.DECODER.RAW scores -1 on SDK 25 and 0 from SDK 26 on.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        if (Build.VERSION.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return -1;
        }
        return 0;
    }
}
