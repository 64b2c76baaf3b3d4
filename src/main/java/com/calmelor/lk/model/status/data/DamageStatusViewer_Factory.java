/*
 * Builds DamageStatusViewer objects from a provider of an Android Context. create wraps the
 * provider, and get passes its Context to the constructor.
 */
package com.calmelor.lk.model.status.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DamageStatusViewer_Factory implements Factory<DamageStatusViewer> {
  private final Provider<Context> contextProvider;

  private DamageStatusViewer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DamageStatusViewer get() {
    // A Context is fetched from the provider for every viewer built, and no viewer is reused.
    return newInstance(contextProvider.get());
  }

  public static DamageStatusViewer_Factory create(Provider<Context> contextProvider) {
    return new DamageStatusViewer_Factory(contextProvider);
  }

  public static DamageStatusViewer newInstance(Context context) {
    return new DamageStatusViewer(context);
  }
}
