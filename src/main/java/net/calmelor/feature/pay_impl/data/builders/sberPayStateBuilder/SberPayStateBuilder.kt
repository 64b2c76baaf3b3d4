/*
 * Contract for the SberPay result dialog states, namely loading, success, failure and timeout. It
 * also has a chainable setter for a click-tracking callback that takes a title and a Param.
 */
package net.calmelor.feature.pay_impl.data.builders.sberPayStateBuilder

import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.library.core_analytics.events.Param

interface SberPayStateBuilder {
    fun setTrackButtonClick(
        postParam: (String, Param) -> Unit
    ): SberPayStateBuilder

    fun buildLoading(): DialogState.Loading
    fun buildSuccess(): DialogState.Success
    fun buildFailure(): DialogState.Failure
    fun buildTimeout(): DialogState.Warning
}
