/*
 * Contract through which a page exposes its title as a string resource ID.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs

import androidx.annotation.StringRes

interface TariffsPageTitleProvider {

    @get:StringRes
    val titleResourceId: Int

}
