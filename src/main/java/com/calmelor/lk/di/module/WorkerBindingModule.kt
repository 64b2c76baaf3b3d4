/*
 * Gathers a WorkManager WorkerFactory from each of seven feature APIs into one injectable
 * Set<WorkerFactory>. Some APIs return the factory directly, while others return a function that
 * the provider invokes to obtain it. Each provider is unscoped, so every injection of the set
 * calls all seven again.
 */
package com.calmelor.lk.di.module

import androidx.work.WorkerFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.chat_api.ChatFeatureApi
import net.calmelor.feature.face_id_api.FaceIdFeatureApi
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi
import net.calmelor.feature.tech_support_api.TechSupportFeatureApi
import net.calmelor.feature.tv_api.TvFeatureApi
import net.calmelor.feature.zhkh_api.ZhkhFeatureApi

@Module
interface WorkerBindingModule {
    /**
     * Declares the set so that it still resolves even when no provider contributes to it.
     */
    @Multibinds
    fun bindsWorkerFactories(): Set<WorkerFactory>

    companion object {
        @Provides
        @IntoSet
        fun provideSynchronizationWorkerFactory(
            synchronizationFeatureApi: SynchronizationFeatureApi
        ): WorkerFactory = synchronizationFeatureApi.workerFactory()

        // The trailing () invokes the function that getWorkerFactory() returns. The same two-step
        // call appears in the chat, call and tech support providers.
        @Provides
        @IntoSet
        fun provideZhkhWorkerFactory(zhkhFeatureApi: ZhkhFeatureApi): WorkerFactory =
            zhkhFeatureApi.getWorkerFactory()()

        @Provides
        @IntoSet
        fun provideChatWorkerFactory(chatFeatureApi: ChatFeatureApi): WorkerFactory =
            chatFeatureApi.getWorkerFactory()()

        @Provides
        @IntoSet
        fun provideTvWorkerFactory(tvFeatureApi: TvFeatureApi): WorkerFactory =
            tvFeatureApi.workerFactory()

        @Provides
        @IntoSet
        fun provideCallWorkerFactory(callFeatureApi: CallFeatureApi): WorkerFactory =
            callFeatureApi.getWorkerFactory()()

        @Provides
        @IntoSet
        fun provideFaceIdWorkerFactory(faceIdFeatureApi: FaceIdFeatureApi): WorkerFactory =
            faceIdFeatureApi.workerFactory()

        @Provides
        @IntoSet
        fun provideTechSupportWorkerFactory(
            techSupportFeatureApi: TechSupportFeatureApi
        ): WorkerFactory = techSupportFeatureApi.getWorkerFactory()()
    }
}
