/*
 * Creates CinemaCacheViewer objects from an Android Context: create wraps a Context provider, get
 * resolves that provider on every call and passes the result to newInstance, which runs the
 * constructor, so each get returns a separate viewer.
 */
package net.calmelor.feature.cinema_impl.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CinemaCacheViewer_Factory implements Factory<CinemaCacheViewer> {
  private final Provider<Context> contextProvider;

  private CinemaCacheViewer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CinemaCacheViewer get() {
    return newInstance(contextProvider.get());
  }

  public static CinemaCacheViewer_Factory create(Provider<Context> contextProvider) {
    return new CinemaCacheViewer_Factory(contextProvider);
  }

  public static CinemaCacheViewer newInstance(Context context) {
    return new CinemaCacheViewer(context);
  }
}
