/*
 * Creates a ShareVideoStateBuilderImpl from a ResourceProvider.Extension obtained through
 * resourceProvider. get resolves that dependency and delegates to newInstance.
 */
package net.calmelor.feature.yard_share_video_impl.presentation.state;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ShareVideoStateBuilderImpl_Factory implements Factory<ShareVideoStateBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ShareVideoStateBuilderImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ShareVideoStateBuilderImpl get() {
    // The provider is asked again on every get, so whether builders share one Extension depends on
    // the provider's scope.
    return newInstance(resourceProvider.get());
  }

  public static ShareVideoStateBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ShareVideoStateBuilderImpl_Factory(resourceProvider);
  }

  public static ShareVideoStateBuilderImpl newInstance(
      ResourceProvider.Extension resourceProvider) {
    return new ShareVideoStateBuilderImpl(resourceProvider);
  }
}
