/*
 * Delivers a FaceIdFeatureApi by passing the Application from appProvider to the module's
 * provideFaceId on every get(). The factory holds only the module and that provider, so it keeps
 * no state between calls.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_api.FaceIdFeatureApi;

public final class AppDaggerModule_ProvideFaceIdFactory implements Factory<FaceIdFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideFaceIdFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FaceIdFeatureApi get() {
    return provideFaceId(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideFaceIdFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideFaceIdFactory(module, appProvider);
  }

  /**
   * A null FaceIdFeatureApi from the module is turned into a NullPointerException here, so callers
   * of this method never receive null.
   */
  public static FaceIdFeatureApi provideFaceId(AppDaggerModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaceId(app));
  }
}
