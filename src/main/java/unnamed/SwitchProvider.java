/*
 * A single no-argument function type that dispatches on index to one of 29 numbered actions on
 * target, or to a default. Each case first casts target to the type it expects. The cases build
 * objects, read fragment arguments, invoke callbacks or fetch system services. Any other index
 * treats target as an animatable and reports whether its value is above zero. A target of the
 * wrong type fails with ClassCastException. Every Throwable, including checked ones such as
 * InterruptedException, is rethrown unchanged through rethrowUnchecked.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase_Impl;

import io.ralravio.core.presentation.flow.FlowFragment;
import io.ralravio.core.storage.encryption.KeyStorage;
import io.ralravio.feature.clearhistory.ClearChatHistoryFragment;
import io.ralravio.feature.forward.ForwardMessagesArgs;
import io.ralravio.feature.imageviewer.ImageViewerArgs;
import io.ralravio.feature.imageviewer.ImageViewerFragment;
import io.ralravio.feature.reminders.create.CreateReminderFragment;

import java.io.File;
import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import androidx.window.layout.WindowMetricsCalculator;
import coil3.memory.MemoryCache;
import com.chuckerteam.chucker.internal.data.room.HttpTransactionDao_Impl;

public final class SwitchProvider implements Function0 {
    /**
     * Chooses the case that invoke runs; it is fixed at construction.
     */
    public final int index;
    /**
     * Receiver for the chosen case. Its runtime type must match what that case casts to.
     */
    public final Object target;

    /**
     * The constructor takes target first and then the index, the reverse of the field order.
     */
    public SwitchProvider(Object object, int n) {
        index = n;
        target = object;
    }

    @Override
    public final Object invoke() {
        try {
            switch (index) {
                case 0: {
                    ChuckerDatabase_Impl this_ = (ChuckerDatabase_Impl) target;
                    int n = ChuckerDatabase_Impl.c;
                    // Builds a new DAO bound to the database on every call; nothing is cached.
                    return new HttpTransactionDao_Impl(this_);
                }
                case 1: {
                    final ClearChatHistoryFragment this_ = (ClearChatHistoryFragment) target;
                    ClearChatHistoryFragment.Companion companion = ClearChatHistoryFragment.Companion;

                    // requireArguments throws if the fragment has no arguments, and a missing
                    // chat_id key yields 0 from Bundle.getInt.
                    int i = this_.requireArguments().getInt("chat_id");
                    return new ClearHistoryParams(i);
                }
                case 2: {
                    // Each call returns a fresh iterator starting from the beginning.
                    return ((Iterable)target).iterator();
                }
                case 3: {
                    final BackCallbackOwner owner = ((BackCallbackOwner)target);
                    Function0<Unit> callback = owner.onBack;
                    // The callback may be null. The case returns TRUE whether or not a callback
                    // ran.
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Boolean.TRUE;
                }
                case 4: {
                    View v = ((ViewOwner)target).view;
                    // When this check holds, the size comes from the window or the configuration.
                    // Otherwise a zero pixel size is paired with its dp conversion below.
                    if(IntSize.isSame(0L, 0L)) {
                        Context viewContext = v.getContext();
                        Context currentContext = viewContext;
                        Context act = null;

                        // walks the wrapper chain up to an activity, input method service or application
                        while (true) {
                            Context context = currentContext;
                            if (!(currentContext instanceof ContextWrapper)) {
                                break;
                            }

                            // Host types are checked before unwrapping, so the nearest host in the
                            // chain wins.
                            if (currentContext instanceof Activity || currentContext instanceof InputMethodService || currentContext instanceof Application) {
                                act = currentContext;
                                break;
                            }

                            currentContext = ((ContextWrapper)currentContext).getBaseContext();
                            // The loop stops once the base context is null or the context is no
                            // longer a wrapper. In either case act stays null and the
                            // configuration fallback below is used.
                            if(((ContextWrapper)context).getBaseContext() == null) {
                                break;
                            }
                        }

                        if (act != null) {
                            WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion.INSTANCE;

                            WindowMetricsCalculator windowMetricsCalculator = WindowMetricsCalculator.Companion.DEFAULT;

                            WindowMetricsSnapshot windowMetrics = windowMetricsCalculator.computeCurrentWindowMetrics2(act);

                            ScreenDimensions.Companion dimensionsCompanion = ScreenDimensions.Companion;

                            int width = windowMetrics.getBounds().width();
                            int height = windowMetrics.getBounds().height();

                            // Packs width into the high 32 bits and height into the low 32. For
                            // example, 1080 by 2400 gives (1080 << 32) | 2400. The mask stops sign
                            // extension of a negative height from overwriting the width bits.
                            long packedSize = (long) width << 32 | height & 0xffffffffL;

                            Density density = DensityUtils.densityOf(act);
                            // The dp size is derived from the packed pixel size using the
                            // activity's density.
                            long l = density.toDpSize(SizeConversions.toSize(packedSize));

                            return new ScreenDimensions(packedSize, l, null);
                        }

                        // With no host context, the code starts from the configuration's dp
                        // dimensions and converts them to whole pixels with the context's density.
                        // This is the opposite direction from the branch above.
                        Configuration configuration = viewContext.getResources().getConfiguration();
                        Density density = DensityUtils.densityOf(viewContext);

                        ScreenDimensions.Companion dimensionsCompanion = ScreenDimensions.Companion;

                        float widthDp = configuration.screenWidthDp;
                        ColorDefaults2.Companion dpCompanion = ColorDefaults2.Companion;
                        long dpSize = Preconditions.dpSize(widthDp, configuration.screenHeightDp);

                        long size = SizeConversions.roundToIntSize(density.toPxSize(dpSize));

                        return new ScreenDimensions(size, dpSize, null);
                    }

                    ScreenDimensions.Companion companion1 = ScreenDimensions.Companion;

                    Density density = DensityUtils.densityOf(v.getContext());

                    long l = density.toDpSize(SizeConversions.toSize(0L));

                    return new ScreenDimensions(0L, l, null);
                }
                case 5: {
                    CertificateProvider provider = (CertificateProvider) target;
                    int mode = TlsSettings.FLAGS;
                    Iterable<Certificate> certificates = (Iterable) provider.getCertificates();
                    // Presizes the list to the certificate count, or to 10 when the Iterable is
                    // not a Collection. Every entry is cast to X509Certificate, so any other
                    // certificate type throws ClassCastException.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(certificates, 10));
                    for (Certificate element : certificates) {
                        list.add((X509Certificate) element);
                    }
                    return list;
                }
                case 6: {
                    return ((ValueSupplier) target).get();
                }
                case 7: {
                    Orientation this_ = (Orientation)target;
                    return new OrientedState(this_, 0f, 2, (DefaultConstructorMarker)null);
                }
                case 8: {
                    final CreateReminderFragment this_ = (CreateReminderFragment) target;

                    CreateReminderFragment.Companion companion3 = CreateReminderFragment.Companion;

                    // Both keys read as 0 when they are absent from the arguments.
                    int chatId = this_.requireArguments().getInt("chat_id");
                    int postNo = this_.requireArguments().getInt("post_no");

                    return new CreateReminderParams(chatId, postNo);
                }
                case 9: {
                    ClosableHandle compositionLifecycleObserver = (ClosableHandle) target;
                    // Closes the handle and returns Unit, so the result carries no value.
                    compositionLifecycleObserver.close();
                    return Unit.INSTANCE;
                }
                case 10: {
                    final DrawablePainter drawablePainter = (DrawablePainter) target;
                    return new DrawableCallback(drawablePainter);
                }
                case 11: {
                    final BlockingTask.Waiter this_ = (BlockingTask.Waiter) target;
                    // Blocks the calling thread until the latch reaches zero. An
                    // InterruptedException passes out unchanged through the outer catch.
                    this_.latch.await();
                    return Unit.INSTANCE;
                }
                case 12: {
                    final FlowFragment this_ = (FlowFragment) target;

                    return FlowFragment.createNavigator(this_);
                }
                case 13: {
                    final ActionTarget this_ = (ActionTarget) target;
                    this_.perform();
                    return Unit.INSTANCE;
                }
                case 14: {
                    final ForwardMessagesFragment this_ = (ForwardMessagesFragment) target;
                    ForwardMessagesFragment.Companion companion = ForwardMessagesFragment.Companion;

                    // A missing source_chat_id reads as 0.
                    int i = this_.requireArguments().getInt("source_chat_id");

                    int[] d = this_.requireArguments().getIntArray("post_nos");

                    Object postNos = null;
                    // post_nos is optional. Absent gives null and then the empty list, an empty
                    // array gives EmptyList, and one element gives a singleton list. More than one
                    // element gives a boxed ArrayList, so {5, 9} becomes [5, 9].
                    if (d != null) {
                        if (d.length == 0) {
                            postNos = EmptyList.INSTANCE;
                        } else if (d.length != 1) {
                            ArrayList list = new ArrayList(d.length);
                            for (int postNo : d) {
                                list.add(Integer.valueOf(postNo));
                            }
                            postNos = list;
                        } else {
                            postNos = CollectionsKt.listOf(d[0]);
                        }
                    }

                    return new ForwardMessagesArgs(i, (List) (postNos != null ? postNos : EmptyList.INSTANCE));
                }
                case 15: {
                    final FrameworkOpenHelper openHelper = (FrameworkOpenHelper) target;
                    SQLiteOpenHelper factory;
                    // The no-backup directory is used only for a named database with
                    // useNoBackupDirectory set. A null name goes to the else branch unchanged, and
                    // SQLiteOpenHelper treats a null name as an in-memory database.
                    if (openHelper.name != null && openHelper.useNoBackupDirectory) {
                        Context context = openHelper.context;
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        // requireNonNull throws NullPointerException if getNoBackupFilesDir
                        // returns null.
                        File databaseFile = new File(Objects.requireNonNull(noBackupFilesDir), openHelper.name);
                        Context context1 = openHelper.context;
                        String path = databaseFile.getAbsolutePath();
                        FrameworkOpenHelper.DbRefHolder dbRef = new FrameworkOpenHelper.DbRefHolder(null);
                        SupportOpenHelper.Callback openCallback = openHelper.callback;
                        boolean e = openHelper.allowDataLossOnRecovery;
                        // Each branch gets its own empty DbRefHolder. The two constructions differ
                        // only in the name or path they pass.
                        factory = new FrameworkOpenHelper.OpenHelper(context1, path, dbRef, openCallback, e);
                    } else {
                        Context context1 = openHelper.context;
                        String databaseName = openHelper.name;
                        FrameworkOpenHelper.DbRefHolder dbRef2 = new FrameworkOpenHelper.DbRefHolder(null);
                        SupportOpenHelper.Callback openCallback2 = openHelper.callback;
                        boolean e2 = openHelper.allowDataLossOnRecovery;
                        factory = new FrameworkOpenHelper.OpenHelper(context1, databaseName, dbRef2, openCallback2, e2);
                    }

                    boolean g = openHelper.writeAheadLoggingEnabled;
                    // Write-ahead logging is set on whichever helper was built, before it is
                    // returned.
                    factory.setWriteAheadLoggingEnabled(g);

                    return factory;
                }
                case 16: {
                    final Feature2 this_ = (Feature2) target;
                    int flags = Feature2.FLAGS;

                    // Ordinals 0 to 4 map to the same integer, so ordinal 3 gives 3. Any other
                    // ordinal throws NoWhenBranchMatchedException.
                    int t = this_.getKind().ordinal();
                    Integer result = 0;
                    if (t != 0) {
                        if (t == 1) {
                            result = Integer.valueOf(1);
                        } else if (t != 2) {
                            if (t != 3) {
                                if (t == 4) {
                                    result = Integer.valueOf(4);
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                    result = null;
                                }
                            } else {
                                result = Integer.valueOf(3);
                            }
                        } else {
                            result = Integer.valueOf(2);
                        }
                    }
                    return result;
                }
                case 17: {
                    StyleProvider provider = (StyleProvider) target;
                    int styleIndex = StyledView.STYLE_INDEX;
                    return provider.getStyle();
                }
                case 18: {
                    final ProtocolConnection this_ = (ProtocolConnection) target;
                    try {
                        ProtocolConnection.Companion companion = ProtocolConnection.Companion;
                        // An IOException from writePing is handled here by failing the connection
                        // with PROTOCOL_ERROR for both codes. It never reaches the outer catch, so
                        // the case returns Unit either way.
                        this_.writer.writePing(2, 0, false);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        this_.failConnection(errorCode, errorCode, e);
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    ImageLoaderFactory.Builder loaderBuilder = (ImageLoaderFactory.Builder) target;
                    MemoryCache.Builder builder = new MemoryCache.Builder();

                    Context context2 = loaderBuilder.context;
                    // This 0.2 is the fraction used when the low-RAM query cannot be made.
                    double percent = 0.2;

                    try {
                        // If the service lookup or the low-RAM query throws, the 0.2 default
                        // stays.
                        Object service = context2.getSystemService(ActivityManager.class);
                        // Calling getClass() makes a null service throw inside the try, which also
                        // falls back to 0.2.
                        service.getClass();

                        boolean lowRam = ((ActivityManager)service).isLowRamDevice();
                        percent = lowRam ? 0.15 : 0.2;

                    } catch (Exception ignored) {}

                    // percent can only be 0.15 or 0.2 at this point, so the range check passes for
                    // every value this case assigns.
                    if (0.0 <= percent && percent <= 1.0) {
                        builder.maxSizeBytesFactory = new PercentSizeFactory(percent, context2);
                        WeakCacheStore class1Policy = new WeakCacheStore();

                        PercentSizeFactory maxSizeBytesFactory = builder.maxSizeBytesFactory;
                        if(maxSizeBytesFactory != null) {

                            // The factory is evaluated once to get the byte limit. The same weak
                            // store backs both the size-limited level and the TwoLevelCache.
                            Number maxSize = (Number) maxSizeBytesFactory.invoke();
                            long l = maxSize.longValue();
                            SizeLimitedCache sizeLimitedCache = new SizeLimitedCache(l, class1Policy);
                            return new TwoLevelCache(sizeLimitedCache, class1Policy);
                        } else {
                            Intrinsics.throwIllegalState("maxSizeBytesFactory == null");
                        }
                    } else {
                        Intrinsics.throwIllegalArgument("percent must be in the range [0.0, 1.0].");
                    }
                    return null;
                }
                case 20: {
                    final ImageViewerFragment this_ = (ImageViewerFragment) target;

                    ImageViewerFragment.Companion companion4 = ImageViewerFragment.Companion;

                    android.os.Bundle requiredArgument = this_.requireArguments();

                    Object arg = BundleUtils.getParcelable(requiredArgument, "image_viewer_args", ImageViewerArgs.class);
                    // A missing image_viewer_args parcelable throws IllegalArgumentException with
                    // the message Required value was null.
                    if(arg != null) {
                        return (ImageViewerArgs) arg;
                    } else {
                        Intrinsics.throwIllegalArgument("Required value was null.");
                        return null;
                    }
                }
                case 21: {
                    final ChangeCallbackHolder this_ = (ChangeCallbackHolder) target;

                    Function0 onchange = this_.onChange;
                    // onChange is invoked without a null check, unlike case 3, so a null callback
                    // throws NullPointerException. The case then returns TRUE.
                    onchange.invoke();

                    return Boolean.TRUE;
                }
                case 22: {
                    final ItemList this_ = (ItemList) target;
                    // Returns the current item count, boxed as an Integer.
                    return this_.items.size();
                }
                case 23: {
                    CoroutineScope this_ = (CoroutineScope) target;
                    // getJob throws IllegalStateException when the scope's context holds no Job.
                    return JobKt.getJob(this_.getCoroutineContext());
                }
                case 24: {
                    final InputMethodHost this_ = (InputMethodHost) target;

                    View view = this_.view;
                    Context context3 = view.getContext();
                    // getSystemService can return null, which the cast passes through unchanged.
                    Object systemService3 = context3.getSystemService("input_method");
                    return (InputMethodManager) systemService3;
                }
                case 25: {
                    final InputMethodHostCompat this_ = (InputMethodHostCompat) target;

                    View view = this_.view;
                    Context context3 = view.getContext();
                    // Performs the same lookup as case 24, for the compat host type.
                    Object systemService3 = context3.getSystemService("input_method");
                    return (InputMethodManager) systemService3;
                }
                case 26: {
                    final InvitesFragment this_ = (InvitesFragment) target;
                    return InvitesFragment.createCompleteUsersAdapter(this_);
                }
                case 27: {
                    InvitesFragment2 this_ = (InvitesFragment2) target;
                    return InvitesFragment2.createCompleteUsersAdapter(this_);
                }
                case 28: {
                    final KeyStorage this_ = (KeyStorage) target;
                    return KeyStorage.createPrefs(this_);
                }
                default: {
                    // Any index outside 0 to 28 lands here. A value of 0.5 gives TRUE, and 0 or a
                    // negative value gives FALSE.
                    return ((Number)((Animatable2) target).getValue()).floatValue() > 0.0f ? Boolean.TRUE : Boolean.FALSE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrowing unchanged means checked exceptions such as InterruptedException from case
            // 11 need no declaration on invoke.
            throw rethrowUnchecked(thrown);
        }
    }

    /** Rethrows the given throwable unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
