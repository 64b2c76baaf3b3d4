package net.calmelor.feature.installments_api

import net.calmelor.library.core_injector.BaseApi

/**
 * API модуля рассрочек.
 */
interface InstallmentsFeatureApi : BaseApi
