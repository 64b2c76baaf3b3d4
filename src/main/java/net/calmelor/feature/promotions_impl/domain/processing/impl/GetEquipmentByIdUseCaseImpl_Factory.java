/*
 * Supplies GetEquipmentByIdUseCaseImpl. A provider of ProcessingConnectionRepository is kept,
 * resolved once per get call, and passed through newInstance to the constructor.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class GetEquipmentByIdUseCaseImpl_Factory implements Factory<GetEquipmentByIdUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repoProvider;

  private GetEquipmentByIdUseCaseImpl_Factory(Provider<ProcessingConnectionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetEquipmentByIdUseCaseImpl get() {
    // Nothing is cached, so repeated calls build separate use case objects.
    return newInstance(repoProvider.get());
  }

  public static GetEquipmentByIdUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repoProvider) {
    return new GetEquipmentByIdUseCaseImpl_Factory(repoProvider);
  }

  public static GetEquipmentByIdUseCaseImpl newInstance(ProcessingConnectionRepository repo) {
    return new GetEquipmentByIdUseCaseImpl(repo);
  }
}
