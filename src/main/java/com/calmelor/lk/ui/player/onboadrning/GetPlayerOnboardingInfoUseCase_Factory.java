/*
 * Supplies GetPlayerOnboardingInfoUseCase objects to a Dagger graph by wrapping a single provider
 * of ResourceProvider.Extension. The static create method builds the factory, and get or
 * newInstance then builds the use case.
 */
package com.calmelor.lk.ui.player.onboadrning;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class GetPlayerOnboardingInfoUseCase_Factory implements Factory<GetPlayerOnboardingInfoUseCase> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private GetPlayerOnboardingInfoUseCase_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetPlayerOnboardingInfoUseCase get() {
    // Each call asks the provider again and constructs a new use case, so this factory never
    // caches a result between calls.
    return newInstance(resourceProvider.get());
  }

  public static GetPlayerOnboardingInfoUseCase_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new GetPlayerOnboardingInfoUseCase_Factory(resourceProvider);
  }

  public static GetPlayerOnboardingInfoUseCase newInstance(ResourceProvider.Extension resourceProvider) {
    return new GetPlayerOnboardingInfoUseCase(resourceProvider);
  }
}
