/*
 * Constructs RemoteSettingsConfigManager from a FirebaseRemoteConfig and an Android Context. Both
 * are taken from Providers when get is called. create only stores the Providers, so no Firebase or
 * Context lookup happens until get runs.
 */
package net.calmelor.library.core_remote_settings;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteSettingsConfigManager_Factory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<Context> contextProvider;

  private RemoteSettingsConfigManager_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<Context> contextProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Each get builds a new manager. The remote settings component in this document does not take
    // this path; it gets its manager from the flavor module's provide method.
    return newInstance(firebaseRemoteConfigProvider.get(), contextProvider.get());
  }

  public static RemoteSettingsConfigManager_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<Context> contextProvider) {
    return new RemoteSettingsConfigManager_Factory(firebaseRemoteConfigProvider, contextProvider);
  }

  public static RemoteSettingsConfigManager newInstance(FirebaseRemoteConfig firebaseRemoteConfig,
      Context context) {
    return new RemoteSettingsConfigManager(firebaseRemoteConfig, context);
  }
}
