/*
 * A ViewModel that holds a dialog's initial state, navigation listener and current-state stream,
 * all nullable and unset until something assigns them.
 */
package net.calmelor.component.dialog_impl.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class StateDialogViewModel : ViewModel() {
    var initState: DialogState? = null
    var navigateListener: DialogNavigateListener? = null
    var currentStateStream: LiveData<DialogState>? = null
}
