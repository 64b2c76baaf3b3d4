/*
 * Takes a nullable Fragment, three required callbacks and an optional fourth, and its Unit? return
 * type allows null.
 */
package net.calmelor.component.personalization_api.usecase

import androidx.fragment.app.Fragment

interface ContractAccessBottomSheet {
    fun show(
        fragment: Fragment?,
        onConfirmPassword: () -> Unit,
        onConfirmCode: () -> Unit,
        onConfirmCodeFallback: () -> Unit,
        onConfirmOwner: (() -> Unit)? = null,
    ): Unit?
}
