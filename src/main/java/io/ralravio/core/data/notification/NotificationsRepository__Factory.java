/*
 * Toothpick factory that builds a NotificationsRepository from nine dependencies resolved in the
 * given scope. All but one are looked up by type alone. The coroutine scope is looked up by type
 * plus a qualifier name, matching the @CoroutineBackgroundScope constructor parameter. The
 * annotation flags are all false, and each createInstance call constructs a new object.
 */
package io.ralravio.core.data.notification;

import android.content.Context;

import io.ralravio.core.data.mappers.NotificationMapper;
import io.ralravio.core.data.notification.mapper.PayloadMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.IconLoader;
import unnamed.NotificationController;
import unnamed.NotificationDao;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationsRepository__Factory implements Factory<NotificationsRepository> {
  @Override public NotificationsRepository createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    Context param1 = scope1.getInstance(Context.class);
    NotificationDao param2 = scope1.getInstance(NotificationDao.class);
    NotificationMapper param3 = scope1.getInstance(NotificationMapper.class);
    PayloadMapper param4 = scope1.getInstance(PayloadMapper.class);
    NotificationController param5 = scope1.getInstance(NotificationController.class);
    IconLoader param6 = scope1.getInstance(IconLoader.class);
    DispatcherProvider param7 = scope1.getInstance(DispatcherProvider.class);
    DefaultErrorMapper param8 = scope1.getInstance(DefaultErrorMapper.class);
    // The string is the qualifier annotation's fully qualified name. The scope must hold a
    // CoroutineScope bound under that name; an unnamed CoroutineScope binding would not be found
    // here.
    CoroutineScope param9 = scope1.getInstance(CoroutineScope.class, "io.ralravio.coroutines.CoroutineBackgroundScope");
    // Argument order follows the constructor: context, dao, the two mappers, controller, icon
    // loader, dispatchers, error mapper, then the background scope.
    return new NotificationsRepository(param1, param2, param3, param4, param5, param6, param7, param8, param9);
  }

  /**
   * Returns the caller's scope unchanged, so resolution is not redirected elsewhere.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
