/*
 * Provider that builds one of three objects depending on id, taking one dependency from the
 * wrapped provider and another from the module binding's instance. Id 0 goes through
 * Provisions.provide with a new coroutine scope, and id 1 yields a ProcessDataManagerImpl. Any
 * other id yields a RemoteSettingsFetcher, including the 2 that the two-argument constructor
 * chooses.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.settings.RemoteSettingsFetcher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ServiceFactory implements ProviderSource {
    public final int id;
    public final ProviderSource provider;
    public final ModuleBinding module;

    public ServiceFactory(ModuleBinding module, ProviderSource provider, int id) {
        super();
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    public ServiceFactory(ProviderSource provider, ModuleBinding module) {
        // The two-argument form takes the provider first, while the three-argument form takes the
        // module first.
        this(module, provider, 2);
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                // The module instance is cast to a different type in each case: Context for ids 0
                // and 1, CoroutineContext otherwise. A binding of the wrong type raises
                // ClassCastException.
                Context context = (Context)this.module.instance;
                CoroutineContext coroutineContext = (CoroutineContext)this.provider.get();
                SingleCheck singleCheck = new SingleCheck(new SwitchingFunction(20));
                // A new CoroutineScope is made from the provided context on every call in this
                // case.
                CoroutineScope lifecycleScope = CoroutineScopeKt.CoroutineScope(coroutineContext);
                return Provisions.provide(Modules.INSTANCE, singleCheck, lifecycleScope, new LazyProvider(context, 3));
            }
            case 1: {
                Context context = (Context)this.module.instance;
                SettingsProvider settingsProvider = (SettingsProvider)this.provider.get();
                return new ProcessDataManagerImpl(context, settingsProvider);
            }
            default:
                // Here the roles swap: the provider supplies the ApplicationInfo2 and the module
                // instance supplies the CoroutineContext.
                return new RemoteSettingsFetcher(
                    (ApplicationInfo2)this.provider.get(),
                    (CoroutineContext)this.module.instance);
        }
    }
}
