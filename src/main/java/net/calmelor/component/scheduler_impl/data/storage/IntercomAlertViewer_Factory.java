/*
 * Builds IntercomAlertViewer objects for Dagger from an Android Context. create() wraps the
 * Context provider, and each get() takes a Context from it and passes it to newInstance, which
 * calls the constructor.
 */
package net.calmelor.component.scheduler_impl.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntercomAlertViewer_Factory implements Factory<IntercomAlertViewer> {
  private final Provider<Context> contextProvider;

  private IntercomAlertViewer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntercomAlertViewer get() {
    // The Context is requested on every get(), so the provider's own scoping decides whether
    // instances share one Context.
    return newInstance(contextProvider.get());
  }

  public static IntercomAlertViewer_Factory create(Provider<Context> contextProvider) {
    return new IntercomAlertViewer_Factory(contextProvider);
  }

  public static IntercomAlertViewer newInstance(Context context) {
    return new IntercomAlertViewer(context);
  }
}
