/*
 * Holds the collaborators used to judge connectivity: a network-availability source, a value
 * store, an optional network-state source and an enabled-state source. Callers can pass any
 * leading run of these, and the shorter constructors hand a bit mask to the synthetic constructor,
 * which builds each missing one from the application context and the user scope. The scope is only
 * used for building those defaults and is not kept.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConnectivityChecker {
    public final Context context;
    public final AppValueSource<Boolean> isNetworkAvailable;
    public final ValueStore store;
    public final AppValueSource<NetworkState> dataSource;
    public final AppValueSource<Boolean> isEnabled;

   // Fills in the arguments whose bit is set in defaults.
   public ConnectivityChecker(Context context, UserScope userLifecycleScope, AppValueSource isNetworkAvailable, ValueStore store, AppValueSource dataSource, AppValueSource isEnabled, int defaults, DefaultConstructorMarker marker) {
      // Bits 4, 8, 0x10 and 0x20 map to the third through sixth arguments. For example, 56 is 8 +
      // 16 + 32, which keeps the given availability source and builds the other three. Each
      // default needs a non-null application context, or requireNonNull throws.
      this(context, userLifecycleScope,
            (defaults & 4) != 0 ? new NetworkAvailabilitySource(Objects.requireNonNull(context.getApplicationContext()), userLifecycleScope) : isNetworkAvailable,
            (defaults & 8) != 0 ? new ValueStore(Objects.requireNonNull(context.getApplicationContext()), userLifecycleScope) : store,
            (defaults & 0x10) != 0 ? defaultDataSource(context, userLifecycleScope) : dataSource,
            (defaults & 0x20) != 0 ? new EnabledStateSource(Objects.requireNonNull(context.getApplicationContext()), userLifecycleScope) : isEnabled);
   }

   private static AppValueSource defaultDataSource(Context context, UserScope userLifecycleScope) {
      // A network-state source is only built below API 28. On newer systems dataSource stays null,
      // so readers of that field must allow for null.
      if (Build.VERSION.SDK_INT < 28) {
         Context applicationContext = context.getApplicationContext();
         String tag = NetworkStateLog.TAG;
         return new NetworkStateSource(applicationContext, userLifecycleScope);
      }
      return null;
   }

   public ConnectivityChecker(Context context, UserScope userLifecycleScope) {
      // 60 is 4 + 8 + 16 + 32, so all four collaborators are defaulted.
      this(context, userLifecycleScope, (AppValueSource)null, (ValueStore)null, (AppValueSource)null, (AppValueSource)null, 60, (DefaultConstructorMarker)null);
   }

   public ConnectivityChecker(Context context, UserScope userLifecycleScope, AppValueSource<Boolean> isNetworkAvailable) {
      // 56 leaves out bit 4, so the passed availability source is kept.
      this(context, userLifecycleScope, isNetworkAvailable, (ValueStore)null, (AppValueSource)null, (AppValueSource)null, 56, (DefaultConstructorMarker)null);
   }

   public ConnectivityChecker(Context context, UserScope userLifecycleScope, AppValueSource<Boolean> isNetworkAvailable, ValueStore store) {
      // 48 is 16 + 32, so only the data source and enabled source are built.
      this(context, userLifecycleScope, isNetworkAvailable, store, (AppValueSource)null, (AppValueSource)null, 48, (DefaultConstructorMarker)null);
   }

   public ConnectivityChecker(Context context, UserScope userLifecycleScope, AppValueSource<Boolean> isNetworkAvailable, ValueStore store, AppValueSource<NetworkState> dataSource) {
      // 32 defaults only the enabled-state source.
      this(context, userLifecycleScope, isNetworkAvailable, store, dataSource, (AppValueSource)null, 32, (DefaultConstructorMarker)null);
   }

   /**
    * This is the full constructor. It stores what it is given, nulls included, and drops
    * userLifecycleScope.
    */
   public ConnectivityChecker(Context context, UserScope userLifecycleScope, AppValueSource<Boolean> isNetworkAvailable, ValueStore store, AppValueSource<NetworkState> dataSource, AppValueSource<Boolean> isEnabled) {
      super();
      this.context = context;
      this.isNetworkAvailable = isNetworkAvailable;
      this.store = store;
      this.dataSource = dataSource;
      this.isEnabled = isEnabled;
   }
}
