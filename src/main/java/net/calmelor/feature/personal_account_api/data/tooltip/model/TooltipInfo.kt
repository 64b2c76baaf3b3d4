/*
 * Contract for objects that report which TooltipType layout they carry.
 */
package net.calmelor.feature.personal_account_api.data.tooltip.model

import net.calmelor.feature.personal_account_api.data.tooltip.components.type.TooltipType

interface TooltipInfo {
    fun tooltipType(): TooltipType
}
