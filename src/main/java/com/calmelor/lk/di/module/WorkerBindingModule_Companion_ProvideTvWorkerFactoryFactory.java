/*
 * Gives Dagger the TV feature's WorkManager WorkerFactory by passing a TvFeatureApi from its
 * provider to WorkerBindingModule.Companion.provideTvWorkerFactory, with a null result turned into
 * an exception.
 */
package com.calmelor.lk.di.module;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.tv_api.TvFeatureApi;

public final class WorkerBindingModule_Companion_ProvideTvWorkerFactoryFactory implements Factory<WorkerFactory> {
  private final Provider<TvFeatureApi> tvFeatureApiProvider;

  private WorkerBindingModule_Companion_ProvideTvWorkerFactoryFactory(
      Provider<TvFeatureApi> tvFeatureApiProvider) {
    this.tvFeatureApiProvider = tvFeatureApiProvider;
  }

  @Override
  public WorkerFactory get() {
    // The provider is resolved again on each call, and nothing is kept between calls.
    return provideTvWorkerFactory(tvFeatureApiProvider.get());
  }

  public static WorkerBindingModule_Companion_ProvideTvWorkerFactoryFactory create(
      Provider<TvFeatureApi> tvFeatureApiProvider) {
    return new WorkerBindingModule_Companion_ProvideTvWorkerFactoryFactory(tvFeatureApiProvider);
  }

  /**
   * Static entry for an existing TvFeatureApi; NullPointerException is thrown if the module
   * returns null.
   */
  public static WorkerFactory provideTvWorkerFactory(TvFeatureApi tvFeatureApi) {
    return Preconditions.checkNotNullFromProvides(WorkerBindingModule.Companion.provideTvWorkerFactory(tvFeatureApi));
  }
}
