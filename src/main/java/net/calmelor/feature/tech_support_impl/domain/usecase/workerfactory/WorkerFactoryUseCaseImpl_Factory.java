/*
 * Builds WorkerFactoryUseCaseImpl instances for Dagger. The factory keeps a provider of
 * WorkManager's WorkerFactory, and each get() call asks that provider for a factory and passes it
 * to the use case constructor through newInstance().
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.workerfactory;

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
    // A new use case is built on every call, and the WorkerFactory is read from the provider at
    // that moment.
    return newInstance(factoryProvider.get());
  }

  public static WorkerFactoryUseCaseImpl_Factory create(Provider<WorkerFactory> factoryProvider) {
    return new WorkerFactoryUseCaseImpl_Factory(factoryProvider);
  }

  public static WorkerFactoryUseCaseImpl newInstance(WorkerFactory factory) {
    return new WorkerFactoryUseCaseImpl(factory);
  }
}
