/*
 * Supplies a ResourceProvider.Extension to Dagger by taking a CommonApi from the held provider and
 * passing it to ServiceQualityAssessmentModule.Companion.provideResourceProvider. The constructor
 * is private, so a factory can only be made through create.
 */
package net.calmelor.feature.service_quality_assessment_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceQualityAssessmentModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  // Read on every get call, not in the constructor, so the CommonApi is fetched only when an
  // extension is requested.
  private final Provider<CommonApi> commonApiProvider;

  private ServiceQualityAssessmentModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static ServiceQualityAssessmentModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new ServiceQualityAssessmentModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // checkNotNullFromProvides throws if the companion method returns null, so a null result fails
    // here instead of reaching the object that depends on it.
    return Preconditions.checkNotNullFromProvides(ServiceQualityAssessmentModule.Companion.provideResourceProvider(commonApi));
  }
}
