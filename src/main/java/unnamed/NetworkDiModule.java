/*
 * Registers the network layer's bindings in a Toothpick module: the cookie store, Gson, health and
 * diagnostics helpers, the event bus, feature toggles, HTTP clients, Retrofit instances and one
 * provider per API interface. Bindings marked singleton or providesSingleton yield one object per
 * scope that installs this module; the rest are left to their provider classes. Several
 * OkHttpClient and Retrofit bindings differ only by the qualifier annotation class given to
 * withName. An injection point must carry the matching annotation to get a named variant.
 */
package unnamed;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.google.gson.Gson;

import io.ralravio.core.di.EitherFrontendRetrofit;
import io.ralravio.core.di.EitherOkHttp;
import io.ralravio.core.di.EitherRetrofit;
import io.ralravio.core.di.GlideOkHttp;
import io.ralravio.core.di.RxRetrofit;
import io.ralravio.core.network.auth.cookie.EncryptedPrefsCookiePersistor;
import io.ralravio.core.network.budget.SyncBudgetProviderImpl;
import io.ralravio.core.network.di.GsonProvider;
import io.ralravio.core.network.di.api.AuthApiProvider;
import io.ralravio.core.network.di.api.AuthApiRxProvider;
import io.ralravio.core.network.di.api.BookmarkApiProvider;
import io.ralravio.core.network.di.api.BookmarkApiRxProvider;
import io.ralravio.core.network.di.api.ChatApiProvider;
import io.ralravio.core.network.di.api.ChatApiRxProvider;
import io.ralravio.core.network.di.api.ChatApiV2Provider;
import io.ralravio.core.network.di.api.EitherFrontendRetrofitProvider;
import io.ralravio.core.network.di.api.EitherOkHttpClientProvider;
import io.ralravio.core.network.di.api.EitherRetrofitProvider;
import io.ralravio.core.network.di.api.FileApiV2Provider;
import io.ralravio.core.network.di.api.FileRalravioApiProvider;
import io.ralravio.core.network.di.api.FileRalravioApiRxProvider;
import io.ralravio.core.network.di.api.FrontendApiProvider;
import io.ralravio.core.network.di.api.GlideOkHttpClientProvider;
import io.ralravio.core.network.di.api.KeyringApiProvider;
import io.ralravio.core.network.di.api.OkHttpClientProvider;
import io.ralravio.core.network.di.api.RalravioApiProvider;
import io.ralravio.core.network.di.api.RalravioApiRxProvider;
import io.ralravio.core.network.di.api.RalravioCallApiProvider;
import io.ralravio.core.network.di.api.PersistentCookieJarProvider;
import io.ralravio.core.network.di.api.PollApiProvider;
import io.ralravio.core.network.di.api.PollApiRxProvider;
import io.ralravio.core.network.di.api.PostApiProvider;
import io.ralravio.core.network.di.api.PostApiRxProvider;
import io.ralravio.core.network.di.api.PostApiV2Provider;
import io.ralravio.core.network.di.api.PresenceApiProvider;
import io.ralravio.core.network.di.api.PresenceApiRxProvider;
import io.ralravio.core.network.di.api.ProfileApiProvider;
import io.ralravio.core.network.di.api.ProfileApiRxProvider;
import io.ralravio.core.network.di.api.ReactionsApiProvider;
import io.ralravio.core.network.di.api.ReactionsApiRxProvider;
import io.ralravio.core.network.di.api.ReminderApiProvider;
import io.ralravio.core.network.di.api.ReminderApiRxProvider;
import io.ralravio.core.network.di.api.RetrofitProviderRx;
import io.ralravio.core.network.di.api.TagsApiProvider;
import io.ralravio.core.network.di.api.TagsApiRxProvider;
import io.ralravio.core.network.di.api.UserStorageApiProvider;
import io.ralravio.core.network.di.api.UserStorageApiRxProvider;
import io.ralravio.core.network.di.api.XCallSessionApiProvider;
import io.ralravio.core.network.diagnostics.HttpDiagnostics;
import io.ralravio.core.network.health.BackendHealthTracker;
import io.ralravio.core.network.health.HttpHealthReporter;
import io.ralravio.core.system.network.NetworkMonitorImpl;

