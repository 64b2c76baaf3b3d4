/*
 * Sets the appConfig field on an AddressActivity: injectMembers reads an AppConfig from the
 * provider and writes it into the given instance.
 */
package net.calmelor.component.address_impl.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<AppConfig> appConfigProvider;

  private AddressActivity_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // The provider is queried on every injection, so two activities share an AppConfig only if the
    // provider returns a shared one.
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static MembersInjector<AddressActivity> create(Provider<AppConfig> appConfigProvider) {
    return new AddressActivity_MembersInjector(appConfigProvider);
  }

  public static void injectAppConfig(AddressActivity instance, AppConfig appConfig) {
    // The field is written directly, so appConfig must not be private to AddressActivity.
    instance.appConfig = appConfig;
  }
}
