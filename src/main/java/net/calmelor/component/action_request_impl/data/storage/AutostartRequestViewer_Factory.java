/*
 * Builds an AutostartRequestViewer from a Context supplied by a provider. get() resolves the
 * Context on every call and constructs a new viewer each time, while create() only stores the
 * provider.
 */
package net.calmelor.component.action_request_impl.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutostartRequestViewer_Factory implements Factory<AutostartRequestViewer> {
  private final Provider<Context> contextProvider;

  private AutostartRequestViewer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AutostartRequestViewer get() {
    return newInstance(contextProvider.get());
  }

  public static AutostartRequestViewer_Factory create(Provider<Context> contextProvider) {
    return new AutostartRequestViewer_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context.
   */
  public static AutostartRequestViewer newInstance(Context context) {
    return new AutostartRequestViewer(context);
  }
}
