/*
 * Creates GrantInviteStateBuilderImpl for Dagger: create stores a Provider of
 * ResourceProvider.Extension, and get resolves it on each call and passes it to newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.grantinvite;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class GrantInviteStateBuilderImpl_Factory implements Factory<GrantInviteStateBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private GrantInviteStateBuilderImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GrantInviteStateBuilderImpl get() {
    // Every call builds a new state builder. The provider is asked for the Extension at that
    // moment, not when the factory is built.
    return newInstance(resourceProvider.get());
  }

  public static GrantInviteStateBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new GrantInviteStateBuilderImpl_Factory(resourceProvider);
  }

  public static GrantInviteStateBuilderImpl newInstance(
      ResourceProvider.Extension resourceProvider) {
    return new GrantInviteStateBuilderImpl(resourceProvider);
  }
}
