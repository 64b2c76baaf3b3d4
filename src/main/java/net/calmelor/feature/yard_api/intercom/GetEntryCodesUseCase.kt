/*
 * Declares a suspending callable that loads the entry codes for one relay id.
 */
package net.calmelor.feature.yard_api.intercom

import net.calmelor.feature.yard_api.model.IntercomEntryCodes

interface GetEntryCodesUseCase {
    suspend operator fun invoke(relayId: String): IntercomEntryCodes
}
