/*
 * Packs many unrelated zero-argument tasks into one Function0. The constructor stores a payload
 * and a type number, and invoke casts the payload to the class that case expects and runs that
 * task. The cases cover saving and restoring state, reading fragment and activity arguments,
 * opening shared preferences, scanning scatter-collection metadata to dispatch or flag entries,
 * and decoding an SVG into a sized image or bitmap. Any Throwable, checked or not, is rethrown
 * unchanged through a generic cast, so invoke does not need to declare it.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;

import androidx.fragment.app.Fragment;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;

import io.ralravio.core.data.sync.SharedPrefsPendingChatSyncStore;
import io.ralravio.core.data.update.UpdateRepositoryImpl;
import io.ralravio.core.network.socket.SocketConnectionManagerImpl;
import io.ralravio.feature.twosteplogin.TwoStepEnterFragment;

import java.io.Serializable;
import java.util.Arrays;
import java.util.concurrent.Callable;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.SavedStateHandleSupport;

/**
 * Runs one of several small tasks on {@code payload}, chosen by {@code type}.
 */
public final class TaskInvoker implements Function0 {
    /**
     * Selects the case in invoke: values 0 to 28 each have their own case, and any other value
     * falls to the default.
     */
    public final int type;

    /**
     * Each case casts this to the class it needs, so a type number that does not match the payload
     * fails with a ClassCastException, which is rethrown.
     */
    public final Object payload;

