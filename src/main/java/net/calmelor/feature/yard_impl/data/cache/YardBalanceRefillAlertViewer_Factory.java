/*
 * Supplies YardBalanceRefillAlertViewer objects to Dagger. Each get() call takes a Context from
 * the stored provider and hands it to newInstance, which constructs a new viewer, so this factory
 * keeps no instance between calls.
 */
package net.calmelor.feature.yard_impl.data.cache;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class YardBalanceRefillAlertViewer_Factory implements Factory<YardBalanceRefillAlertViewer> {
  private final Provider<Context> contextProvider;

  private YardBalanceRefillAlertViewer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YardBalanceRefillAlertViewer get() {
    // The provider is asked again on each call, so each viewer gets whatever Context it returns at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static YardBalanceRefillAlertViewer_Factory create(Provider<Context> contextProvider) {
    return new YardBalanceRefillAlertViewer_Factory(contextProvider);
  }

  public static YardBalanceRefillAlertViewer newInstance(Context context) {
    return new YardBalanceRefillAlertViewer(context);
  }
}
