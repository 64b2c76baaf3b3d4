/*
 * Builds WorkerFactoryUseCaseImpl instances for dependency injection by pulling a WorkerFactory
 * from a stored provider each time get is called; create wraps the provider, and newInstance is
 * the shared construction path.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkerFactoryUseCaseImpl_Factory implements Factory<WorkerFactoryUseCaseImpl> {
  private final Provider<WorkerFactory> factoryProvider;

  private WorkerFactoryUseCaseImpl_Factory(
      Provider<WorkerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WorkerFactoryUseCaseImpl get() {
    // Routes through newInstance, so a constructor change needs editing in one place only.
    return newInstance(factoryProvider.get());
  }

  public static WorkerFactoryUseCaseImpl_Factory create(
      Provider<WorkerFactory> factoryProvider) {
    return new WorkerFactoryUseCaseImpl_Factory(factoryProvider);
  }

  public static WorkerFactoryUseCaseImpl newInstance(WorkerFactory factory) {
    return new WorkerFactoryUseCaseImpl(factory);
  }
}
