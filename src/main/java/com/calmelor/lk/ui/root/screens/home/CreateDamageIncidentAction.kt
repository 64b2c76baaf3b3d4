/*
 * Hands the status name to the status scenario to open a damage ticket.
 */
package com.calmelor.lk.ui.root.screens.home

/**
 * Создаем обращение о повреждении
 */
internal suspend fun HomeViewModel.createDamageIncidentAction(status: String) {
    statusScenario.onCreateDamageTicket(
        statusName = status
    )
}
