/*
 * Wires the face-ID feature's background work into Dagger. It adds the attachment-upload worker's
 * factory to a multibound map of worker makers keyed by worker class. It exposes
 * FaceIdWorkerFactory as the feature-qualified WorkerFactory and WorkerFactoryUseCaseImpl as
 * WorkerFactoryUseCase, and builds a WorkerMigrationExecutor from MigrationFactory.
 */
package net.calmelor.feature.face_id_impl.di.modules

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory

import com.calmelor.di.core.worker.WorkerKey
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.calmelor.feature.face_id_api.WorkerFactoryUseCase
import net.calmelor.feature.face_id_impl.di.components.FaceIdFeature
import net.calmelor.feature.face_id_impl.domain.workers.FaceIdAttachmentUploadWorker
import net.calmelor.feature.face_id_impl.domain.workers.FaceIdWorkerFactory
import net.calmelor.feature.face_id_impl.domain.workers.MigrationFactory
import net.calmelor.feature.face_id_impl.domain.workers.WorkerFactoryUseCaseImpl
import net.calmelor.feature.face_id_impl.domain.workers.WorkerMigrationExecutorCreator

@Module
internal interface WorkerModule {

    /**
     * Each new worker needs its own entry like this one with a distinct WorkerKey, because two map
     * entries with the same key fail the Dagger build.
     */
    @Binds
    @IntoMap
    @WorkerKey(FaceIdAttachmentUploadWorker::class)
    fun bindFaceIdAttachmentUploadWorker(maker: FaceIdAttachmentUploadWorker.Factory): WorkerMaker<out ListenableWorker>

    @Binds
    @FaceIdFeature
    fun bindWorkerFactory(vmFactory: FaceIdWorkerFactory): WorkerFactory

    @Binds
    @FaceIdFeature
    fun bindWorkerFactoryUseCase(impl: WorkerFactoryUseCaseImpl): WorkerFactoryUseCase

    companion object {
        @Provides
        @FaceIdFeature
        fun provideMigrationFactory(impl: MigrationFactory): WorkerMigrationExecutor {
            return WorkerMigrationExecutorCreator(impl).create()
        }
    }
}
