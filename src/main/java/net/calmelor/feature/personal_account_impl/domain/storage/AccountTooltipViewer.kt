package net.calmelor.feature.personal_account_impl.domain.storage

import android.content.Context

import javax.inject.Inject

import net.calmelor.common.data.cached.CacheViewerDataSource

/**
 * Отвечает за хранение информации о том, пользователь ли просмотрел подсказку или нет
 */
class AccountTooltipViewer @Inject constructor(
    context: Context
): CacheViewerDataSource(context, UNIQUE_STORE_NAME) {

    /**
     * The store name is handed to CacheViewerDataSource. Changing its value makes this viewer read
     * a different store than the one already written.
     */
    private companion object {
        @Deprecated("Этот ключ убрать на AccountEntity.tooltipViewed")
        const val UNIQUE_STORE_NAME = "is_need_tooltip"
    }

    /**
     * Once is the policy the base class applies to this tooltip. The getter returns it on every
     * read, so nothing is stored in a field.
     */
    override val viewedPolice: ViewedPolice
        get() = ViewedPolice.Once

}
