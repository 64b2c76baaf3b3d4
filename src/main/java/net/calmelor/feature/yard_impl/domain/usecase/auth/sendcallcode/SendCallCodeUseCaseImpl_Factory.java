/*
 * Produces SendCallCodeUseCaseImpl instances for Dagger from a stored Provider of
 * YardDataFeatureApi, resolving the API through that provider at each get and passing it to
 * newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.sendcallcode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class SendCallCodeUseCaseImpl_Factory implements Factory<SendCallCodeUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private SendCallCodeUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public SendCallCodeUseCaseImpl get() {
    // Returns a new SendCallCodeUseCaseImpl on every call, because newInstance always runs the
    // constructor. The factory keeps nothing between calls except the provider.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static SendCallCodeUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new SendCallCodeUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static SendCallCodeUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new SendCallCodeUseCaseImpl(yardDataFeatureApi);
  }
}
