/*
 * Builds EquipmentBundleCreator, whose only dependency is the GetCurrentEquipmentListUseCase
 * interface rather than a repository. The factory stores a provider for that use case, and get
 * resolves it and passes it to newInstance, which calls the constructor.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.domain.processing.GetCurrentEquipmentListUseCase;

public final class EquipmentBundleCreator_Factory implements Factory<EquipmentBundleCreator> {
  /**
   * Typed to the interface, so whichever implementation the graph binds for
   * GetCurrentEquipmentListUseCase is what the creator receives.
   */
  private final Provider<GetCurrentEquipmentListUseCase> getCurrentEquipmentListUseCaseProvider;

  private EquipmentBundleCreator_Factory(
      Provider<GetCurrentEquipmentListUseCase> getCurrentEquipmentListUseCaseProvider) {
    this.getCurrentEquipmentListUseCaseProvider = getCurrentEquipmentListUseCaseProvider;
  }

  @Override
  public EquipmentBundleCreator get() {
    return newInstance(getCurrentEquipmentListUseCaseProvider.get());
  }

  public static EquipmentBundleCreator_Factory create(
      Provider<GetCurrentEquipmentListUseCase> getCurrentEquipmentListUseCaseProvider) {
    return new EquipmentBundleCreator_Factory(getCurrentEquipmentListUseCaseProvider);
  }

  public static EquipmentBundleCreator newInstance(
      GetCurrentEquipmentListUseCase getCurrentEquipmentListUseCase) {
    return new EquipmentBundleCreator(getCurrentEquipmentListUseCase);
  }
}
