/*
 * Builds AuthSessionErrorState for Dagger from a stored provider of ResourceProvider.Extension,
 * which is read on every get call, so each get yields a new state object.
 */
package net.calmelor.feature.auth_impl.presenter.address;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class AuthSessionErrorState_Factory implements Factory<AuthSessionErrorState> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private AuthSessionErrorState_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AuthSessionErrorState get() {
    // The resource dependency is resolved at call time, not when the factory is created.
    return newInstance(resourceProvider.get());
  }

  public static AuthSessionErrorState_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new AuthSessionErrorState_Factory(resourceProvider);
  }

  public static AuthSessionErrorState newInstance(ResourceProvider.Extension resourceProvider) {
    return new AuthSessionErrorState(resourceProvider);
  }
}
