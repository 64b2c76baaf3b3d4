/*
 * Declares the contract for producing an optional dialog state as a flow, given an Android
 * context.
 */
package net.calmelor.feature.cinema_impl.domain.scenario

import android.content.Context
import kotlinx.coroutines.flow.Flow
import net.calmelor.component.dialog_impl.presentation.DialogState

interface GetDialogStateScenario {

    fun getState(context: Context): Flow<DialogState?>

}
