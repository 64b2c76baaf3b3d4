/*
 * Sets up WorkManager support for the feature. The upload-files worker's nested Factory goes into
 * a map keyed by worker class, and TechSupportWorkerFactory is bound as the feature's
 * WorkerFactory. A WorkerFactoryUseCase from the public api package is backed by
 * WorkerFactoryUseCaseImpl. A WorkerMigrationExecutor is built from MigrationFactory whenever it
 * is provided.
 */
package net.calmelor.feature.tech_support_impl.di.module

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory

import com.calmelor.di.core.worker.WorkerKey
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.calmelor.feature.tech_support_api.WorkerFactoryUseCase
import net.calmelor.feature.tech_support_impl.di.TechSupportFeature
import net.calmelor.feature.tech_support_impl.domain.usecase.workerfactory.WorkerFactoryUseCaseImpl
import net.calmelor.feature.tech_support_impl.domain.worker.MigrationFactory
import net.calmelor.feature.tech_support_impl.domain.worker.TechSupportUploadFilesWorker
import net.calmelor.feature.tech_support_impl.domain.worker.TechSupportWorkerFactory
import net.calmelor.feature.tech_support_impl.domain.worker.WorkerMigrationExecutorCreator

/**
 * The map value is the worker's Factory typed as WorkerMaker<out ListenableWorker>, not a worker
 * instance, keyed by TechSupportUploadFilesWorker::class. A lookup with any other worker class
 * finds no entry for this worker.
 */
@Module
internal interface TechSupportWorkerModule {

    /**
     * Бинд для кейса по отправке файлов
     */
    @Binds
    @IntoMap
    @WorkerKey(TechSupportUploadFilesWorker::class)
    fun bindTechSupportUploadFilesWorker(worker: TechSupportUploadFilesWorker.Factory): WorkerMaker<out ListenableWorker>

    /**
     * Бинд фабрики воркеров
     */
    @Binds
    @TechSupportFeature
    fun bindWorkerFactory(factory: TechSupportWorkerFactory): WorkerFactory

    /**
     * Бинд кейса использования фабрики воркеров
     */
    @Binds
    @TechSupportFeature
    fun bindWorkerFactoryUseCase(impl: WorkerFactoryUseCaseImpl): WorkerFactoryUseCase

    /**
     * Each call wraps the injected MigrationFactory in a new WorkerMigrationExecutorCreator and
     * returns the executor that its create() builds. The creator itself is not kept after the
     * call.
     */
    companion object {

        /**
         * Создаёт [WorkerMigrationExecutor] из фабрики миграций
         */
        @Provides
        @TechSupportFeature
        fun provideMigrationFactory(impl: MigrationFactory): WorkerMigrationExecutor =
            WorkerMigrationExecutorCreator(impl).create()
    }
}
