/*
 * Single-method contract for opening the network-connection assessment, given a FragmentManager,
 * an AfterAuth value and a no-argument listener.
 */
package net.calmelor.feature.service_quality_assessment_api

import androidx.fragment.app.FragmentManager
import net.calmelor.library.user_session_api.model.authorization.AfterAuth

fun interface AssessmentOfIsNetworkConnectionOpener {

    operator fun invoke(
        fragmentManager: FragmentManager,
        afterAuth: AfterAuth,
        listener: () -> Unit,
    )
}
