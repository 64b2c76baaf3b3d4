/*
 * Marks a status alert as viewed. invoke delegates to the setViewed method of whichever viewer the
 * subclass passes in.
 */
package com.calmelor.lk.model.status.usecase.impl.base

import com.calmelor.lk.model.status.usecase.UpdateLastTimeStatusAlertUseCase

import net.calmelor.common.data.cached.CacheViewerDataSource

abstract class UpdateLastTimeStatusAlertUseCaseImpl(
    private val viewer: CacheViewerDataSource,
) : UpdateLastTimeStatusAlertUseCase {

    override operator fun invoke() {
        viewer.setViewed()
    }
}
