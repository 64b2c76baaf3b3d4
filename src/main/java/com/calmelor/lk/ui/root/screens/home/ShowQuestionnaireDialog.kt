/*
 * Handles the after-authorization questionnaire step on the home screen, doing nothing until a
 * service status is known. It either opens the service quality assessment dialog and defers
 * completion to that dialog's listener, or completes at once; both paths run the fragment callback
 * before notifying the view model.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.lk.di.FeatureProxyInjector

import net.calmelor.library.user_session_api.model.authorization.AfterAuth

internal fun HomeFragment.onQuestionnaire(data: AfterAuth?) {
    // Returns without running either callback, so the step stays pending while serviceStatus is
    // null.
    if(serviceStatus == null)
        return
    if(viewModel.needShowQuestionnaireDialog) {
        // data must be non-null whenever the dialog is due, since data!! throws
        // NullPointerException otherwise.
        FeatureProxyInjector.serviceQualityAssessment(requireActivity().application)
            .openAssessmentOfIsNetworkConnection()
            .invoke(
                fragmentManager = requireActivity().supportFragmentManager,
                afterAuth = data!!,
                listener = {
                    callbackQuestionnaireDialog()
                    viewModel.callbackShowQuestionnaireDialog()
                }
            )
    } else {
        callbackQuestionnaireDialog()
        viewModel.callbackShowQuestionnaireDialog()
    }

}
