/*
 * Creates AliasOnboardingStorageImpl objects from an Android Context supplied by a provider;
 * create wraps the provider, and every get reads a Context from it and builds a new storage
 * through newInstance, with no instance kept between calls.
 */
package net.calmelor.component.personalization_impl.data.storages.mmkv;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AliasOnboardingStorageImpl_Factory implements Factory<AliasOnboardingStorageImpl> {
  private final Provider<Context> contextProvider;

  private AliasOnboardingStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AliasOnboardingStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AliasOnboardingStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new AliasOnboardingStorageImpl_Factory(contextProvider);
  }

  public static AliasOnboardingStorageImpl newInstance(Context context) {
    return new AliasOnboardingStorageImpl(context);
  }
}
