/*
 * Builds a ProcessingErrorState from a ResourceProvider.Extension that it takes from the stored
 * provider at the moment get() runs. create() only stores that provider, so nothing is resolved
 * before the first get().
 */
package net.calmelor.feature.promotions_impl.presenter.processing.error_state;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ProcessingErrorState_Factory implements Factory<ProcessingErrorState> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ProcessingErrorState_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProcessingErrorState get() {
    // Each call builds a new ProcessingErrorState, and nothing is cached in this factory.
    return newInstance(resourceProvider.get());
  }

  public static ProcessingErrorState_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new ProcessingErrorState_Factory(resourceProvider);
  }

  public static ProcessingErrorState newInstance(ResourceProvider.Extension resourceProvider) {
    return new ProcessingErrorState(resourceProvider);
  }
}
