/*
 * Uses an int kind to pick one behaviour for each interface the class serves. create maps kinds 0
 * to 16 to particular fragments and any other kind to the share screen, while a builds or adjusts
 * a text selection from a diff context. m logs whether a crash report was enqueued and removes its
 * file. The static helpers are stateless and hash, build strings or throw.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import io.ralravio.feature.featuretoggles.FeatureTogglesFragment;
import io.ralravio.feature.chatlist.share.ShareFragment;
import io.ralravio.feature.settings.advancedoptions.AdvancedOptionsFragment;
import io.ralravio.feature.settings.debuginfo.DebugInfoFragment;
import io.ralravio.feature.search.ChatSearchFragment;
import io.ralravio.ui.main.flow.MainFlowFragment;

import java.io.File;

import toothpick.ktp.KTP;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.fragment.app.FragmentFactory;
import com.github.terrakok.cicerone.androidx.Creator;

public final class TextDiffer implements Creator<FragmentFactory, Fragment>, rn9, wg2, ValueConsumer {
    /**
     * Fixed at construction; each interface method switches on it, and any value it does not list
     * falls through to that method's default branch.
     */
    public final int kind;

    public TextDiffer(int kind) {
        this.kind = kind;
    }

    public TextDiffer(mt9 source) {
        // The source argument is not read; kind 24 reaches the default branch in both a and
        // create.
        this.kind = 24;
    }

    public static int combineHash(eza eza, int step, int prev) {
        // Uses int arithmetic, so large products wrap around. Example: hashCode 5, step 3, prev 31
        // gives (5 + 3) * 31 = 248.
        return (eza.hashCode() + step) * prev;
    }

    public static StringBuilder concatWith(String prefix, long value, String suffix) {
        // Returns the builder rather than a String so callers can keep appending. Example: ("id=",
        // 42, ";") holds "id=42;".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void failWith(Object a, Object b) {
        // Always throws; the message is a followed directly by b, with a null written as "null".
        throw new IllegalArgumentException("" + a + b);
    }

    @Override
    public void accept(Object object) {
    }

    public static void appendLabeled(String label, String suffix, String start, StringBuilder str, boolean start1) {
        // Appends the boolean first, as "true" or "false". Example: ("a", "b", "c", sb, true)
        // appends "trueabc".
        str.append(start1);
        str.append(label);
        str.append(suffix);
        str.append(start);
    }

    @Override
    public pn9 a(t2a diffContext) {
        pn9.a start, end, adjusted, replaced;
        switch (this.kind) {
            case 19:
                in9 info = diffContext.e;
                // Builds a fresh selection from info.a applied to c and to d, marked crossed only
                // when the context reports CROSSED.
                return new pn9(info.a(info.c), info.a(info.d), (diffContext.a() == im2.CROSSED));
            case 20:
                return tn9.a(diffContext, rn9.a.b.a);
            case 21:
                return tn9.a(diffContext, rn9.a.a.a);
            default:
                pn9 selection = diffContext.d;
                // With no previous selection, the default branch behaves like kind 20.
                if (selection == null) {
                    return tn9.a(diffContext, rn9.a.b.a);
                }
                pn9.a oldEnd = selection.b;
                pn9.a oldStart = selection.a;
                boolean isInsert = diffContext.a;
                in9 currentAtTail = diffContext.e;
                // Only one edge moves: when the context flag is true, the start edge is recomputed
                // by tn9.b and the end edge is kept; otherwise the end edge moves and the start
                // edge stays.
                if (isInsert) {
                    adjusted = tn9.b(diffContext, currentAtTail, oldStart);
                    replaced = oldStart;
                    start = adjusted;
                    end = oldEnd;
                } else {
                    adjusted = tn9.b(diffContext, currentAtTail, oldEnd);
                    replaced = oldEnd;
                    start = oldStart;
                    end = adjusted;
                }
                // If the moved edge comes back unchanged, the original selection object is
                // returned and nothing else is computed.
                if (Intrinsics.areEqual(adjusted, replaced)) {
                    return selection;
                }
                // Marked crossed when the context reports CROSSED, or when it reports COLLAPSED
                // and the start offset exceeds the end offset, e.g. start 7 and end 3.
                pn9 result = new pn9(start, end, (diffContext.a() == im2.CROSSED || (diffContext.a() == im2.COLLAPSED && start.b > end.b)));
                pn9 previousSelection = diffContext.d;
                in9 selectableInfo = diffContext.e;
                boolean insertDelta = diffContext.a;

                // Collapsed, or running from offset 0 to the end of the text
                boolean widen;
                if (result.a.c == result.b.c) {
                    widen = result.a.b == result.b.b;
                } else {
                    boolean crossed = result.c;
                    // Crossing decides which edge must sit at offset 0. Example with text "hello"
                    // (length 5) and no crossing: the end edge at 0 and the start edge at 5 set
                    // widen to true.
                    if ((crossed ? result.a : result.b).b == 0) {
                        pn9.a otherEdge = crossed ? result.b : result.a;
                        if (selectableInfo.f.a.a.b_3.length() == otherEdge.b) {
                            new vy8().element = true;
                            widen = true;
                        } else {
                            widen = false;
                        }
                    } else {
                        widen = false;
                    }
                }
                if (widen) {
                    String text = selectableInfo.f.a.a.b_3;
                    // Widening needs a previous selection and non-empty text; otherwise the result
                    // is returned as computed.
                    if (previousSelection != null && text.length() != 0) {
                        String text2 = selectableInfo.f.a.a.b_3;
                        int i = selectableInfo.c;
                        int length = text2.length();
                        // A value c of 0 searches forward from 0 with LongArrays.r, and a c equal
                        // to the text length searches from that length with LongArrays.t.
                        if (i == 0) {
                            int index = LongArrays.r(0, text2);
                            if (!insertDelta) {
                                // Only the end edge is recomputed here through tn9.d; the start
                                // argument is passed as null.
                                result = pn9.a(result, null, tn9.d(result.b, selectableInfo, index), false, 1);
                            } else {
                                result = pn9.a(result, tn9.d(result.a, selectableInfo, index), null, true, 2);
                            }
                        } else if (i == length) {
                            int index3 = LongArrays.t(length, text2);
                            if (!insertDelta) {
                                result = pn9.a(result, null, tn9.d(result.b, selectableInfo, index3), true, 1);
                            } else {
                                result = pn9.a(result, tn9.d(result.a, selectableInfo, index3), null, false, 2);
                            }
                        } else {
                            boolean crossed = previousSelection != null && previousSelection.c;
                            // Between the two ends, the search function depends on the flag XOR
                            // the previous selection's crossed value. Example: flag true and not
                            // crossed gives true, so LongArrays.t(c, text) is used.
                            if (insertDelta ^ crossed) {
                                length = LongArrays.t(i, text2);
                            } else {
                                length = LongArrays.r(i, text2);
                            }
                            if (!insertDelta) {
                                result = pn9.a(result, null, tn9.d(result.b, selectableInfo, length), crossed, 1);
                            } else {
                                result = pn9.a(result, tn9.d(result.a, selectableInfo, length), null, crossed, 2);
                            }
                        }
                    }
                }
                return result;
        }
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        switch (this.kind) {
            case 0:
                // getClass here only forces a NullPointerException when factory is null; no branch
                // uses factory otherwise.
                factory.getClass();
                return new DevicesFragment();
            case 1:
                factory.getClass();
                return new fm8();
            case 2:
                factory.getClass();
                return new QrScanFragment();
            case 3:
                factory.getClass();
                RegistrationFragment.Companion.getClass();
                return new RegistrationFragment();
            case 4:
                factory.getClass();
                return new PasswordRecoveryStep1Fragment();
            case 5:
                factory.getClass();
                return new InviteScanFragment();
            case 6:
                factory.getClass();
                return new PhoneNumberFragment();
            case 7:
                factory.getClass();
                return new ft7();
            case 8:
                factory.getClass();
                return new MainFlowFragment();
            case 9:
                factory.getClass();
                // Resolves EditRepository from the "app scope" scope, then blocks the calling
                // thread in runBlocking until the block produces the fragment, which is cast to
                // Fragment.
                EditRepository repository = KTP.INSTANCE.openScope("app scope").getInstance(EditRepository.class);
                MainScreenSectionKt.CreateFragmentBlock block = new MainScreenSectionKt.CreateFragmentBlock(repository, null);
                return (Fragment) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
            case 10:
                factory.getClass();
                return new ChatSearchFragment();
            case 11:
                factory.getClass();
                return new AdvancedOptionsFragment();
            case 12:
                factory.getClass();
                return new FeatureTogglesFragment();
            case 13:
                factory.getClass();
                return new q81();
            case 14:
                factory.getClass();
                return new DebugInfoFragment();
            case 15:
                factory.getClass();
                return new OrganizationsListFragment();
            case 16:
                factory.getClass();
                return new s5();
            default:
                factory.getClass();
                return new ShareFragment();
        }
    }

    @Override
    public Object m(asa it) {
        // A successful task yields an lk2 whose report file is deleted. TRUE is returned whether
        // or not the deletion succeeds, and a failed deletion is only logged.
        if (it.m()) {
            lk2 logEntry = (lk2) it.i();
            s16 c = s16.b;
            c.b("Crashlytics report successfully enqueued to DataTransport: " + logEntry.c(), null);
            File file = logEntry.b();
            if (file.delete()) {
                c.b("Deleted report file: " + file.getPath(), null);
                return Boolean.TRUE;
            }
            c.f("Crashlytics could not delete report file: " + file.getPath(), null);
            return Boolean.TRUE;
        }
        // Only an unsuccessful task returns FALSE; its h() value is passed to the logger as the
        // second argument.
        s16.b.f("Crashlytics report could not be enqueued to DataTransport", it.h());
        return Boolean.FALSE;
    }
}
