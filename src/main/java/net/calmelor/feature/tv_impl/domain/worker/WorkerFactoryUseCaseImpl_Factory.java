/*
 * Creates WorkerFactoryUseCaseImpl around an androidx WorkerFactory taken from a Dagger provider;
 * create() stores the provider and each get() queries it anew, so every returned use case wraps
 * whatever WorkerFactory the provider gives at that call.
 */
package net.calmelor.feature.tv_impl.domain.worker;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkerFactoryUseCaseImpl_Factory implements Factory<WorkerFactoryUseCaseImpl> {
  private final Provider<WorkerFactory> factoryProvider;

  private WorkerFactoryUseCaseImpl_Factory(Provider<WorkerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WorkerFactoryUseCaseImpl get() {
    return newInstance(factoryProvider.get());
  }

  public static WorkerFactoryUseCaseImpl_Factory create(Provider<WorkerFactory> factoryProvider) {
    return new WorkerFactoryUseCaseImpl_Factory(factoryProvider);
  }

  public static WorkerFactoryUseCaseImpl newInstance(WorkerFactory factory) {
    return new WorkerFactoryUseCaseImpl(factory);
  }
}
