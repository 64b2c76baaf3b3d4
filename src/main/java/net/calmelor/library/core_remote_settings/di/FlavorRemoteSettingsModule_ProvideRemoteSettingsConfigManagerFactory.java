/*
 * Turns the module's provideRemoteSettingsConfigManager method into a factory that takes a Context
 * and a FirebaseRemoteConfig from Providers. The remote settings component calls the static method
 * directly, passing its cached Context and config. get instead resolves the stored Providers
 * first.
 */
package net.calmelor.library.core_remote_settings.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class FlavorRemoteSettingsModule_ProvideRemoteSettingsConfigManagerFactory implements Factory<RemoteSettingsConfigManager> {
  private final FlavorRemoteSettingsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfig> fbProvider;

  private FlavorRemoteSettingsModule_ProvideRemoteSettingsConfigManagerFactory(
      FlavorRemoteSettingsModule module, Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> fbProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fbProvider = fbProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Both Providers are read on each call, Context before config, matching the module method's
    // parameter order.
    return provideRemoteSettingsConfigManager(module, contextProvider.get(), fbProvider.get());
  }

  public static FlavorRemoteSettingsModule_ProvideRemoteSettingsConfigManagerFactory create(
      FlavorRemoteSettingsModule module, Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> fbProvider) {
    return new FlavorRemoteSettingsModule_ProvideRemoteSettingsConfigManagerFactory(module, contextProvider, fbProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteSettingsConfigManager(
      FlavorRemoteSettingsModule instance, Context context, FirebaseRemoteConfig fb) {
    // A null result from the module throws here instead of reaching RemoteConfigApiImpl or other
    // users of the manager.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSettingsConfigManager(context, fb));
  }
}
