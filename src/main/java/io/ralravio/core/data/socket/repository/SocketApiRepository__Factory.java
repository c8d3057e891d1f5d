/*
 * Toothpick factory that builds a SocketApiRepository from a reactive API client, an API service,
 * an error mapper and a dispatcher provider, each resolved from the requesting scope.
 */
package io.ralravio.core.data.socket.repository;

import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ApiService;
import unnamed.RalravioApiRx;

@SuppressWarnings({"UNCHECKED_CAST", "DefaultLocale"})
public final class SocketApiRepository__Factory implements Factory<SocketApiRepository> {
  @Override public SocketApiRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RalravioApiRx socketApi = targetScope.getInstance(RalravioApiRx.class);
    ApiService mentionsApi = targetScope.getInstance(ApiService.class);
    DefaultErrorMapper errorMapper = targetScope.getInstance(DefaultErrorMapper.class);
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
    // Positional arguments follow the constructor order; the ApiService instance is the one held
    // locally as mentionsApi.
    SocketApiRepository socketApiRepository = new SocketApiRepository(socketApi, mentionsApi, errorMapper, dispatcherProvider);
    return socketApiRepository;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // No annotation flag is set, so Toothpick caches nothing for this type and every request creates
  // a new repository.
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
