/*
 * Exposes the yard feature to other modules as a set of factory methods, one for each entry point:
 * clearing yard data, loading entry codes, opening an intercom, the entry-code and main-fragment
 * interactors, and the address subtitle creator.
 */
package net.calmelor.feature.yard_api

import net.calmelor.common.Clear
import net.calmelor.feature.yard_api.interactor.YardEntryCodeInteractor
import net.calmelor.feature.yard_api.interactor.YardMainFragmentInteractor
import net.calmelor.feature.yard_api.intercom.GetEntryCodesUseCase
import net.calmelor.feature.yard_api.intercom.OpenIntercom
import net.calmelor.feature.yard_api.model.RootAddressSubtitleCreator
import net.calmelor.library.core_injector.BaseApi

interface YardFeatureApi : BaseApi {
    fun yardDataCleaner(): Clear

    fun getEntryCodes(): GetEntryCodesUseCase

    fun openIntercom(): OpenIntercom

    fun yardEntryCodeInteractor(): YardEntryCodeInteractor

    fun yardMainFragmentInteractor(): YardMainFragmentInteractor

    fun rootAddressSubtitleCreator(): RootAddressSubtitleCreator
}
