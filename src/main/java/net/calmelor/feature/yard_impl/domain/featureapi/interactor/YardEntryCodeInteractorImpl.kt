package net.calmelor.feature.yard_impl.domain.featureapi.interactor

import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import net.calmelor.feature.yard_api.interactor.YardEntryCodeInteractor
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.feature.yard_impl.presentation.intercom.entry_codes.YardEntryCodesBottomSheet
import net.calmelor.library.core_common.extensions.showOnce

internal class YardEntryCodeInteractorImpl @Inject constructor() : YardEntryCodeInteractor {

    /**
     * Shows the entry-codes sheet only when hasCodes is true. Otherwise the
     * call does nothing and raises no error.
     */
    override operator fun invoke(codes: IntercomEntryCodes, fragmentManager: FragmentManager) {
        if (codes.hasCodes) {
            YardEntryCodesBottomSheet.newInstance(codes = codes).showOnce(fragmentManager)
        }
    }
}
