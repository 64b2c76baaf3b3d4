/*
 * Injects the ViewModelFactory into a NotificationsMenuFragment. injectMembers reads the stored
 * provider on each call and assigns the result through injectFactory, which can also be called
 * directly with a ready factory.
 */
package net.calmelor.feature.notifications_impl.presenter.menu;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationsMenuFragment_MembersInjector implements MembersInjector<NotificationsMenuFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private NotificationsMenuFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(NotificationsMenuFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<NotificationsMenuFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new NotificationsMenuFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(NotificationsMenuFragment instance, ViewModelFactory factory) {
    // This writes the field directly, so the fragment's factory field must not be private.
    instance.factory = factory;
  }
}
