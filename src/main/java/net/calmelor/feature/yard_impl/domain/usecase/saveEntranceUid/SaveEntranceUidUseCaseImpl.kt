/*
 * Saves the entrance intercom uuid taken from the first relay in the list, and only when that
 * relay passes isSmartIntercom and has a non-empty uuid. The stored uuid is read through the call
 * feature API and is updated only when it differs.
 */
package net.calmelor.feature.yard_impl.domain.usecase.saveEntranceUid

import javax.inject.Inject

import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.utils.isSmartIntercom
import net.calmelor.voiplib.preferences.VoipPreferences

class SaveEntranceUidUseCaseImpl @Inject constructor(
    private val callFeatureApi: CallFeatureApi
) : SaveEntranceUidUseCase {

    override suspend operator fun invoke(params: List<DomofonRelays>?) {
        // A null or empty list does nothing, and later relays are never looked at.
        params?.firstOrNull()
            ?.takeIf { it.isSmartIntercom() && !it.uuid.isNullOrEmpty() }
            ?.apply {
                val currentUuid = callFeatureApi
                    .getIntercomUuidUseCase()
                    .invoke()

                // Comparing first avoids an update when the stored uuid already matches. The `!!`
                // cannot fail here, because the takeIf above rejects a null uuid.
                if (!currentUuid.equals(this.uuid)) {
                    callFeatureApi.intercomUuidUpdater().update(uuid!!)
                }

                // This flag is set even when the uuid was unchanged and no update was needed.
                VoipPreferences.storeHasBeward(true)
            }
    }
}
