/*
 * Builds the added-camera text from a period sentence using the charge's type description,
 * followed by at most one trial or trust-credit note.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getaddeddescr

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCharge
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeService

class GetAddedDescriptionUseCaseImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) : GetAddedDescriptionUseCase {
    override fun invoke(
        charge: HomeCameraCharge,
        service: HomeService,
    ): String {
        val chargeTense = resourceProvider.string(R.string.home_cameras_added_period, charge.typeDescr)

        val linkDescription = when {
            // The free-month check runs first, so a trust credit is skipped whenever the trial
            // note applies.
            charge.freeMonth && !service.dateTrial.isNullOrEmpty() -> resourceProvider.string(
                R.string.home_cameras_added_trial,
                service.dateTrial ?: String.empty(),
            )

            !service.creditTrust.isNullOrEmpty() -> resourceProvider.string(
                R.string.home_cameras_added_trust,
                service.creditTrust ?: String.empty(),
            )

            else -> ""
        }

        // The parts are joined with no separator, so any spacing must come from the string
        // resources.
        return "$chargeTense$linkDescription"
    }
}
