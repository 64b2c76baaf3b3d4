/*
 * Fills the appConfig field of an existing CallActivity. create keeps an AppConfig provider, and
 * injectMembers fetches one value and writes it through injectAppConfig.
 */
package net.calmelor.feature.call_impl.presenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;

public final class CallActivity_MembersInjector implements MembersInjector<CallActivity> {
  private final Provider<AppConfig> appConfigProvider;

  private CallActivity_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(CallActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static MembersInjector<CallActivity> create(Provider<AppConfig> appConfigProvider) {
    return new CallActivity_MembersInjector(appConfigProvider);
  }

  public static void injectAppConfig(CallActivity instance, AppConfig appConfig) {
    // This is a direct field write, so appConfig must be visible from this package rather than
    // private.
    instance.appConfig = appConfig;
  }
}
