/*
 * Supplies AppealCommentRequestBuilder to the Dagger graph. It resolves a
 * ResourceProvider.Extension and passes it to the matching method on ZhkhModule.Companion. Only
 * the dependency provider is stored, so every get() resolves it again and asks the module for a
 * new result.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentRequestBuilder;

public final class ZhkhModule_Companion_ProvideAppealCommentRequestBuilderFactory implements Factory<AppealCommentRequestBuilder> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ZhkhModule_Companion_ProvideAppealCommentRequestBuilderFactory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AppealCommentRequestBuilder get() {
    return provideAppealCommentRequestBuilder(resourceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static ZhkhModule_Companion_ProvideAppealCommentRequestBuilderFactory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ZhkhModule_Companion_ProvideAppealCommentRequestBuilderFactory(resourceProvider);
  }

  public static AppealCommentRequestBuilder provideAppealCommentRequestBuilder(
      ResourceProvider.Extension resourceProvider) {
    // Throws instead of returning when the module method yields null.
    return Preconditions.checkNotNullFromProvides(ZhkhModule.Companion.provideAppealCommentRequestBuilder(resourceProvider));
  }
}
