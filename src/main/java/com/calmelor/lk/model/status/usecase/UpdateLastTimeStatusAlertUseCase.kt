/*
 * A single no-argument action that marks a status alert as viewed.
 */
package com.calmelor.lk.model.status.usecase

interface UpdateLastTimeStatusAlertUseCase {

    operator fun invoke()
}
