/*
 * Supplies the ResultMapper to Dagger by handing a CommonApi to
 * ServiceQualityAssessmentModule.Companion.provideResultMapper. Instances come only from create,
 * because the constructor is private.
 */
package net.calmelor.feature.service_quality_assessment_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceQualityAssessmentModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private ServiceQualityAssessmentModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    // The CommonApi is resolved at call time, and nothing is cached here, so repeated calls return
    // whatever the companion method gives each time.
    return provideResultMapper(commonApiProvider.get());
  }

  public static ServiceQualityAssessmentModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new ServiceQualityAssessmentModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    // This static form takes a CommonApi that has already been resolved, and it applies the same
    // null check that get relies on.
    return Preconditions.checkNotNullFromProvides(ServiceQualityAssessmentModule.Companion.provideResultMapper(commonApi));
  }
}
