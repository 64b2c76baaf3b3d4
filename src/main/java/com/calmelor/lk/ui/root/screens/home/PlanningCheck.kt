/*
 * Updates the planning repository only when the session user's abonentType is NON_ABONENT.
 */
package com.calmelor.lk.ui.root.screens.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

internal class PlanningCheck(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // The session lookup runs on Dispatchers.IO; the update below runs back in the caller's
        // context. A null user compares unequal, so nothing is updated.
        withContext(Dispatchers.IO) {
            viewModel.userSessionFeatureApi.userSessionInfo().user?.abonentType ==
                    AbonentType.NON_ABONENT
        }.also { isNonAbonent ->
            if (isNonAbonent) {
                viewModel.promotionsFeatureApi.get().planningRepository().update()
            }
        }
    }
}
