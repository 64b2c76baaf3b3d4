/*
 * Creates CombineTariffsAndBalanceResultUseCaseImpl objects from a CoroutineDispatcher and a
 * ResourceProvider.Extension via Dagger's Factory interface. create() keeps the two providers, and
 * every get() resolves both and passes them, dispatcher first, to newInstance(), which calls the
 * constructor.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import net.calmelor.common.ResourceProvider;

public final class CombineTariffsAndBalanceResultUseCaseImpl_Factory implements Factory<CombineTariffsAndBalanceResultUseCaseImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Typed as the nested ResourceProvider.Extension, not ResourceProvider itself; Dagger matches
   * exact types, so a binding for the outer type would not satisfy it.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private CombineTariffsAndBalanceResultUseCaseImpl_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CombineTariffsAndBalanceResultUseCaseImpl get() {
    // Both providers are read on every call, so this factory never reuses a use case object.
    return newInstance(dispatcherProvider.get(), resourceProvider.get());
  }

  public static CombineTariffsAndBalanceResultUseCaseImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new CombineTariffsAndBalanceResultUseCaseImpl_Factory(dispatcherProvider, resourceProvider);
  }

  public static CombineTariffsAndBalanceResultUseCaseImpl newInstance(
      CoroutineDispatcher dispatcher, ResourceProvider.Extension resourceProvider) {
    return new CombineTariffsAndBalanceResultUseCaseImpl(dispatcher, resourceProvider);
  }
}
