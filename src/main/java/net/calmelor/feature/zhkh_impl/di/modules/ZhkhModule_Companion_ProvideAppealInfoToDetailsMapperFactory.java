/*
 * Wraps the module method that supplies AppealInfoToDetailsMapper in Dagger's Factory interface.
 * get() takes a ResourceProvider.Extension from its provider and calls the static provide method,
 * which delegates to ZhkhModule.Companion. Each get() repeats the lookup and the module call.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.appeal.AppealInfoToDetailsMapper;

public final class ZhkhModule_Companion_ProvideAppealInfoToDetailsMapperFactory implements Factory<AppealInfoToDetailsMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ZhkhModule_Companion_ProvideAppealInfoToDetailsMapperFactory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AppealInfoToDetailsMapper get() {
    return provideAppealInfoToDetailsMapper(resourceProvider.get());
  }

  public static ZhkhModule_Companion_ProvideAppealInfoToDetailsMapperFactory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ZhkhModule_Companion_ProvideAppealInfoToDetailsMapperFactory(resourceProvider);
  }

  public static AppealInfoToDetailsMapper provideAppealInfoToDetailsMapper(
      ResourceProvider.Extension resourceProvider) {
    // A null returned from the module method causes an exception here rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(ZhkhModule.Companion.provideAppealInfoToDetailsMapper(resourceProvider));
  }
}
