/*
 * Dagger wiring for the chat feature's workers. The use case and the WorkManager WorkerFactory are
 * bound to their implementations. The upload worker's factory goes into a map keyed by worker
 * class. A migration executor is built from MigrationFactory.
 */
package net.calmelor.feature.chat_impl.di.modules

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory

import com.calmelor.di.core.worker.WorkerKey
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.calmelor.feature.chat_api.WorkerFactoryUseCase
import net.calmelor.feature.chat_impl.di.components.ChatFeature
import net.calmelor.feature.chat_impl.domain.worker.ChatWorkerFactory
import net.calmelor.feature.chat_impl.domain.worker.FileUploadWorker
import net.calmelor.feature.chat_impl.domain.worker.MigrationFactory
import net.calmelor.feature.chat_impl.domain.worker.WorkerFactoryUseCaseImpl
import net.calmelor.feature.chat_impl.domain.worker.WorkerMigrationExecutorCreator

@Module
interface ChatWorkerModule {

    @ChatFeature
    @Binds
    fun bindWorkerFactoryUseCase(impl: WorkerFactoryUseCaseImpl): WorkerFactoryUseCase

    /**
     * Adds FileUploadWorker.Factory to a Dagger map of WorkerMaker values under the
     * FileUploadWorker class key, so the factory must be a WorkerMaker subtype.
     */
    @WorkerKey(FileUploadWorker::class)
    @Binds
    @IntoMap
    fun bindChatWorker(maker: FileUploadWorker.Factory): WorkerMaker<out ListenableWorker>

    @ChatFeature
    @Binds
    fun bindWorkerFactory(vmFactory: ChatWorkerFactory): WorkerFactory

    companion object {

        /**
         * This provider has no scope annotation, so Dagger builds a new executor for each
         * injection that asks for one.
         */
        @Provides
        fun provideMigrationFactory(impl: MigrationFactory): WorkerMigrationExecutor {
            return WorkerMigrationExecutorCreator(impl).create()
        }
    }
}
