/*
 * Supplies DynamicLinkHandlerImpl instances. Each get() call pulls a PublicApiService from the
 * stored provider and builds a new handler, so whether the service is reused depends on that
 * provider. newInstance lets a caller that already has a service skip the provider.
 */
package net.calmelor.library.core_common.dynamiclinks.handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_common.api.PublicApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicLinkHandlerImpl_Factory implements Factory<DynamicLinkHandlerImpl> {
  private final Provider<PublicApiService> apiServiceProvider;

  private DynamicLinkHandlerImpl_Factory(Provider<PublicApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DynamicLinkHandlerImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static DynamicLinkHandlerImpl_Factory create(
      Provider<PublicApiService> apiServiceProvider) {
    // The provider is only stored here; it is first called in get().
    return new DynamicLinkHandlerImpl_Factory(apiServiceProvider);
  }

  public static DynamicLinkHandlerImpl newInstance(PublicApiService apiService) {
    return new DynamicLinkHandlerImpl(apiService);
  }
}
