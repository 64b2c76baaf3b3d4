/*
 * Declares a suspending callable that opens the intercom behind a relay id and wraps the outcome
 * in Result, with the opening source defaulting to APP when the caller passes none.
 */
package net.calmelor.feature.yard_api.intercom

import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpenFrom
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpeningResult
import net.calmelor.library.core_common.models.Result

interface OpenIntercom {
    suspend operator fun invoke(
        relayId: String,
        from: IntercomOpenFrom = IntercomOpenFrom.APP
    ): Result<IntercomOpeningResult>
}
