package net.calmelor.library.status_proxy_injector

import android.app.Application

import net.calmelor.library.status_api.StatusFeatureApi
import net.calmelor.library.status_impl.di.StatusComponentProvider

/**
 * Объект обеспечивает предоставление потребителям интерфейса.
 */
object StatusFeatureProxyInjector {

    /**
     * Функция инициализирует и предоставляет интерфейс фичи.
     */
    fun getFeature(app:Application): StatusFeatureApi {
        // Every call goes through StatusComponentProvider.initAndGet with the given Application.
        // This object keeps no state of its own.
        return StatusComponentProvider.initAndGet(app)
    }

    /**
     * Функция обеспечивает сброс доп. данных внутри фичи.
     */
    fun resetFeature() {
        StatusComponentProvider.reset()
    }
}
