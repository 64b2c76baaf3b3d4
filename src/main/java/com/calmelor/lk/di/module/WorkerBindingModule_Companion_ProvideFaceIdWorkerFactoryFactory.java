/*
 * Produces the WorkManager WorkerFactory tied to the face ID feature: get() obtains a
 * FaceIdFeatureApi from the stored provider and passes it to
 * WorkerBindingModule.Companion.provideFaceIdWorkerFactory. A null factory from the module is
 * turned into a NullPointerException at provision time.
 */
package com.calmelor.lk.di.module;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_api.FaceIdFeatureApi;

public final class WorkerBindingModule_Companion_ProvideFaceIdWorkerFactoryFactory implements Factory<WorkerFactory> {
  private final Provider<FaceIdFeatureApi> faceIdFeatureApiProvider;

  private WorkerBindingModule_Companion_ProvideFaceIdWorkerFactoryFactory(
      Provider<FaceIdFeatureApi> faceIdFeatureApiProvider) {
    this.faceIdFeatureApiProvider = faceIdFeatureApiProvider;
  }

  @Override
  public WorkerFactory get() {
    // The feature API is resolved from the provider on every call.
    return provideFaceIdWorkerFactory(faceIdFeatureApiProvider.get());
  }

  public static WorkerBindingModule_Companion_ProvideFaceIdWorkerFactoryFactory create(
      Provider<FaceIdFeatureApi> faceIdFeatureApiProvider) {
    return new WorkerBindingModule_Companion_ProvideFaceIdWorkerFactoryFactory(faceIdFeatureApiProvider);
  }

  /**
   * Usable directly with a FaceIdFeatureApi, bypassing the provider but keeping the null check.
   */
  public static WorkerFactory provideFaceIdWorkerFactory(FaceIdFeatureApi faceIdFeatureApi) {
    return Preconditions.checkNotNullFromProvides(WorkerBindingModule.Companion.provideFaceIdWorkerFactory(faceIdFeatureApi));
  }
}
