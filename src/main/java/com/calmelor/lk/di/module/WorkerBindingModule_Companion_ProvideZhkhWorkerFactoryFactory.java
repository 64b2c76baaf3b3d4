/*
 * Provides the WorkManager WorkerFactory for the Zhkh feature: get() resolves a ZhkhFeatureApi
 * from the stored provider and passes it to
 * WorkerBindingModule.Companion.provideZhkhWorkerFactory, which must return non-null or provision
 * fails.
 */
package com.calmelor.lk.di.module;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_api.ZhkhFeatureApi;

public final class WorkerBindingModule_Companion_ProvideZhkhWorkerFactoryFactory implements Factory<WorkerFactory> {
  private final Provider<ZhkhFeatureApi> zhkhFeatureApiProvider;

  private WorkerBindingModule_Companion_ProvideZhkhWorkerFactoryFactory(
      Provider<ZhkhFeatureApi> zhkhFeatureApiProvider) {
    this.zhkhFeatureApiProvider = zhkhFeatureApiProvider;
  }

  @Override
  public WorkerFactory get() {
    // Every call repeats both the provider lookup and the module call, so this class does no
    // caching of its own.
    return provideZhkhWorkerFactory(zhkhFeatureApiProvider.get());
  }

  public static WorkerBindingModule_Companion_ProvideZhkhWorkerFactoryFactory create(
      Provider<ZhkhFeatureApi> zhkhFeatureApiProvider) {
    return new WorkerBindingModule_Companion_ProvideZhkhWorkerFactoryFactory(zhkhFeatureApiProvider);
  }

  /**
   * Callable with a ZhkhFeatureApi directly; checkNotNullFromProvides throws NullPointerException
   * on a null factory.
   */
  public static WorkerFactory provideZhkhWorkerFactory(ZhkhFeatureApi zhkhFeatureApi) {
    return Preconditions.checkNotNullFromProvides(WorkerBindingModule.Companion.provideZhkhWorkerFactory(zhkhFeatureApi));
  }
}
