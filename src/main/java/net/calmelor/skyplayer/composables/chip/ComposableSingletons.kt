/*
 * Holds one composable lambda, run in a FlowRowScope, that emits a chip of each kind: with a null
 * first argument and the clear icon, text with the clear icon, plain regular, SELECTED and BRAND.
 */
package net.calmelor.skyplayer.composables.chip

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import net.calmelor.skyplayer.R

@Suppress("ktlint:standard:class-naming", "ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsSkyChip {
    val `lambda$-1835131754`: @Composable() (FlowRowScope.() -> Unit) = @Composable {
        val clearIcon = R.drawable.ic_x_clear
        // Every call passes an empty lambda as its second argument, so these chips only show how
        // each variant looks.
        SkyChip(null, {}, iconId = clearIcon)
        SkyChip("Очистить", {}, iconId = clearIcon)
        SkyChip("Дата и время", {})
        SkyChip("09.09 с 12:00 по 14:00", {}, chipVariant = SkyChipVariant.SELECTED)
        SkyChip("Тип", {})
        SkyChip("Тип: Человек, Движение", {}, chipVariant = SkyChipVariant.SELECTED)
        SkyChip("Брендовый", {}, chipVariant = SkyChipVariant.BRAND)
    }
}
