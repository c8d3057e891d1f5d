/*
 * Supplies values on demand: each instance holds a fixed index, and invoke switches on it.
 * Depending on the index it returns a constant, a newly built object, a value from a shared holder
 * or a dependency scope, or throws for locals that must be provided. Indexes 19 to 21 compute
 * booleans from android.os.Build fields at each call.
 */
package unnamed;

import android.os.Build;

import com.google.gson.Gson;

import io.ralravio.platform.IncomingCallNotifier;
import io.ralravio.platform.IncomingCallService;
import io.ralravio.push.hms.HmsRalravioService;

import java.util.Objects;

import toothpick.ktp.KTP;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {
    public final int providerIndex;

    public DefaultProvider(int i) {
        this.providerIndex = i;
    }

    /**
     * The result depends only on providerIndex, fixed at construction. Cases that use new build a
     * fresh object on every call, so cases 11 and 12 return a different Gson each time.
     */
    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.providerIndex) {
            case 0:
                DefaultsHolder.companion.getClass();
                // Reads the holder's current value at call time rather than at construction, so
                // later changes to it are seen.
                return DefaultsHolder.current.value;
            case 1:
                return HmsRalravioService.openBackgroundScope();
            case 2:
                // Indexes 2 and 28 throw instead of returning, so reading a local that was never
                // provided fails with this message.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 3:
                MainDispatcher mainDispatcher = x43.a;
                return q56.a.t1();
            case 4:
                return (ProvidedDefault) ProvidedDefaults.lazyValue.getValue();
            case 5:
                IncomingCallService.Companion companion = IncomingCallService.Companion;
                // Resolves the notifier through the Toothpick scope named "app scope" on every
                // call.
                return (IncomingCallNotifier) KTP.INSTANCE.openScope("app scope").getInstance(IncomingCallNotifier.class);
            case 6:
                StaticLocal indicationLocal = IndicationLocals.local;
                return Unit.INSTANCE;
            case 7:
                DynamicLocal disabledLocal = DisabledFlagLocals.local;
                return Boolean.FALSE;
            case 8:
                DynamicLocal nullLocal = NullDefaultLocals.local;
                return null;
            case 9:
                ProvidableLocal enabledLocal = EnabledFlagLocals.local;
                return Boolean.TRUE;
            case 10:
                return new d73(48.0f);
            case 11:
                // Starts from a new config with baseFlag cleared and the preferred naming policy.
                // requireNonNull throws NullPointerException if that policy is null.
                GsonConfig gsonConfig = new GsonConfig();
                gsonConfig.baseFlag = false;
                NamingPolicy fieldNamingPolicy = NamingPolicy.preferred;
                Objects.requireNonNull(fieldNamingPolicy);
                gsonConfig.namingPolicy = fieldNamingPolicy;
                return new Gson(gsonConfig);
            case 12:
                // Builds a separate Gson from a config made from the lazily created primary Gson
                // with derivedFlag set, rather than returning the primary instance.
                Object value = GsonProvider2.primaryLazy.getValue();
                value.getClass();
                Gson gson = (Gson) value;
                GsonConfig gsonConfig2 = new GsonConfig(gson);
                gsonConfig2.derivedFlag = true;
                return new Gson(gsonConfig2);
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Boolean.TRUE;
            case 19:
                DeviceInfo deviceInfo = DeviceChecks.instance;
                // String.equals is case-sensitive, so only the exact lowercase brand yields true.
                return Boolean.valueOf(Build.BRAND.equals("robolectric"));
            case 20:
                DeviceInfo deviceInfo2 = DeviceChecks.instance;
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 21:
                DeviceInfo deviceInfo3 = DeviceChecks.instance;
                Build.BRAND.equals("google");
                // The returned value is true only when Build.PRODUCT exactly equals one of these
                // four names.
                String[] strArr = {"frankel", "blazer", "mustang", "rango"};
                return Boolean.valueOf(ArraysKt.toList(strArr).contains(Build.PRODUCT));
            case 22:
                return new UiNode(false, 0, 3, null);
            case 23:
                return new IntPair(0, 0);
            case 24:
                LayoutHost.Companion layoutHostCompanion = LayoutHost.Companion;
                return Unit.INSTANCE;
            case 25:
                return new LazyLayoutInfo(0, 0);
            case 26:
                DynamicLocal configLocal = ConfigLocals.local;
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            // Any index outside 0 to 28, including negative ones, reaches this branch and yields
            // null.
            default:
                StaticLocal ownerLocal = OwnerLocals.local;
                return null;
        }
    }
}
