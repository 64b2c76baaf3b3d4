/*
 * Supplies GetMenuItemsForSettingsUseCaseImpl objects wired with a MenuItemsBuilder, a
 * NotificationsFeatureApi and a ProfileMenuItemsFactory. The static create method stores one
 * provider per dependency, and each get() resolves them and forwards the results through
 * newInstance to the constructor.
 */
package net.calmelor.feature.profile_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.profile_impl.data.builders.MenuItemsBuilder;
import net.calmelor.feature.profile_impl.presenter.factory.ProfileMenuItemsFactory;

public final class GetMenuItemsForSettingsUseCaseImpl_Factory implements Factory<GetMenuItemsForSettingsUseCaseImpl> {
  private final Provider<MenuItemsBuilder> menuItemsBuilderProvider;

  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  private final Provider<ProfileMenuItemsFactory> factoryProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same order the
   * use case constructor expects its arguments.
   */
  private GetMenuItemsForSettingsUseCaseImpl_Factory(Provider<MenuItemsBuilder> menuItemsBuilderProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<ProfileMenuItemsFactory> factoryProvider) {
    this.menuItemsBuilderProvider = menuItemsBuilderProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GetMenuItemsForSettingsUseCaseImpl get() {
    // Each call yields a new use case object, and all three providers are asked again every time,
    // in builder, notifications, factory order.
    return newInstance(menuItemsBuilderProvider.get(), notificationsFeatureApiProvider.get(), factoryProvider.get());
  }

  public static GetMenuItemsForSettingsUseCaseImpl_Factory create(
      Provider<MenuItemsBuilder> menuItemsBuilderProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<ProfileMenuItemsFactory> factoryProvider) {
    return new GetMenuItemsForSettingsUseCaseImpl_Factory(menuItemsBuilderProvider, notificationsFeatureApiProvider, factoryProvider);
  }

  public static GetMenuItemsForSettingsUseCaseImpl newInstance(MenuItemsBuilder menuItemsBuilder,
      NotificationsFeatureApi notificationsFeatureApi, ProfileMenuItemsFactory factory) {
    return new GetMenuItemsForSettingsUseCaseImpl(menuItemsBuilder, notificationsFeatureApi, factory);
  }
}
