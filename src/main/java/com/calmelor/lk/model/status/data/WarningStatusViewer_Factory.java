/*
 * Builds WarningStatusViewer objects from a provider of an Android Context. create wraps the
 * provider, and get hands its Context to the constructor.
 */
package com.calmelor.lk.model.status.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WarningStatusViewer_Factory implements Factory<WarningStatusViewer> {
  private final Provider<Context> contextProvider;

  private WarningStatusViewer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WarningStatusViewer get() {
    // A Context is fetched from the provider for every viewer built, and no viewer is reused.
    return newInstance(contextProvider.get());
  }

  public static WarningStatusViewer_Factory create(Provider<Context> contextProvider) {
    return new WarningStatusViewer_Factory(contextProvider);
  }

  public static WarningStatusViewer newInstance(Context context) {
    return new WarningStatusViewer(context);
  }
}
