/*
 * Maps a status to a flow saying whether an alert is required.
 */
package com.calmelor.lk.model.status.usecase

import kotlinx.coroutines.flow.StateFlow

interface CheckRequiredStatusAlertUseCase {

    operator fun invoke(status: String?): StateFlow<Boolean?>
}
