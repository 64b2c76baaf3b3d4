/*
 * Public contract of the chat feature: the Clear used on logout and a WorkerFactory use case.
 */
package net.calmelor.feature.chat_api

import net.calmelor.common.Clear
import net.calmelor.library.core_injector.BaseApi

interface ChatFeatureApi : BaseApi {
    fun chatLogout(): Clear

    fun getWorkerFactory(): WorkerFactoryUseCase
}
