/*
 * Supplies SendConnectionFormUseCaseImpl instances through Dagger's Factory interface, combining a
 * ProcessingConnectionRepository with a ResourceProvider.Extension. create() captures both
 * providers, and get() resolves them on each request. newInstance() passes them to the use case
 * constructor with the repository first and the extension second.
 */
package net.calmelor.feature.promotions_impl.domain.address.cases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class SendConnectionFormUseCaseImpl_Factory implements Factory<SendConnectionFormUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> processingConnectionRepositoryProvider;

  /**
   * Despite its name, this field is a Provider that wraps a ResourceProvider.Extension. Its get()
   * yields the extension that becomes the second constructor argument.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private SendConnectionFormUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> processingConnectionRepositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.processingConnectionRepositoryProvider = processingConnectionRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SendConnectionFormUseCaseImpl get() {
    // The repository is resolved before the resource extension because Java evaluates arguments
    // left to right. If the first provider throws, the second is never queried.
    return newInstance(processingConnectionRepositoryProvider.get(), resourceProvider.get());
  }

  public static SendConnectionFormUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> processingConnectionRepositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new SendConnectionFormUseCaseImpl_Factory(processingConnectionRepositoryProvider, resourceProvider);
  }

  public static SendConnectionFormUseCaseImpl newInstance(
      ProcessingConnectionRepository processingConnectionRepository,
      ResourceProvider.Extension resourceProvider) {
    return new SendConnectionFormUseCaseImpl(processingConnectionRepository, resourceProvider);
  }
}
