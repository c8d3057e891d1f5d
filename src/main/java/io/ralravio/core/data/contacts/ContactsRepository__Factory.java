/*
 * Builds a ContactsRepository from the given Toothpick scope. It resolves ten dependencies,
 * covering schedulers, the users repository, two API types, an error mapper, a dispatcher
 * provider, roster metadata mapping and storage, and two invite mappers. It then passes them to
 * the constructor in that order. None of these lookups use a name. The target scope is the scope
 * passed in, and every annotation query returns false.
 */
package io.ralravio.core.data.contacts;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SchedulersProvider;
import unnamed.DispatcherProvider;

@SuppressWarnings("ALL")
public final class ContactsRepository__Factory implements Factory<ContactsRepository> {

  @Override public ContactsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup goes through targetScope, so every dependency comes from the same scope the
    // factory resolves against.
    SchedulersProvider param0 = targetScope.getInstance(SchedulersProvider.class);
    @SuppressWarnings("bag")
    io.ralravio.core.data.user.repository.UsersRepository param1 = targetScope.getInstance(io.ralravio.core.data.user.repository.UsersRepository.class);
    @SuppressWarnings("bag")
    unnamed.RalravioApiRx param2 = targetScope.getInstance(unnamed.RalravioApiRx.class);
    @SuppressWarnings("bag")
    unnamed.ApiService param3 = targetScope.getInstance(unnamed.ApiService.class);
    @SuppressWarnings("bag")
    io.ralravio.core.network.mapper.DefaultErrorMapper param4 = targetScope.getInstance(io.ralravio.core.network.mapper.DefaultErrorMapper.class);
    // The fully qualified name refers to the same DispatcherProvider type that is imported above.
    @SuppressWarnings("bag")
    unnamed.DispatcherProvider param5 = targetScope.getInstance(unnamed.DispatcherProvider.class);
    @SuppressWarnings("bag")
    io.ralravio.core.data.mappers.RosterMetaMapper param6 = targetScope.getInstance(io.ralravio.core.data.mappers.RosterMetaMapper.class);
    @SuppressWarnings("bag")
    unnamed.RosterMetaStore param7 = targetScope.getInstance(unnamed.RosterMetaStore.class);
    @SuppressWarnings("bag")
    io.ralravio.core.data.contacts.mapper.InviteMapper param8 = targetScope.getInstance(io.ralravio.core.data.contacts.mapper.InviteMapper.class);
    @SuppressWarnings("bag")
    io.ralravio.core.data.contacts.mapper.InviteAcceptInfoMapper param9 = targetScope.getInstance(io.ralravio.core.data.contacts.mapper.InviteAcceptInfoMapper.class);
    // The ten arguments are positional, so param0 through param9 must stay in the same order as
    // the ContactsRepository constructor's parameters.
    @SuppressWarnings("bag")
    io.ralravio.core.data.contacts.ContactsRepository param10 = new io.ralravio.core.data.contacts.ContactsRepository(param0, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    return param10;
  }

  /**
   * Returning the passed-in scope means dependencies resolve from whichever scope asked for the
   * repository.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The five annotation queries all return false, so this factory reports no releasable, scope or
   * singleton marking to Toothpick.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
