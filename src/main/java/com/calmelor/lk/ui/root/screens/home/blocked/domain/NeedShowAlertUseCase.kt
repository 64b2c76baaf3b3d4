/*
 * Reduces the blocked-alert response to a plain Boolean for the screen.
 */
package com.calmelor.lk.ui.root.screens.home.blocked.domain

import com.calmelor.lk.ui.root.screens.home.blocked.data.BlockedRepository

import javax.inject.Inject

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCase

class NeedShowAlertUseCase @Inject constructor(
    private val repository: BlockedRepository,
) : UseCase<Unit, Boolean> {

    /**
     * The params value is ignored, so callers may pass null or Unit.
     */
    override suspend operator fun invoke(params: Unit?): Boolean {
        val result = repository.needShow()
        // A success with a null body counts as false, as does any result that is not a success.
        if (result is Result.Success) return result.value?.show ?: false
        return false
    }
}
