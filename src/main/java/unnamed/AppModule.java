/*
 * Registers the app-wide dependency bindings for a Toothpick scope. It binds a session preferences
 * object built from the given Context, an in-memory cache with no expiry tied to the system time
 * source, two named SharedPreferences bindings, a database supplied by a provider, and
 * interface-to-implementation mappings for the local repositories and DAOs. Every binding is
 * declared in the constructor, so all of them exist as soon as the module is installed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.ralravio.core.di.EndpointSharedPreferences;
import io.ralravio.core.di.RalravioSharedPreferences;
import io.ralravio.core.storage.AppDatabase;
import io.ralravio.core.storage.database.ChatsLocalRepositoryImpl;
import io.ralravio.core.storage.database.GroupsLocalRepositoryImpl;
import io.ralravio.core.storage.database.LocalFileRepositoryImpl;
import io.ralravio.core.storage.database.MentionsLocalRepositoryImpl;
import io.ralravio.core.storage.database.NotificationsLocalRepositoryImpl;
import io.ralravio.core.storage.database.OrganizationLocalRepositoryIml;
import io.ralravio.core.storage.database.PostsLocalRepositoryImpl;
import io.ralravio.core.storage.database.PostsLocalRepositoryV2Impl;
import io.ralravio.core.storage.database.PushLocalRepositoryImpl;
import io.ralravio.core.storage.database.RemindersLocalRepositoryImpl;
import io.ralravio.core.storage.database.RichStatusLocalRepositoryImpl;
import io.ralravio.core.storage.database.RosterLocalRepositoryImpl;
import io.ralravio.core.storage.database.SectionsLocalRepositoryImpl;
import io.ralravio.core.storage.database.SocketLocalRepositoryImpl;
import io.ralravio.core.storage.database.UsersLocalRepositoryImpl;
import io.ralravio.core.storage.di.provider.DatabaseProvider;
import io.ralravio.core.storage.di.provider.EndpointSharedPreferencesProvider;
import io.ralravio.core.storage.di.provider.RalravioSharedPreferencesProvider;

import kotlin.jvm.JvmClassMappingKt;

import toothpick.config.Binding;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;

public final class AppModule extends Module {
    public AppModule(Context context) {
        super();
        bind(SessionPreferences.class).toInstance(new SessionPreferences(context));
        Binding.CanBeBound storageBinding = bind(CacheStorage.class);
        TimeSource.Companion environmentCompanion = TimeSource.Companion;
        // toInstance keeps this single cache object, so each injection of CacheStorage gets the
        // same instance; its time source comes from the same getSystem() call used for the
        // TimeSource binding below.
        storageBinding.toInstance(InMemCacheStorage.withoutExpiry(environmentCompanion.getSystem(), new AppActionDispatcher()));
        bind(TimeSource.class).toInstance(environmentCompanion.getSystem());
        // Two SharedPreferences bindings share one type. The qualifier names are what keep them
        // apart, and injection points must ask for RalravioSharedPreferences or
        // EndpointSharedPreferences.
        Binding.CanBeNamed ralravioPreferences = bind(SharedPreferences.class);
        // The KTP CanBeNamed wrapper takes the name as a Kotlin class, so the Java annotation
        // class is converted with getKotlinClass before withName.
        new CanBeNamed<>(ralravioPreferences).withName(JvmClassMappingKt.getKotlinClass(RalravioSharedPreferences.class)).toProvider(JvmClassMappingKt.getKotlinClass(RalravioSharedPreferencesProvider.class)).singleton();
        Binding.CanBeNamed endpointPreferences = bind(SharedPreferences.class);
        new CanBeNamed<>(endpointPreferences).withName(JvmClassMappingKt.getKotlinClass(EndpointSharedPreferences.class)).toProvider(JvmClassMappingKt.getKotlinClass(EndpointSharedPreferencesProvider.class)).singleton();
        // Unlike the two preference bindings, which end in singleton(), the database binding ends
        // in providesSingleton().
        bind(AppDatabase.class).toProvider(DatabaseProvider.class).providesSingleton();
        // These plain to() bindings add no scoping here; whether an instance is shared is left to
        // each implementation class.
        bind(ChatsLocalRepository.class).to(ChatsLocalRepositoryImpl.class);
        bind(GroupsLocalRepository.class).to(GroupsLocalRepositoryImpl.class);
        // Interface and implementation names differ here (file link DAO to local file repository),
        // and this line is the only link between them.
        bind(FileLocalLinkDao.class).to(LocalFileRepositoryImpl.class);
        bind(MentionsDao.class).to(MentionsLocalRepositoryImpl.class);
        bind(NotificationDao.class).to(NotificationsLocalRepositoryImpl.class);
        bind(OrgDataSource.class).to(OrganizationLocalRepositoryIml.class);
        bind(PostsLocalRepository.class).to(PostsLocalRepositoryImpl.class);
        // Two post stores coexist: PostsLocalRepository gets the first implementation and PostsDao
        // the V2 one, so callers get a different class depending on which type they inject.
        bind(PostsDao.class).to(PostsLocalRepositoryV2Impl.class);
        bind(PushDumpRepository.class).to(PushLocalRepositoryImpl.class);
        bind(ReminderStorage.class).to(RemindersLocalRepositoryImpl.class);
        bind(RosterMetaStore.class).to(RosterLocalRepositoryImpl.class);
        bind(SocketRepository.class).to(SocketLocalRepositoryImpl.class);
        bind(UsersLocalRepository.class).to(UsersLocalRepositoryImpl.class);
        bind(RichStatusLocalRepository.class).to(RichStatusLocalRepositoryImpl.class);
        bind(SectionDao.class).to(SectionsLocalRepositoryImpl.class);
    }
}
