package net.calmelor.library.core_injector

import android.app.Application

/**
 * Базовый интерфейс для провайдеров компонентов.
 */
interface ComponentProvider<C : BaseApi, D : BaseDependencies> {
    /**
     * Создает API фичи.
     */
    fun initAndGet(app: Application): C

    /**
     * Возвращает закэшированный API фичи.
     */
    fun get(): C

    /**
     * Освобождает закэшированный компонент.
     */
    fun reset()
}
