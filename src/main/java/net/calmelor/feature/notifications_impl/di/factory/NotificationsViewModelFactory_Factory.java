/*
 * Supplies NotificationsViewModelFactory instances from a provider of a map that links each
 * ViewModel class to a javax.inject provider for that ViewModel. create() stores the map provider.
 * Each get() reads the map afresh and wraps it in a new factory, so this class caches nothing.
 * newInstance builds a factory directly from a map the caller already has.
 */
package net.calmelor.feature.notifications_impl.di.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class NotificationsViewModelFactory_Factory implements Factory<NotificationsViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private NotificationsViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public NotificationsViewModelFactory get() {
    // The map is requested on every call, so whether successive factories share one map depends
    // entirely on how creatorsProvider is scoped.
    return newInstance(creatorsProvider.get());
  }

  public static NotificationsViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new NotificationsViewModelFactory_Factory(creatorsProvider);
  }

  public static NotificationsViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new NotificationsViewModelFactory(creators);
  }
}
