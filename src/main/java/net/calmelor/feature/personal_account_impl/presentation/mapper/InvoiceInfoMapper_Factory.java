/*
 * Builds InvoiceInfoMapper objects for Dagger from a provider of ResourceProvider.Extension; each
 * get call fetches an extension and passes it to newInstance, which constructs a new mapper.
 */
package net.calmelor.feature.personal_account_impl.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class InvoiceInfoMapper_Factory implements Factory<InvoiceInfoMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private InvoiceInfoMapper_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InvoiceInfoMapper get() {
    // The extension is fetched at call time rather than when the factory is created, so each
    // mapper gets whatever the provider returns at that moment.
    return newInstance(resourceProvider.get());
  }

  public static InvoiceInfoMapper_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new InvoiceInfoMapper_Factory(resourceProvider);
  }

  public static InvoiceInfoMapper newInstance(ResourceProvider.Extension resourceProvider) {
    return new InvoiceInfoMapper(resourceProvider);
  }
}
