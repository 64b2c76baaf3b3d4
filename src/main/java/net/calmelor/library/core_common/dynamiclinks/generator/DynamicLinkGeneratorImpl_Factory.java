/*
 * Supplies DynamicLinkGeneratorImpl instances. get() asks the stored provider for a
 * PublicApiService and builds a new generator with it on every call, so whether the service is
 * shared depends on that provider. newInstance builds one directly from a service that is already
 * available.
 */
package net.calmelor.library.core_common.dynamiclinks.generator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_common.api.PublicApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicLinkGeneratorImpl_Factory implements Factory<DynamicLinkGeneratorImpl> {
  private final Provider<PublicApiService> apiServiceProvider;

  private DynamicLinkGeneratorImpl_Factory(Provider<PublicApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DynamicLinkGeneratorImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static DynamicLinkGeneratorImpl_Factory create(
      Provider<PublicApiService> apiServiceProvider) {
    // The only way to construct the factory; the provider is not called until get().
    return new DynamicLinkGeneratorImpl_Factory(apiServiceProvider);
  }

  public static DynamicLinkGeneratorImpl newInstance(PublicApiService apiService) {
    return new DynamicLinkGeneratorImpl(apiService);
  }
}
