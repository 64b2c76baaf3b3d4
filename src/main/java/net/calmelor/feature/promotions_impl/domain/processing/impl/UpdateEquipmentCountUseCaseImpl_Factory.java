/*
 * Supplies UpdateEquipmentCountUseCaseImpl for Dagger from one ProcessingConnectionRepository
 * provider, which is resolved in get() and handed to newInstance() to construct the use case.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class UpdateEquipmentCountUseCaseImpl_Factory implements Factory<UpdateEquipmentCountUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repoProvider;

  private UpdateEquipmentCountUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateEquipmentCountUseCaseImpl get() {
    // Each call asks the provider again and builds a new use case, so separate calls return
    // distinct objects.
    return newInstance(repoProvider.get());
  }

  public static UpdateEquipmentCountUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repoProvider) {
    // The only way to make this factory, since the constructor is private.
    return new UpdateEquipmentCountUseCaseImpl_Factory(repoProvider);
  }

  public static UpdateEquipmentCountUseCaseImpl newInstance(
      ProcessingConnectionRepository repo) {
    return new UpdateEquipmentCountUseCaseImpl(repo);
  }
}
