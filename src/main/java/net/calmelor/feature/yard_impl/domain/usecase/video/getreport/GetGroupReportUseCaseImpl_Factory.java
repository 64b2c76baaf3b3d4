/*
 * Supplies GetGroupReportUseCaseImpl to Dagger by resolving a YardDataFeatureApi provider on every
 * get() and passing the value through newInstance() to the constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.video.getreport;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetGroupReportUseCaseImpl_Factory implements Factory<GetGroupReportUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetGroupReportUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetGroupReportUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  /**
   * Only wraps the provider, and nothing is resolved until get() is called on the returned
   * factory.
   */
  public static GetGroupReportUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetGroupReportUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetGroupReportUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetGroupReportUseCaseImpl(yardDataFeatureApi);
  }
}
