/*
 * Binds DialogState pieces onto Material views and offers Fragment and Activity shortcuts for
 * showing a StateDialogFragment. The public showStateAlert and showEditNumberAlert overloads
 * resolve string resources and return early when the host is not added or is destroyed. They then
 * pick the host's child or support FragmentManager and hand off to a private builder. Each builder
 * wraps every label/action pair into a DialogStateButton that dismisses on click, assembles the
 * DialogState, and shows it under one fixed tag. The apply* extensions are the view side: they
 * fill buttons and inputs from a state and route clicks and typing back to that state's callbacks.
 */
package net.calmelor.component.dialog_impl.presentation

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.component.dialog_impl.databinding.StateEditNumberBinding
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.listeners.setSafeOnClickListener

/**
 * A null button hides the view; otherwise the label is set, the click handler is installed and the
 * view is shown. On click the order is fixed: the button's delegate runs with the given state,
 * then the dialog is told an action happened, then navigation runs only for a non-empty navigate
 * value, and dismissal comes last. With dialog left null, only the delegate runs.
 */
public fun MaterialButton.applyDialogStateButton(
    button: DialogStateButton?,
    state: DialogState,
    dialog: StateDialogFragment? = null,
) {
    if (button != null) {
        text = button.buttonText

        setSafeOnClickListener {
            button.buttonDelegate.invoke(state)
            dialog?.onActionInvoked()
            if (button.navigate.isNotEmpty()) {
                dialog?.onNavigate(button.navigate)
            }
            if (button.requiredDismiss) {
                dialog?.dismiss()
            }
        }

        setVisible()
    } else {
        setGone()
    }
}

/**
 * Null and empty text both hide the view; any other text shows the view and replaces its text.
 */
public fun MaterialTextView.setTextOrGone(text: String?) {
    if (text.isNullOrEmpty()) {
        this.setGone()
    } else {
        this.setVisible()
        this.text = text
    }
}

/**
 * Does nothing for a null state. The initial text is set before the watcher is attached, so
 * prefilling is not reported to onTextChangeListener; after that, every change passes the whole
 * current text to it. Focus is requested last.
 */
public fun EditText.applyDialogStateEditText(editText: DialogStateEditText?) {
    editText?.let {
        setText(it.text)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                it.onTextChangeListener.invoke(text.toString())
            }

            override fun afterTextChanged(text: Editable?) {}
        })
        requestFocus()
    }
}

/**
 * The constraints pair is an inclusive range, and the binding's primary button acts as the gate:
 * it is enabled only while the field holds an integer inside that range.
 */
public fun EditText.applyDialogStateEditNumber(
    editNumber: DialogStateEditNumber?,
    binding: StateEditNumberBinding,
) {
    editNumber?.let { editText ->
        editText.number?.let {
            setText(it.toString())
            val isValid =
                it >= editText.constraints.first && it <= editText.constraints.second
            binding.primaryButtonDialog.isEnabled = isValid
        }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                text?.let { input ->
                    binding.primaryButtonDialog.isEnabled = false
                    input.toString().toIntOrNull()?.let {
                        val isValid =
                            it >= editText.constraints.first && it <= editText.constraints.second
                        binding.primaryButtonDialog.isEnabled = isValid

                        // The listener hears only accepted values: with range (1, 10), typing 1
                        // then 2 reports 1, then disables the button and reports nothing for 12.
                        if (isValid) {
                            editText.onTextChangedListener.invoke(it)
                        }
                    }
                }
            }

            override fun afterTextChanged(text: Editable?) {}
        })
        requestFocus()
    }
}


/**
 * Resource-id variant: each null id becomes an empty string via orEmpty, and the String overload
 * below then does the isAdded check and the rest.
 */
