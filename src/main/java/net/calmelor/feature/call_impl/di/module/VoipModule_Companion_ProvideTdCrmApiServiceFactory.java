/*
 * Turns the Application into a TdCrmApiService. get() reads the Application from its provider,
 * passes it to VoipModule.Companion.provideTdCrmApiService and requires a non-null result. This
 * service is one of the inputs taken by the TdCrmApiManager factory above.
 */
package net.calmelor.feature.call_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.api.TdCrmApiService;

public final class VoipModule_Companion_ProvideTdCrmApiServiceFactory implements Factory<TdCrmApiService> {
  private final Provider<Application> applicationProvider;

  private VoipModule_Companion_ProvideTdCrmApiServiceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TdCrmApiService get() {
    return provideTdCrmApiService(applicationProvider.get());
  }

  public static VoipModule_Companion_ProvideTdCrmApiServiceFactory create(
      Provider<Application> applicationProvider) {
    return new VoipModule_Companion_ProvideTdCrmApiServiceFactory(applicationProvider);
  }

  public static TdCrmApiService provideTdCrmApiService(Application application) {
    // A null return from the module method raises NullPointerException here, so dependants never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(VoipModule.Companion.provideTdCrmApiService(application));
  }
}
