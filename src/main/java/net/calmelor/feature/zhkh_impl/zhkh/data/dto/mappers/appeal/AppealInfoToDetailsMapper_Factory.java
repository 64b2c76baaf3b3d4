/*
 * Builds AppealInfoToDetailsMapper from a ResourceProvider.Extension: create wraps the provider,
 * and get resolves it and passes the result to newInstance, which calls the mapper's constructor.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.appeal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class AppealInfoToDetailsMapper_Factory
    implements Factory<AppealInfoToDetailsMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private AppealInfoToDetailsMapper_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AppealInfoToDetailsMapper get() {
    // A new mapper on each call; the resource extension is fetched from the provider every time,
    // so whether it is shared follows that binding's scope.
    return newInstance(resourceProvider.get());
  }

  public static AppealInfoToDetailsMapper_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new AppealInfoToDetailsMapper_Factory(resourceProvider);
  }

  public static AppealInfoToDetailsMapper newInstance(
      ResourceProvider.Extension resourceProvider) {
    return new AppealInfoToDetailsMapper(resourceProvider);
  }
}
