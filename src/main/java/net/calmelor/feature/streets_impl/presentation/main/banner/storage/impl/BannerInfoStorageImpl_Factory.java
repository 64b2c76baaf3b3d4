/*
 * Creates a BannerInfoStorageImpl from an Android Context. get() fetches the Context from its
 * provider at call time and builds a new storage object on each call, while newInstance builds one
 * from a Context the caller already holds.
 */
package net.calmelor.feature.streets_impl.presentation.main.banner.storage.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BannerInfoStorageImpl_Factory implements Factory<BannerInfoStorageImpl> {
  private final Provider<Context> contextProvider;

  private BannerInfoStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerInfoStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BannerInfoStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new BannerInfoStorageImpl_Factory(contextProvider);
  }

  public static BannerInfoStorageImpl newInstance(Context context) {
    return new BannerInfoStorageImpl(context);
  }
}
