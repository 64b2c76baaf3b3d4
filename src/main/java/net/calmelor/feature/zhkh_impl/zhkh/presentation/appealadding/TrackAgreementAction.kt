/*
 * Records a contract-screen view through the analytics held by the add-appeal view model.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import net.calmelor.feature.zhkh_impl.analytics.ScreenEvent

internal class TrackAgreementAction(private val model: AddAppealViewModel) {

    suspend operator fun invoke() {
        // get() runs on every invocation; this class keeps no reference of its own.
        model.analytics.get().trackApi()
            .trackScreen(ScreenEvent.ZHKH_CONTRACT)
    }
}
