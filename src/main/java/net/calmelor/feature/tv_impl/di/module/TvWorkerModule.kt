/*
 * Wires TV background work. StartProgramNotificatorWorker.Factory goes into a class-keyed
 * WorkerMaker map, TvWorkerFactory is bound as WorkManager's WorkerFactory, and
 * WorkerFactoryUseCaseImpl backs WorkerFactoryUseCase. The companion builds a
 * WorkerMigrationExecutor from MigrationFactory.
 */
package net.calmelor.feature.tv_impl.di.module

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory

import com.calmelor.di.core.worker.WorkerKey
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor
import com.calmelor.di.core.worker.WorkerMigrationFactory

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.calmelor.feature.tv_api.WorkerFactoryUseCase
import net.calmelor.feature.tv_impl.di.TvFeature
import net.calmelor.feature.tv_impl.domain.worker.MigrationFactory
import net.calmelor.feature.tv_impl.domain.worker.StartProgramNotificatorWorker
import net.calmelor.feature.tv_impl.domain.worker.TvWorkerFactory
import net.calmelor.feature.tv_impl.domain.worker.WorkerFactoryUseCaseImpl
import net.calmelor.feature.tv_impl.domain.worker.WorkerMigrationExecutorCreator

@Module
internal interface TvWorkerModule {

    /**
     * The key names the worker class, and the value is the maker Dagger stores for it.
     */
    @Binds
    @IntoMap
    @WorkerKey(StartProgramNotificatorWorker::class)
    fun bindSynchronizationWorker(maker: StartProgramNotificatorWorker.Factory): WorkerMaker<out ListenableWorker>

    @Binds
    @TvFeature
    fun bindWorkerFactory(vmFactory: TvWorkerFactory): WorkerFactory

    @Binds
    @TvFeature
    fun bindWorkerFactoryUseCase(impl: WorkerFactoryUseCaseImpl): WorkerFactoryUseCase

    companion object {

        /**
         * MigrationFactory is cast to WorkerMigrationFactory, which throws if it is not one. With
         * no scope, each injection makes a new executor.
         */
        @Provides
        fun provideMigrationFactory(impl: MigrationFactory): WorkerMigrationExecutor =
            WorkerMigrationExecutorCreator(impl as WorkerMigrationFactory).create()
    }
}
