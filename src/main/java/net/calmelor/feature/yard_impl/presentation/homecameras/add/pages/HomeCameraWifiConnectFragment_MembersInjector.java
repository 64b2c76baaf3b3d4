/*
 * Sets the injected fields of a HomeCameraWifiConnectFragment: create keeps providers for a
 * ViewModelFactory and an AppConfig, and injectMembers takes one value from each and hands it to
 * the matching static injector, which writes the fragment's field in place.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;

public final class HomeCameraWifiConnectFragment_MembersInjector implements MembersInjector<HomeCameraWifiConnectFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private HomeCameraWifiConnectFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<AppConfig> appConfigProvider) {
    this.factoryProvider = factoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(HomeCameraWifiConnectFragment instance) {
    // Sets factory first, then appConfig, each from its own get call on its provider.
    injectFactory(instance, factoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static MembersInjector<HomeCameraWifiConnectFragment> create(
      Provider<ViewModelFactory> factoryProvider, Provider<AppConfig> appConfigProvider) {
    return new HomeCameraWifiConnectFragment_MembersInjector(factoryProvider, appConfigProvider);
  }

  /**
   * The direct write means the fragment's field cannot be private; it must be reachable from this
   * package.
   */
  public static void injectFactory(HomeCameraWifiConnectFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAppConfig(HomeCameraWifiConnectFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
