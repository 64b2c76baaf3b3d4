/*
 * Creates ServiceManagementCache objects for Dagger from a provided Android Context. create wraps
 * the provider once, and each get passes a freshly fetched Context to newInstance.
 */
package net.calmelor.feature.personal_account_impl.data.sources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceManagementCache_Factory implements Factory<ServiceManagementCache> {
  private final Provider<Context> contextProvider;

  private ServiceManagementCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceManagementCache get() {
    // The Context is fetched on every call, not at create time, so the cache receives whatever the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static ServiceManagementCache_Factory create(Provider<Context> contextProvider) {
    return new ServiceManagementCache_Factory(contextProvider);
  }

  public static ServiceManagementCache newInstance(Context context) {
    return new ServiceManagementCache(context);
  }
}
