/*
 * A button model with a label, a dismiss flag, a navigation target and a reassignable handler that
 * receives a DialogState.
 */
package net.calmelor.component.dialog_impl.presentation

import com.calmelor.extensions.empty

class DialogStateButton(
    val buttonText: String,
    val requiredDismiss: Boolean = false,
    val navigate: String = String.empty(),
    var buttonDelegate: (DialogState) -> Unit
)
