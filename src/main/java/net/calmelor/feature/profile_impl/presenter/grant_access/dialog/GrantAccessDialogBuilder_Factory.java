/*
 * Builds GrantAccessDialogBuilder objects for Dagger: create wraps a provider of the resource
 * extension, and each get call resolves that provider and passes the value to newInstance, which
 * calls the builder's constructor.
 */
package net.calmelor.feature.profile_impl.presenter.grant_access.dialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class GrantAccessDialogBuilder_Factory implements Factory<GrantAccessDialogBuilder> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private GrantAccessDialogBuilder_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GrantAccessDialogBuilder get() {
    // The provider is read on every call rather than when the factory is created, so each get call
    // constructs a new builder.
    return newInstance(resourceProvider.get());
  }

  public static GrantAccessDialogBuilder_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new GrantAccessDialogBuilder_Factory(resourceProvider);
  }

  public static GrantAccessDialogBuilder newInstance(ResourceProvider.Extension resourceProvider) {
    return new GrantAccessDialogBuilder(resourceProvider);
  }
}
