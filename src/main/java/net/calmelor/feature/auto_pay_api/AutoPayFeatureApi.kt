/*
 * Declares the auto-pay feature's public contract, a BaseApi offering only the status use case.
 */
package net.calmelor.feature.auto_pay_api

import net.calmelor.feature.auto_pay_api.domain.GetAutoPayStatusUseCase
import net.calmelor.library.core_injector.BaseApi

interface AutoPayFeatureApi: BaseApi {
    val autoPayStatusUseCase: GetAutoPayStatusUseCase
}
