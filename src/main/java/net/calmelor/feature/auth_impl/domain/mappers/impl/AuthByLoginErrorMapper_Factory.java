/*
 * Builds AuthByLoginErrorMapper instances for Dagger from a stored provider of
 * ResourceProvider.Extension, which is read on every get call, so each get returns a new mapper.
 */
package net.calmelor.feature.auth_impl.domain.mappers.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class AuthByLoginErrorMapper_Factory implements Factory<AuthByLoginErrorMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private AuthByLoginErrorMapper_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AuthByLoginErrorMapper get() {
    // Nothing is cached: each call asks the provider again and builds a separate mapper through
    // newInstance.
    return newInstance(resourceProvider.get());
  }

  public static AuthByLoginErrorMapper_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new AuthByLoginErrorMapper_Factory(resourceProvider);
  }

  public static AuthByLoginErrorMapper newInstance(ResourceProvider.Extension resourceProvider) {
    return new AuthByLoginErrorMapper(resourceProvider);
  }
}
