/*
 * Declares suspending refresh operations for the balance tooltip and the account tooltip.
 */
package net.calmelor.feature.personal_account_api.data.tooltip

interface TooltipScenario {

    suspend fun updateBalanceTooltip()

    suspend fun updateAccountTooltip()
}
