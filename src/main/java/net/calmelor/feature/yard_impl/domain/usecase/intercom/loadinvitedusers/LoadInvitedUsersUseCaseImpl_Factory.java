/*
 * Provides LoadInvitedUsersUseCaseImpl instances to Dagger by resolving a stored Provider of
 * YardDataFeatureApi on every get and passing the value to the use case constructor through
 * newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.loadinvitedusers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class LoadInvitedUsersUseCaseImpl_Factory implements Factory<LoadInvitedUsersUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private LoadInvitedUsersUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public LoadInvitedUsersUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  /**
   * This is the only way to construct the factory, since its constructor is private; the provider
   * is stored as given, without a null check.
   */
  public static LoadInvitedUsersUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new LoadInvitedUsersUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static LoadInvitedUsersUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new LoadInvitedUsersUseCaseImpl(yardDataFeatureApi);
  }
}
