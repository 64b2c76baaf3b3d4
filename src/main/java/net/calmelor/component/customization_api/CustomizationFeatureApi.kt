/*
 * Exposes the customization feature to other modules through a single accessor for its opener.
 */
package net.calmelor.component.customization_api

import net.calmelor.library.core_injector.BaseApi

interface CustomizationFeatureApi : BaseApi {

    fun customization(): CustomizationOpener
}