import java.util.Objects;

import kotlin.jvm.JvmClassMappingKt;

import retrofit2.Retrofit;

import toothpick.config.Module;
import io.ralravio.core.featuretoggles.FlipperToggleValueSource;
import io.ralravio.core.featuretoggles.LocalTogglesStorage;
import io.ralravio.core.featuretoggles.impl.DevFeatureTogglesManager;
import io.ralravio.di.provider.FeatureTogglesManagerProvider;
import io.ralravio.di.provider.MutableFeatureTogglesManagerProvider;
import toothpick.ktp.binding.CanBeNamed;
import okhttp3.OkHttpClient;

public final class NetworkDiModule extends Module {
    public NetworkDiModule(Context context) {
        // A null context throws here, when the module is built, rather than at a later injection.
        context.getClass();
        // CanBeNamed wraps the plain Binding so the Kotlin-style singleton call binds
        // EncryptedPrefsCookiePersistor to itself with one instance per scope.
        new CanBeNamed(Objects.requireNonNull(bind(EncryptedPrefsCookiePersistor.class))).singleton();
        // providesSingleton keeps the first jar the provider returns, so every injection of
        // PersistentCookieJar gets that same jar.
        bind(PersistentCookieJar.class).toProvider(PersistentCookieJarProvider.class).providesSingleton();
        bind(Gson.class).toProvider(GsonProvider.class).providesSingleton();
        // The tracker, reporter and diagnostics are each bound to their own class as singletons,
        // so each injection of one of them sees the same instance within the scope.
        new CanBeNamed(Objects.requireNonNull(bind(BackendHealthTracker.class))).singleton();
        new CanBeNamed(Objects.requireNonNull(bind(HttpHealthReporter.class))).singleton();
        new CanBeNamed(Objects.requireNonNull(bind(HttpDiagnostics.class))).singleton();
        // The app's one event bus: the authenticator posts to it, the socket client and the chat
        // screens read and post to the same instance.
        bind(EventBus.class).toInstance(new EventBus());
        // The feature toggles that the health tracker and the screens read, and the settings screen
        // edits: one manager behind both views.
        bind(ItemPredicate.class).to(FlipperToggleValueSource.class);
        bind(ToggleOverridesStorage.class).to(LocalTogglesStorage.class);
        // Bound to itself as a singleton; the ItemFilter and SelectionView provider bindings below
        // carry no scope of their own.
        bind(DevFeatureTogglesManager.class).singleton();
        bind(ItemFilter.class).toProvider(FeatureTogglesManagerProvider.class);
        bind(SelectionView.class).toProvider(MutableFeatureTogglesManagerProvider.class);
        // The unnamed OkHttpClient, given to injection points that ask for OkHttpClient with no
        // qualifier.
        bind(OkHttpClient.class).toProvider(OkHttpClientProvider.class).providesSingleton();
        // withName takes the KClass of GlideOkHttp, converted from the Java class by
        // JvmClassMappingKt.getKotlinClass, and registers a separate singleton client under that
        // qualifier. The next line does the same for EitherOkHttp.
        new CanBeNamed(Objects.requireNonNull(bind(OkHttpClient.class))).withName(JvmClassMappingKt.getKotlinClass(GlideOkHttp.class)).toProvider(JvmClassMappingKt.getKotlinClass(GlideOkHttpClientProvider.class)).providesSingleton();
        new CanBeNamed(Objects.requireNonNull(bind(OkHttpClient.class))).withName(JvmClassMappingKt.getKotlinClass(EitherOkHttp.class)).toProvider(JvmClassMappingKt.getKotlinClass(EitherOkHttpClientProvider.class)).providesSingleton();
        // Three named Retrofit singletons follow, keyed by EitherRetrofit, EitherFrontendRetrofit
        // and RxRetrofit. This module has no unnamed Retrofit binding, so an injection without one
        // of these qualifiers finds none here.
        new CanBeNamed(Objects.requireNonNull(bind(Retrofit.class))).withName(JvmClassMappingKt.getKotlinClass(EitherRetrofit.class)).toProvider(JvmClassMappingKt.getKotlinClass(EitherRetrofitProvider.class)).providesSingleton();
        new CanBeNamed(Objects.requireNonNull(bind(Retrofit.class))).withName(JvmClassMappingKt.getKotlinClass(EitherFrontendRetrofit.class)).toProvider(JvmClassMappingKt.getKotlinClass(EitherFrontendRetrofitProvider.class)).providesSingleton();
        new CanBeNamed(Objects.requireNonNull(bind(Retrofit.class))).withName(JvmClassMappingKt.getKotlinClass(RxRetrofit.class)).toProvider(JvmClassMappingKt.getKotlinClass(RetrofitProviderRx.class)).providesSingleton();
        // Many API interfaces are bound in pairs, one through a plain provider and one through an
        // Rx provider, with extra V2 interfaces for files, posts and chat. None is scoped here, so
        // whether an API object is reused depends on its provider class.
        bind(AuthService.class).toProvider(AuthApiProvider.class);
        bind(AuthApi.class).toProvider(AuthApiRxProvider.class);
        bind(ApiService.class).toProvider(RalravioApiProvider.class);
        bind(RalravioApiRx.class).toProvider(RalravioApiRxProvider.class);
        bind(BookmarkService.class).toProvider(BookmarkApiProvider.class);
        bind(BookmarkApiRx.class).toProvider(BookmarkApiRxProvider.class);
        // CallApi and XCallSessionApi, like KeyringApi and FrontendApi below, each have a single
        // provider with no Rx counterpart.
        bind(CallApi.class).toProvider(RalravioCallApiProvider.class);
        bind(XCallSessionApi.class).toProvider(XCallSessionApiProvider.class);
        bind(FileRalravioApi.class).toProvider(FileRalravioApiProvider.class);
        bind(FileRalravioApiRx.class).toProvider(FileRalravioApiRxProvider.class);
        bind(FileApiV2.class).toProvider(FileApiV2Provider.class);
        bind(ChatTagsApi2.class).toProvider(TagsApiProvider.class);
        bind(ChatTagsApi.class).toProvider(TagsApiRxProvider.class);
        bind(PostApi.class).toProvider(PostApiProvider.class);
        bind(PostApiRx.class).toProvider(PostApiRxProvider.class);
        bind(PostApiV2.class).toProvider(PostApiV2Provider.class);
        bind(VoteApi.class).toProvider(PollApiProvider.class);
        bind(PollApiRx.class).toProvider(PollApiRxProvider.class);
        bind(MessageReactionApi.class).toProvider(ReactionsApiProvider.class);
        bind(ReactionsApiRx.class).toProvider(ReactionsApiRxProvider.class);
        bind(AccountApi.class).toProvider(ProfileApiProvider.class);
        bind(AccountApiRx.class).toProvider(ProfileApiRxProvider.class);
        bind(ChatApi.class).toProvider(ChatApiProvider.class);
        bind(ChatApiRx.class).toProvider(ChatApiRxProvider.class);
        bind(ChatApiV2.class).toProvider(ChatApiV2Provider.class);
        bind(ReminderApi.class).toProvider(ReminderApiProvider.class);
        bind(ReminderApi2.class).toProvider(ReminderApiRxProvider.class);
        bind(PresenceApi.class).toProvider(PresenceApiProvider.class);
        bind(PresenceApiRx.class).toProvider(PresenceApiRxProvider.class);
        bind(UserStorageApi.class).toProvider(UserStorageApiProvider.class);
        bind(UserStorageApiRx.class).toProvider(UserStorageApiRxProvider.class);
        bind(KeyringApi.class).toProvider(KeyringApiProvider.class);
        bind(FrontendApi.class).toProvider(FrontendApiProvider.class);
        // The monitor and sync budget implementations are singletons, so each injection of
        // NetworkMonitor or SyncBudgetProvider in the scope gets one shared object.
        bind(NetworkMonitor.class).to(NetworkMonitorImpl.class).singleton();
        bind(SyncBudgetProvider.class).to(SyncBudgetProviderImpl.class).singleton();
    }
}
