/*
 * Builds WorkerFactoryUseCaseImpl objects that wrap an androidx.work WorkerFactory. create() only
 * stores the provider, so nothing is resolved until get() runs; get() then resolves the
 * WorkerFactory and passes it to newInstance.
 */
package net.calmelor.feature.synchronization_impl.domain.usecases.impl;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkerFactoryUseCaseImpl_Factory
        implements Factory<WorkerFactoryUseCaseImpl> {
    private final Provider<WorkerFactory> factoryProvider;

    private WorkerFactoryUseCaseImpl_Factory(Provider<WorkerFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public WorkerFactoryUseCaseImpl get() {
        return newInstance(factoryProvider.get());
    }

    public static WorkerFactoryUseCaseImpl_Factory create(
            Provider<WorkerFactory> factoryProvider) {
        return new WorkerFactoryUseCaseImpl_Factory(factoryProvider);
    }

    /**
     * Constructs the wrapper straight from a WorkerFactory, with no provider involved.
     */
    public static WorkerFactoryUseCaseImpl newInstance(WorkerFactory factory) {
        return new WorkerFactoryUseCaseImpl(factory);
    }
}