public fun Fragment.showStateAlert(
    @StringRes title: Int? = null,
    @StringRes subtitle: Int? = null,
    positiveAction: Pair<String, () -> Unit>? = null,
    negativeAction: Pair<String, () -> Unit>? = null,
    dismissCallback: () -> Unit = {},
    cancelable: Boolean = true,
    alertState: AlertState = AlertState.QUESTION,
) {
    showStateAlert(
        title = title?.let { getString(it) }.orEmpty(),
        subtitle = subtitle?.let { getString(it) }.orEmpty(),
        positiveAction = positiveAction,
        negativeAction = negativeAction,
        dismissCallback = dismissCallback,
        cancelable = cancelable,
        alertState = alertState
    )
}

public fun Fragment.showStateAlert(
    title: String = String.empty(),
    subtitle: String = String.empty(),
    positiveAction: Pair<String, () -> Unit>? = null,
    negativeAction: Pair<String, () -> Unit>? = null,
    dismissCallback: () -> Unit = {},
    cancelable: Boolean = true,
    alertState: AlertState = AlertState.QUESTION,
) {
    // When the fragment is not added, the alert is skipped silently instead of being placed on its
    // childFragmentManager.
    if (!isAdded) return

    showStateAlert(
        title = title,
        subtitle = subtitle,
        positiveAction = positiveAction,
        negativeAction = negativeAction,
        dismissCallback = dismissCallback,
        cancelable = cancelable,
        alertState = alertState,
        fragmentManager = childFragmentManager
    )
}

/**
 * Activity variant: it requires a subtitle, skips a destroyed activity, and shows the dialog on
 * supportFragmentManager rather than a child manager.
 */
public fun AppCompatActivity.showStateAlert(
    title: String = String.empty(),
    subtitle: String,
    positiveAction: Pair<String, () -> Unit>? = null,
    negativeAction: Pair<String, () -> Unit>? = null,
    dismissCallback: () -> Unit = {},
    cancelable: Boolean = true,
    alertState: AlertState = AlertState.QUESTION,
) {
    if (isDestroyed) return

    showStateAlert(
        title = title,
        subtitle = subtitle,
        positiveAction = positiveAction,
        negativeAction = negativeAction,
        dismissCallback = dismissCallback,
        cancelable = cancelable,
        alertState = alertState,
        fragmentManager = supportFragmentManager
    )
}

/**
 * Shared builder for both host types. Every button built here dismisses the dialog after running
 * its action and ignores the DialogState passed to its delegate.
 */
private fun showStateAlert(
    title: String = String.empty(),
    subtitle: String,
    positiveAction: Pair<String, () -> Unit>? = null,
    negativeAction: Pair<String, () -> Unit>? = null,
    dismissCallback: () -> Unit = {},
    cancelable: Boolean = true,
    alertState: AlertState = AlertState.QUESTION,
    fragmentManager: FragmentManager,
) {
    val positiveButton = positiveAction?.let {
        DialogStateButton(
            buttonText = it.first,
            requiredDismiss = true,
            buttonDelegate = { _ -> it.second.invoke() }
        )
    }
    val negativeButton = negativeAction?.let {
        DialogStateButton(
            buttonText = it.first,
            requiredDismiss = true,
            buttonDelegate = { _ -> it.second.invoke() }
        )
    }

    // Each AlertState selects one DialogState variant; Failure, Success, Question and Warning
    // receive both buttons and the dismiss callback.
    val dialogState = when (alertState) {
        AlertState.FAILURE -> DialogState.Failure(
            title = title,
            subtitle = subtitle,
            dismissCallback = dismissCallback,
            primaryButton = positiveButton,
            secondaryButton = negativeButton
        )

        AlertState.SUCCESS -> DialogState.Success(
            title = title,
            subtitle = subtitle,
            dismissCallback = dismissCallback,
            primaryButton = positiveButton,
            secondaryButton = negativeButton
        )

        AlertState.QUESTION -> DialogState.Question(
            title = title,
            subtitle = subtitle,
            dismissCallback = dismissCallback,
            primaryButton = positiveButton,
            secondaryButton = negativeButton
        )

        // The info dialog only shows the negative button
        AlertState.INFO -> DialogState.Info(
            title,
            subtitle,
            dismissCallback,
            negativeButton
        )

        // Loading receives only the texts: both actions and dismissCallback are dropped, so a
        // loading alert shown this way has no buttons.
        AlertState.LOADING -> DialogState.Loading(
            title = title,
            subtitle = subtitle
        )

        AlertState.WARNING -> DialogState.Warning(
            title = title,
            subtitle = subtitle,
            primaryButton = positiveButton,
            secondaryButton = negativeButton,
            dismissCallback = dismissCallback
        )
    }

    // The tag is the same for every alert and for the edit-number dialog, so a lookup by tag
    // cannot tell them apart.
    StateDialogFragment
        .instance(
            state = dialogState,
            cancelable = cancelable
        )
        .showAllowingStateLoss(
            fragmentManager = fragmentManager,
            tag = "StateDialogFragment"
        )
}

