/*
 * Wires the feature's background work into Dagger: worker factories are added to a map keyed by
 * worker class, and the feature's WorkerFactory and WorkerFactoryUseCase are bound to their
 * implementations. A WorkerMigrationExecutor is also provided, built from MigrationFactory through
 * WorkerMigrationExecutorCreator.
 */
package net.calmelor.feature.zhkh_impl.di.modules

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory

import com.calmelor.di.core.worker.WorkerKey
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.calmelor.feature.zhkh_api.WorkerFactoryUseCase
import net.calmelor.feature.zhkh_impl.di.components.ZhkhFeature
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.WorkerFactoryUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentRemoveWorker
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentUploadWorker
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.MigrationFactory
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.WorkerMigrationExecutorCreator
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.ZhkhWorkerFactory

@Module
internal interface ZhkhWorkerModule {

    /**
     * Each worker is registered through its Factory rather than the worker itself, so a worker can
     * be created from the factory when WorkManager asks for it.
     */
    @Binds
    @IntoMap
    @WorkerKey(AppealAttachmentUploadWorker::class)
    fun bindAppealAttachmentUploadWorker(maker: AppealAttachmentUploadWorker.Factory): WorkerMaker<out ListenableWorker>


    /**
     * The key must be the worker class, matching how AppealAttachmentUploadWorker is keyed above.
     */
    @Binds
    @IntoMap
    @WorkerKey(AppealAttachmentRemoveWorker::class)
    fun bindAppealAttachmentRemoveWorker(maker: AppealAttachmentRemoveWorker.Factory):
            WorkerMaker<out ListenableWorker>

    @Binds
    @ZhkhFeature
    fun bindWorkerFactoryUseCase(scenario: WorkerFactoryUseCaseImpl): WorkerFactoryUseCase

    /**
     * ZhkhWorkerFactory is bound as the framework WorkerFactory, annotated with ZhkhFeature.
     */
    @Binds
    @ZhkhFeature
    fun bindWorkerFactory(vmFactory: ZhkhWorkerFactory): WorkerFactory

    companion object {
        /**
         * Unscoped, so each injection runs create() again and yields a new executor.
         */
        @Provides
        fun provideMigrationFactory(impl: MigrationFactory): WorkerMigrationExecutor =
            WorkerMigrationExecutorCreator(impl).create()
    }
}
