package net.calmelor.feature.tv_api

import net.calmelor.library.core_injector.BaseApi

/**
 * Экспортируемая наружу фича ТВ
 *
 */
interface TvFeatureApi: BaseApi {
    //The [UseCase] for getting last tv channel
    val lastChannel: TvLastChannelApi
    // модель оповещения на напоминание
    val tvNotificationModel : NotificationModelApi
    // useCase для создания WorkerFactory
    val workerFactory : WorkerFactoryUseCase

    companion object {
        /**
         * Same value as STARTED_PROGRAM_CHANNEL, and public so other modules can pass the channel
         * id.
         */
        const val OPEN_CHANNEL_PARAM = "channelIdAsString"
    }
}
