/*
 * Decides, for each status, which flow callers observe for an alert. Subclasses supply checkStatus
 * and the CacheViewerDataSource, and invoke either forwards to that viewer or returns a
 * null-valued flow.
 */
package com.calmelor.lk.model.status.usecase.impl.base

import com.calmelor.lk.model.status.usecase.CheckRequiredStatusAlertUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import net.calmelor.common.data.cached.CacheViewerDataSource

abstract class CheckRequiredStatusAlertUseCaseImpl(
    private val viewer: CacheViewerDataSource,
) : CheckRequiredStatusAlertUseCase {

    /**
     * A matching status calls checkNeedView first and then returns needView. Any other status gets
     * a new flow holding null, so collectors can tell "not applicable" apart from false.
     */
    override operator fun invoke(status: String?): StateFlow<Boolean?> =
        if (checkStatus(status)) {
            viewer.checkNeedView()
            viewer.needView
        } else {
            MutableStateFlow(null)
        }

    /**
     * Проверяет подходит ли статус для показа уведомлений
     */
    abstract fun checkStatus(status: String?): Boolean
}
