/*
 * Builds RootPageFactory objects for Dagger from four providers: the Application, a HomeFragment,
 * a ServicesFragment and the RemoteSettingsConfigManager. create wraps the providers, get pulls
 * one value from each, and newInstance passes them to the RootPageFactory constructor in a fixed
 * order.
 */
package com.calmelor.lk.ui.root;

import android.app.Application;

import com.calmelor.lk.ui.root.screens.home.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.services_impl.presentation.ServicesFragment;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class RootPageFactory_Factory implements Factory<RootPageFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<HomeFragment> homeFragmentProvider;

  private final Provider<ServicesFragment> servicesFragmentProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  /**
   * Private, so this factory is obtained only through create; the providers are stored here and
   * not called.
   */
  private RootPageFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<ServicesFragment> servicesFragmentProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.homeFragmentProvider = homeFragmentProvider;
    this.servicesFragmentProvider = servicesFragmentProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public RootPageFactory get() {
    // Every call asks all four providers again, so each RootPageFactory receives whatever fragment
    // instances the providers return at that moment, not ones cached by this factory.
    return newInstance(
        applicationProvider.get(),
        homeFragmentProvider.get(),
        servicesFragmentProvider.get(),
        remoteSettingsConfigManagerProvider.get());
  }

  public static RootPageFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<ServicesFragment> servicesFragmentProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new RootPageFactory_Factory(
        applicationProvider,
        homeFragmentProvider,
        servicesFragmentProvider,
        remoteSettingsConfigManagerProvider);
  }

  /**
   * Lets a caller build a RootPageFactory directly from ready values without providers; the
   * argument order must match the RootPageFactory constructor.
   */
  public static RootPageFactory newInstance(
      Application application,
      HomeFragment homeFragment,
      ServicesFragment servicesFragment,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new RootPageFactory(
        application, homeFragment, servicesFragment, remoteSettingsConfigManager);
  }
}
