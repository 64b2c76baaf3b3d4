/*
 * Starts sending user data through TdCrmHelper without making the caller wait.
 */
package net.calmelor.feature.call_impl.crm

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.feature.call_api.crm.SendUserDataUseCase

class SendUserDataUseCaseImpl @Inject constructor(
    private val tdCrmHelper: TdCrmHelper,
) : SendUserDataUseCase {

    override operator fun invoke() {
        // Each call builds a new CoroutineScope on the IO dispatcher, so invoke returns at once
        // and the launched Job is discarded.
        CoroutineScope(Dispatchers.IO).launch {
            tdCrmHelper.sendUserData()
        }
    }
}