    public TaskInvoker(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (type) {
                case 0:
                    return CallableRunner.call((Callable) payload);
                case 1: {
                    // Saves the current value through the saver; a null value is rejected with the
                    // message "Value should be initialized".
                    SaveableHolder saveableHolder = (SaveableHolder) payload;
                    Saver saver = saveableHolder.a;
                    Object value = saveableHolder.d;
                    Object saved;
                    if (value != null) {
                        saved = saver.a(saveableHolder, value);
                    } else {
                        Intrinsics.throwIllegalArgument("Value should be initialized");
                        saved = null;
                    }
                    return saved;
                }
                case 2: {
                    BundleSaver bundleSaver = ((BundleHolder) payload).saver;
                    if (bundleSaver != null) {
                        // Starts from an empty Bundle and lets the saver fill it. An empty result
                        // becomes null, so callers get null both when there is no saver and when
                        // the saver wrote nothing.
                        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        bundleSaver.saveInto(bundle);
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }
                    return null;
                }
                case 3:
                    return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) payload);
                case 4: {
                    LifecycleHolder lifecycleHolder = (LifecycleHolder) payload;
                    lifecycleHolder.getLifecycle().a(new LifecycleBinder(lifecycleHolder));
                    return Unit.INSTANCE;
                }
                case 5: {
                    ViewModelHolder viewModelHolder = (ViewModelHolder) payload;
                    // Reads the view-model state from the composition local and caches both the
                    // state and its current value; both become null when no state is provided.
                    ViewModelState viewModelState = (ViewModelState) oa2.a(viewModelHolder, ComposeLocalsKt.localViewModelState);
                    viewModelHolder.viewModelState = viewModelState;
                    viewModelHolder.stateValue = viewModelState != null ? viewModelState.current() : null;
                    return Unit.INSTANCE;
                }
                case 6: {
                    DurationHolder durationHolder = (DurationHolder) payload;
                    DurationSource source = durationHolder.source;
                    // Copies the source's current duration, or uses 0 when there is no source.
                    durationHolder.duration = source != null ? ((Number) source.durationState.getValue()).longValue() : 0L;
                    return Unit.INSTANCE;
                }
                case 7: {
                    SizeHolder sizeHolder = (SizeHolder) payload;
                    return km8.w(sizeHolder, sizeHolder.target);
                }
                case 8: {
                    // Returns null while the size is unspecified or Size.e is true for it;
                    // otherwise it maps the packed size through the holder's mapper.
                    BoundsHolder boundsHolder = (BoundsHolder) payload;
                    int stable = BoundsHolder.$stable;
                    nt6 sizeState = boundsHolder.sizeState;
                    // 9205357640488583168L packs two NaN floats: the size is not known yet.
                    return ((Size) ((u7a) sizeState).getValue()).a == 9205357640488583168L
                            || Size.e(((Size) ((u7a) sizeState).getValue()).a) ? null
                            : boundsHolder.mapper.map(((Size) ((u7a) sizeState).getValue()).a);
                }
                case 9: {
                    // Mode 0 is Context.MODE_PRIVATE.
                    return ((SharedPrefsPendingChatSyncStore) payload).context.getSharedPreferences("push_sync_pending", 0);
                }
                case 10: {
                    return ((PreferenceHolder) payload).preferences;
                }
                case 11: {
                    ToggleHolder toggleHolder = (ToggleHolder) payload;
                    int stable = ToggleHolder.$stable;
                    Function0<Unit> function0;
                    // The callback runs only while the toggle value is false, and a null callback
                    // is skipped; both paths then return Unit.
                    if (!((Boolean) ((u7a) toggleHolder.valueState).getValue()).booleanValue() && (function0 = toggleHolder.callback) != null) {
                        function0.invoke();
                    }
                }
                    return Unit.INSTANCE;
                case 12: {
                    // Drains each registered entry's pending change set while holding the
                    // observer.g lock. The field observer.c works as a busy flag, so a nested call
                    // made while a pass is running skips the work. The outer do-while repeats as
                    // long as observer.c() returns true.
                    d8a observer = (d8a) payload;
                    do {
                        synchronized (observer.g) {
                            if (!observer.c) {
                                observer.c = true;
                                try {
                                    tt6 pending = observer.f;
                                    Object[] content = pending.a;
                                    int count = pending.c;
                                    for (int index = 0; index < count; index++) {
                                        d8a.a entry = (d8a.a) content[index];
                                        gt6 changed = entry.g;
                                        Function1<Object, Unit> action = entry.a;
                                        Object[] elements = changed.b;
                                        long[] metadata = changed.a;
                                        // lastGroup is the metadata length minus 2, so the final
                                        // metadata word is never scanned.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // The word is skipped only when every byte has its
                                                // high bit set and its low bit clear, checked
                                                // against the same mask written in decimal;
                                                // otherwise each byte is examined below.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // slots is 8 for every group before lastGroup and 7
                                                    // for lastGroup itself. Before it, group - lastGroup
                                                    // is negative, its complement is non-negative and
                                                    // the shift gives 0; at lastGroup the complement is
                                                    // -1 and the shift gives 1.
                                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        // A byte below 128 has its high bit clear and marks
                                                        // an occupied slot, whose element sits at group * 8
                                                        // + slot; for example, group 2 and slot 3 give index
                                                        // 19.
                                                        if ((word & 0xffL) < 128L) {
                                                            action.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // A short group only happens at lastGroup, so the
                                                    // scan ends there; the group == lastGroup check
                                                    // below covers the case where lastGroup was skipped
                                                    // as a whole.
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Called once per entry, after all of that entry's
                                        // occupied elements have been passed to its action.
                                        changed.e();
                                    }
                                    // The flag is cleared on success, and in the catch before
                                    // rethrowing, so a failed pass does not block later ones.
                                    observer.c = false;
                                } catch (Throwable th) {
                                    observer.c = false;
                                    throw th;
                                }
                            }
                        }
                    } while (observer.c());
                }
                return Unit.INSTANCE;
                case 13:
                    return SocketConnectionManagerImpl.createRetryPlan((SocketConnectionManagerImpl) payload);
                case 14: {
                    sn5 state = ((dja) payload).a();
                    nn5 connection = state.a_4;
                    int count = ((tt6.a) connection.C()).a.c;
                    // Runs only when state.n differs from the connection's current count. Every
                    // occupied value in the scatter map is then flagged, using the same group and
                    // slot scan as type 12.
                    if (state.n != count) {
                        eg9 scatterMap = state.f_3;
                        Object[] values = scatterMap.c;
                        long[] metadata = scatterMap.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((255 & word) < 128) {
                                            ((sn5.b) values[(group << 3) + slot]).d_3 = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // After flagging, one of two nn5 helpers is called depending on whether
                        // connection.h is set, and each call has its own guard.
                        if (connection.h != null) {
                            if (!connection.Z.e) {
                                nn5.f0(connection, false, 7);
                            }
                        } else if (!connection.E()) {
                            nn5.h0(connection, false, 7);
                        }
                    }
                }
                return Unit.INSTANCE;
                case 15: {
                    cna decoder = (cna) payload;
                    az4 imageSource = decoder.a_4;
                    boolean renderToBitmap = decoder.f;
                    gd7 options = decoder.b;
                    ql0 bufferedSource = imageSource.source();
                    zma parser = decoder.c;
                    ph parsed;
                    Throwable error;
                    // Parses the source and always closes it. When parsing fails, a close failure
                    // is attached to the parse error as suppressed; when parsing succeeds, a close
                    // failure is thrown on its own.
                    parse: {
                        try {
                            parsed = parser.a(bufferedSource);
                        } catch (Throwable th) {
                            try {
                                bufferedSource.close();
                            } catch (Throwable closeError) {
                                ExceptionsKt.addSuppressed(th, closeError);
                            }
                            error = th;
                            parsed = null;
                            break parse;
                        }
                        try {
                            bufferedSource.close();
                            error = null;
                        } catch (Throwable th) {
                            error = th;
                        }
                    }
                    if (error != null) {
                        throw error;
                    }
                    de9 svg = parsed.a;
                    RectF viewBox = svg.c();
                    ana bounds;
                    if (viewBox != null) {
                        bounds = new ana(viewBox.left, viewBox.top, viewBox.right, viewBox.bottom);
                    } else {
                        bounds = null;
                    }
                    float width;
                    float height;
                    // With decoder.e set and a viewBox present, the size comes from the viewBox;
                    // otherwise it comes from svg.d() and svg.b().
                    if (decoder.e && bounds != null) {
                        width = bounds.c - bounds.a;
                        height = bounds.d - bounds.b;
                    } else {
                        width = svg.d();
                        height = svg.b();
                    }
                    o3a size = options.b;
                    xf9 scale = options.c;
                    // When the requested size equals o3a.c, each positive dimension is multiplied
                    // by the factor decoder.d returns for options.a.
                    if (Intrinsics.areEqual(size, o3a.c)) {
                        float factor = ((Number) decoder.d.invoke(options.a)).floatValue();
                        if (width > 0.0F) {
                            width *= factor;
                        }
                        if (height > 0.0F) {
                            height *= factor;
                        }
                    }
                    // Dimensions that are not positive fall back to 512; for example, a width of 0
                    // becomes 512 and a width of 23.6 rounds to 24.
                    int srcWidth = width > 0.0F ? MathKt.roundToInt(width) : 512;
                    int srcHeight = height > 0.0F ? MathKt.roundToInt(height) : 512;
                    o3a requestedSize = options.b;
                    ns3.c<o3a> maxSizeKey = uy4.b;
                    // ws2.a returns the target size packed with the width in the high 32 bits and
                    // the height in the low 32 bits, and the next lines unpack it.
                    long dstSize = ws2.a(srcWidth, srcHeight, requestedSize, scale, os3.b(options, maxSizeKey));
                    int dstWidth = (int) (dstSize >> 32);
                    int dstHeight = (int) (dstSize & 0xffffffffL);
                    // Only when both dimensions are known is the size recomputed with a single
                    // multiplier, which keeps the aspect ratio.
                    if (width > 0.0F && height > 0.0F) {
                        o3a maxSize = os3.b(options, maxSizeKey);
                        float widthRatio = dstWidth / width;
                        float heightRatio = dstHeight / height;
                        // Ordinal 0 takes the larger ratio and ordinal 1 the smaller one. Example:
                        // a 100x50 source with a 200x200 target gives ratios 2 and 4, so ordinal 0
                        // yields 400x200 and ordinal 1 yields 200x100.
                        int ordinal = scale.ordinal();
                        float multiplier;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Outlines.noWhenBranchMatched();
                                return null;
                            }
                            multiplier = Math.min(widthRatio, heightRatio);
                        } else {
                            multiplier = Math.max(widthRatio, heightRatio);
                        }
                        // A j33.a bound on the width or height caps the multiplier; for example, a
                        // width of 100 with a bound of 150 limits the multiplier to 1.5.
                        j33 maxWidth = maxSize.a;
                        if (maxWidth instanceof j33.a) {
                            float limit = ((j33.a) maxWidth).a / width;
                            if (multiplier > limit) {
                                multiplier = limit;
                            }
                        }
                        j33 maxHeight = maxSize.b_3;
                        if (maxHeight instanceof j33.a) {
                            float limit = ((j33.a) maxHeight).a / height;
                            if (multiplier > limit) {
                                multiplier = limit;
                            }
                        }
                        // The cast truncates, so a product of 199.9 becomes 199.
                        dstWidth = (int) (multiplier * width);
                        dstHeight = (int) (multiplier * height);
                        // Without a viewBox, the document gets one spanning 0,0 to its own width
                        // and height, so it scales when drawn at the new pixel size.
                        if (bounds == null) {
                            ana fullBounds = new ana(0.0F, 0.0F, width, height);
                            float left = fullBounds.a;
                            float top = fullBounds.b;
                            float boxWidth = fullBounds.c - left;
                            float boxHeight = fullBounds.d - top;
                            de9.q0 root = svg.a_4;
                            if (root == null) {
                                Intrinsics.throwIllegalArgument("SVG document is empty");
                                return null;
                            }
                            root.o = new de9.a(left, top, boxWidth, boxHeight);
                        }
                    }
                    // The root width and height are set to 100% so the document fills whatever
                    // size it is rendered at.
                    de9.e0 root = svg.a_4;
                    if (root != null) {
                        root.r = fe9.s("100%");
                        de9.e0 currentRoot = svg.a_4;
                        if (currentRoot != null) {
                            currentRoot.s = fe9.s("100%");
                            // Optional CSS from the options is parsed into render options and
                            // stored on the parsed result before the image is built.
                            String css = os3.b(options, xy4.a);
                            if (css != null) {
                                o39 renderOptions = new o39();
                                fo0 cssParser = new fo0(fo0.s.RenderOptions);
                                fo0.c cssInput = new fo0.c(css);
                                cssInput.q();
                                renderOptions.a = cssParser.e(cssInput);
                                parsed.b = renderOptions;
                            }
                            fna svgImage = new fna(svg, parsed.b, dstWidth, dstHeight);
                            xw4 image = svgImage;
                            // When rendering to a bitmap, the SVG is drawn once into an ARGB_8888
                            // bitmap of the target size; otherwise the vector image is returned as
                            // it is. Either way the flag travels with the result.
                            if (renderToBitmap) {
                                Bitmap bitmap = Bitmap.createBitmap(svgImage.c, svgImage.d, Bitmap.Config.ARGB_8888);
                                svgImage.c(new Canvas(bitmap));
                                image = l05.c(bitmap);
                            }
                            return new vs2(image, renderToBitmap);
                        }
                        Intrinsics.throwIllegalArgument("SVG document is empty");
                    } else {
                        Intrinsics.throwIllegalArgument("SVG document is empty");
                    }
                    return null;
                }
                case 16: {
                    // Clears X, calls S and R on the object bz2.f returns for the node, then calls
                    // m93.a and returns true; type 22 does the same with field z of another node
                    // class.
                    hta node = (hta) payload;
                    node.X = null;
                    bz2.f(node).S();
                    bz2.f(node).R();
                    m93.a(node);
                    return Boolean.valueOf(true);
                }
                case 17:
                    return aua.b((RemoteAction) payload);
                case 18: {
                    mua node = (mua) payload;
                    uta result;
                    // Uses uta.c when the node's n flag is false.
                    if (node.n) {
                        result = dua.a(node);
                    } else {
                        uta.b.getClass();
                        result = uta.c;
                    }
                    return result;
                }
                case 19:
                    return (cxa) payload;
                case 20: {
                    kxa inputHolder = (kxa) payload;
                    return new BaseInputConnection(inputHolder.a_4, false);
                }
                case 21:
                    long packed = ((IntRect) payload).c();
                    return new IntOffset(packed);
                case 22: {
                    dza node = (dza) payload;
                    node.z = null;
                    bz2.f(node).S();
                    bz2.f(node).R();
                    m93.a(node);
                    return Boolean.valueOf(true);
                }
                case 23: {
                    e3b toggleAction = (e3b) payload;
                    // Passes the negation of the current f0 value to the g0 callback.
                    toggleAction.g0.invoke(Boolean.valueOf(!toggleAction.f0));
                }
                return Unit.INSTANCE;
                case 24: {
                    Fragment fragment = (TooltipFragment) payload;
                    TooltipFragment.Companion companion = TooltipFragment.Companion;
                    // requireArguments throws IllegalStateException when the fragment has no
                    // arguments, and a missing "tooltip" entry becomes an empty string.
                    String tooltip = fragment.requireArguments().getString("tooltip");
                    return new TooltipModel(tooltip == null ? "" : tooltip);
                }
                case 25: {
                    Activity activity = (TransactionActivity) payload;
                    TransactionActivity.Companion companion = TransactionActivity.Companion;
                    // A missing transaction_id extra yields 0.
                    return new b7b(activity.getIntent().getLongExtra("transaction_id", 0L));
                }
                case 26: {
                    Fragment fragment = (TypeFragment) payload;
                    TypeFragment.Companion companion = TypeFragment.Companion;
                    Serializable serializable = null;
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        serializable = arguments.getSerializable("type");
                    }
                    // getClass on a null reference throws NullPointerException, so missing
                    // arguments or a missing "type" entry fail here rather than returning null.
                    serializable.getClass();
                    return (FragmentType) serializable;
                }
                case 27: {
                    Fragment fragment = (TwoStepEnterFragment) payload;
                    TwoStepEnterFragment.Companion companion = TwoStepEnterFragment.Companion;
                    Serializable serializable = fragment.requireArguments().getSerializable("TwoStepEnterBundle");
                    TwoStepEnterBundle bundle;
                    if (serializable instanceof TwoStepEnterBundle) {
                        bundle = (TwoStepEnterBundle) serializable;
                    } else {
                        bundle = null;
                    }
                    // A missing or differently typed entry is replaced by a TwoStepEnterBundle
                    // made through its default-argument constructor.
                    return bundle == null ? new TwoStepEnterBundle(false, 1, null) : bundle;
                }
                case 28:
                    // Opens the "update_prefs" file in private mode.
                    return ((UpdateRepositoryImpl) payload).context.getSharedPreferences("update_prefs", 0);
                default:
                    // Any type outside 0 to 28 calls the provider and casts its result to
                    // ConfigHolder.
                    return (ConfigHolder) ((ProviderHolder) payload).provider.invoke();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable, checked or not, is thrown
     * as it is; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
