/*
 * Sets up how the call feature creates WorkManager workers. Three makers join the worker-class map
 * described below, and VoipWorkerFactory is exposed as the WorkManager WorkerFactory. The factory
 * is wrapped by the WorkerFactoryUseCase binding, and a migration executor is assembled from
 * MigrationFactory.
 */
package net.calmelor.feature.call_impl.di.module

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory

import com.calmelor.di.core.worker.WorkerKey
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.calmelor.feature.call_api.crm.WorkerFactoryUseCase
import net.calmelor.feature.call_impl.crm.worker.MigrationFactory
import net.calmelor.feature.call_impl.crm.worker.SipActualizeWorker
import net.calmelor.feature.call_impl.crm.worker.SipRegistrationMaker
import net.calmelor.feature.call_impl.crm.worker.VoipWorkerFactory
import net.calmelor.feature.call_impl.crm.worker.VoipWorkerMaker
import net.calmelor.feature.call_impl.crm.worker.WorkerFactoryUseCaseImpl
import net.calmelor.feature.call_impl.crm.worker.WorkerMigrationExecutorCreator
import net.calmelor.feature.call_impl.di.CallFeature
import net.calmelor.voiplib.VoipWorker
import net.calmelor.voiplib.utils.worker.SipRegistrationWorker

/**
 * Worker makers go into one map keyed by worker class. Each entry must declare exactly
 * WorkerMaker<out ListenableWorker> to join that map, and a repeated key fails at Dagger compile
 * time.
 */
@Module
internal interface VoipWorkerModule {

    @Binds
    @WorkerKey(SipRegistrationWorker::class)
    @IntoMap
    fun bindSipRegistrationWorker(maker: SipRegistrationMaker): WorkerMaker<out ListenableWorker>

    /**
     * Unlike the other two entries, this maker is the worker's own nested Factory type, not a
     * standalone maker class.
     */
    @Binds
    @WorkerKey(SipActualizeWorker::class)
    @IntoMap
    fun bindSipWorker(maker: SipActualizeWorker.Factory): WorkerMaker<out ListenableWorker>

    @Binds
    @WorkerKey(VoipWorker::class)
    @IntoMap
    fun bindVoipWorkerMaker(maker: VoipWorkerMaker): WorkerMaker<out ListenableWorker>

    @Binds
    @CallFeature
    fun bindWorkerFactory(vmFactory: VoipWorkerFactory): WorkerFactory

    @Binds
    @CallFeature
    fun bindWorkerFactoryUseCase(scenario: WorkerFactoryUseCaseImpl): WorkerFactoryUseCase

    companion object {

        /**
         * Dagger constructs MigrationFactory itself. WorkerMigrationExecutorCreator wraps it, and
         * each call of this provider runs create() once to produce the WorkerMigrationExecutor
         * that is handed out.
         */
        @Provides
        @CallFeature
        fun provideMigrationFactory(impl: MigrationFactory): WorkerMigrationExecutor {
            return WorkerMigrationExecutorCreator(impl).create()
        }

    }
}
