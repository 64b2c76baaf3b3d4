/*
 * Supplies AppealCommentRequestBuilder objects to Dagger. The factory holds a provider of
 * ResourceProvider.Extension, and each get() pulls a value from it and passes it to newInstance,
 * which calls the builder's constructor.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class AppealCommentRequestBuilder_Factory implements Factory<AppealCommentRequestBuilder> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  /**
   * Private, so the factory can only be made through create, and the provider reference stays
   * fixed for the factory's lifetime.
   */
  private AppealCommentRequestBuilder_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AppealCommentRequestBuilder get() {
    return newInstance(resourceProvider.get());
  }

  public static AppealCommentRequestBuilder_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new AppealCommentRequestBuilder_Factory(resourceProvider);
  }

  public static AppealCommentRequestBuilder newInstance(ResourceProvider.Extension resourceProvider) {
    return new AppealCommentRequestBuilder(resourceProvider);
  }
}
