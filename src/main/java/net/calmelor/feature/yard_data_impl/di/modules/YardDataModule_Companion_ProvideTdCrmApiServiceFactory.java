/*
 * Supplies a TdCrmApiService built from the Android Application by
 * YardDataModule.Companion.provideTdCrmApiService. The Application provider is resolved on each
 * get call and handed to the static provide method, which throws NullPointerException if the
 * module method returns null.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.api.TdCrmApiService;

public final class YardDataModule_Companion_ProvideTdCrmApiServiceFactory implements Factory<TdCrmApiService> {
  private final Provider<Application> applicationProvider;

  private YardDataModule_Companion_ProvideTdCrmApiServiceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TdCrmApiService get() {
    // No result is stored, so repeated calls invoke the module method each time.
    return provideTdCrmApiService(applicationProvider.get());
  }

  public static YardDataModule_Companion_ProvideTdCrmApiServiceFactory create(
      Provider<Application> applicationProvider) {
    return new YardDataModule_Companion_ProvideTdCrmApiServiceFactory(applicationProvider);
  }

  /**
   * Also callable without a factory instance when an Application is already at hand.
   */
  public static TdCrmApiService provideTdCrmApiService(Application application) {
    return Preconditions.checkNotNullFromProvides(YardDataModule.Companion.provideTdCrmApiService(application));
  }
}