/**
 * Same resource-to-string step as showStateAlert; the edit-number alert has no Activity variant.
 */
public fun Fragment.showEditNumberAlert(
    @StringRes title: Int? = null,
    @StringRes subtitle: Int? = null,
    positiveAction: Pair<String, () -> Unit>? = null,
    negativeAction: Pair<String, () -> Unit>? = null,
    dismissCallback: () -> Unit = {},
    cancelable: Boolean = true,
    editText: DialogStateEditNumber = DialogStateEditNumber(),
) {
    showEditNumberAlert(
        title = title?.let { getString(it) }.orEmpty(),
        subtitle = subtitle?.let { getString(it) }.orEmpty(),
        positiveAction = positiveAction,
        negativeAction = negativeAction,
        dismissCallback = dismissCallback,
        cancelable = cancelable,
        editText = editText
    )
}

public fun Fragment.showEditNumberAlert(
    title: String = String.empty(),
    subtitle: String = String.empty(),
    positiveAction: Pair<String, () -> Unit>? = null,
    negativeAction: Pair<String, () -> Unit>? = null,
    dismissCallback: () -> Unit = {},
    cancelable: Boolean = true,
    editText: DialogStateEditNumber = DialogStateEditNumber(),
) {
    // Skipped when the fragment is not added, as with the state alert.
    if (!isAdded) return

    showEditNumberAlert(
        title = title,
        subtitle = subtitle,
        positiveAction = positiveAction,
        negativeAction = negativeAction,
        dismissCallback = dismissCallback,
        cancelable = cancelable,
        editText = editText,
        fragmentManager = childFragmentManager
    )
}

private fun showEditNumberAlert(
    title: String = String.empty(),
    subtitle: String,
    positiveAction: Pair<String, () -> Unit>? = null,
    negativeAction: Pair<String, () -> Unit>? = null,
    dismissCallback: () -> Unit = {},
    cancelable: Boolean = true,
    editText: DialogStateEditNumber = DialogStateEditNumber(),
    fragmentManager: FragmentManager,
) {
    val positiveButton = positiveAction?.let {
        DialogStateButton(
            buttonText = it.first,
            requiredDismiss = true,
            buttonDelegate = { _ -> it.second.invoke() }
        )
    }
    val negativeButton = negativeAction?.let {
        DialogStateButton(
            buttonText = it.first,
            requiredDismiss = true,
            buttonDelegate = { _ -> it.second.invoke() }
        )
    }
    // The positive action becomes the primary button that the number input enables and disables;
    // the entered value reaches the caller only through editText's listener, not through
    // positiveAction.
    val dialogState = DialogState.EditNumber(
        title = title,
        subtitle = subtitle,
        dismissCallback = dismissCallback,
        editText = editText,
        primaryButton = positiveButton,
        secondaryButton = negativeButton
    )

    StateDialogFragment
        .instance(
            state = dialogState,
            cancelable = cancelable
        )
        .showAllowingStateLoss(
            fragmentManager = fragmentManager,
            tag = "StateDialogFragment"
        )
}
