/*
 * Builds WorkerFactory objects from two inputs: a map from each ListenableWorker class to a
 * provider of its WorkerMaker, and a WorkerMigrationExecutor. create stores both providers without
 * resolving them. get resolves the map first, then the executor, and hands both to newInstance,
 * which constructs a new WorkerFactory on each call.
 */
package com.calmelor.di.core.worker;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class WorkerFactory_Factory implements Factory<WorkerFactory> {
    /**
     * The map's values are providers of makers rather than makers, so the map itself holds no
     * built WorkerMaker.
     */
    private final Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider;

    private final Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider;

    private WorkerFactory_Factory(Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider, Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
        this.workerFactoriesProvider = workerFactoriesProvider;
        this.workerMigrationExecutorProvider = workerMigrationExecutorProvider;
    }

    @Override
    public WorkerFactory get() {
        // Argument order matches the WorkerFactory constructor: map first, executor second.
        return newInstance(workerFactoriesProvider.get(), workerMigrationExecutorProvider.get());
    }

    public static WorkerFactory_Factory create(Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider, Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
        return new WorkerFactory_Factory(workerFactoriesProvider, workerMigrationExecutorProvider);
    }

    public static WorkerFactory newInstance(Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> workerFactories, WorkerMigrationExecutor workerMigrationExecutor) {
        return new WorkerFactory(workerFactories, workerMigrationExecutor);
    }
}
