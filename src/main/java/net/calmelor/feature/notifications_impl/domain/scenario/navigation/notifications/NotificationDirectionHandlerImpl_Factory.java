/*
 * Builds NotificationDirectionHandlerImpl objects for Dagger from a NavigationApi provider: create
 * stores the provider, and get resolves a NavigationApi from it and passes it to newInstance,
 * which invokes the handler constructor.
 */
package net.calmelor.feature.notifications_impl.domain.scenario.navigation.notifications;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;

public final class NotificationDirectionHandlerImpl_Factory implements Factory<NotificationDirectionHandlerImpl> {
  private final Provider<NavigationApi> navigationApiProvider;

  private NotificationDirectionHandlerImpl_Factory(Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public NotificationDirectionHandlerImpl get() {
    // A new handler is made per call, and the provider is consulted again each time rather than
    // cached here.
    return newInstance(navigationApiProvider.get());
  }

  public static NotificationDirectionHandlerImpl_Factory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new NotificationDirectionHandlerImpl_Factory(navigationApiProvider);
  }

  public static NotificationDirectionHandlerImpl newInstance(NavigationApi navigationApi) {
    return new NotificationDirectionHandlerImpl(navigationApi);
  }
}
