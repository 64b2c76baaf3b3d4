/*
 * Single-method functional interface that builds a success dialog state around a given
 * connectAutoPay callback.
 */
package net.calmelor.feature.pay_impl.data.builders.autoPayConnectBuilder

import net.calmelor.component.dialog_impl.presentation.DialogState

fun interface PossibleAutoPayBuilder {
    fun buildPossibleAutoPay(connectAutoPay: () -> Unit): DialogState.Success
}
