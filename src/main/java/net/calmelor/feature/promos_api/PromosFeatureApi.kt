package net.calmelor.feature.promos_api

import net.calmelor.library.core_injector.BaseApi

/**
 * Public API of the promos feature. The component itself is handed out, so it adds nothing to
 * BaseApi.
 */
interface PromosFeatureApi : BaseApi
