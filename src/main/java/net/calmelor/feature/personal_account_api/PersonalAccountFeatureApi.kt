/*
 * Declares the personal-account feature's public contract on top of BaseApi, so other modules
 * reach the balance use cases and interactors only through these accessors and never through the
 * implementing classes.
 */
package net.calmelor.feature.personal_account_api

import net.calmelor.feature.personal_account_api.data.balance.fetch.FetchBalanceUseCase
import net.calmelor.feature.personal_account_api.data.balance.update.UpdateBalanceUseCase
import net.calmelor.feature.personal_account_api.interactor.PersonalBalanceInteractor
import net.calmelor.feature.personal_account_api.interactor.RefreshServicesInteractor
import net.calmelor.library.core_injector.BaseApi

interface PersonalAccountFeatureApi: BaseApi {

    fun fetchBalance(): FetchBalanceUseCase
    fun updateBalance(): UpdateBalanceUseCase

    fun getBalance(): PersonalBalanceInteractor
    fun refreshServices(): RefreshServicesInteractor
}
