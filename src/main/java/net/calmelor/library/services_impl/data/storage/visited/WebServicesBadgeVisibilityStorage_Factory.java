/*
 * Builds a WebServicesBadgeVisibilityStorage from a Context taken out of an injected provider.
 */
package net.calmelor.library.services_impl.data.storage.visited;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebServicesBadgeVisibilityStorage_Factory implements Factory<WebServicesBadgeVisibilityStorage> {
  private final Provider<Context> contextProvider;

  private WebServicesBadgeVisibilityStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebServicesBadgeVisibilityStorage get() {
    // Each get() fetches a Context from the provider and returns a new storage, so two calls yield
    // two distinct instances.
    return newInstance(contextProvider.get());
  }

  public static WebServicesBadgeVisibilityStorage_Factory create(
      Provider<Context> contextProvider) {
    return new WebServicesBadgeVisibilityStorage_Factory(contextProvider);
  }

  /**
   * Direct construction path that takes a ready Context instead of going through the provider.
   */
  public static WebServicesBadgeVisibilityStorage newInstance(Context context) {
    return new WebServicesBadgeVisibilityStorage(context);
  }
}
