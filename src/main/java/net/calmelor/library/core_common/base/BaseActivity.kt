/*
 * Base activity that turns message requests into Toasts and into Snackbars attached to rootView.
 * Progress display, bottom navigation visibility and the snack anchor are left abstract for
 * subclasses. Both showSnack variants build through makeSnack, so when rootView is null nothing is
 * shown and null is returned.
 */
package net.calmelor.library.core_common.base

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar

/**
 * Базовая активити которая имплементит [ProgressIndicator] для отображения диалога с крутилкой
 */
abstract class BaseActivity : AppCompatActivity,
    ProgressIndicator,
    ToastPresenter,
    SnackPresenter,
    NavigationVisibilityChanger {

    constructor() : super()

    constructor(contentId: Int) : super(contentId)

    /*  Outer */

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showSnack(message: String): Snackbar? {
        return makeSnack(message, Snackbar.LENGTH_SHORT)?.apply {
            show()
        }
    }

    override fun showSnack(
        message: String,
        actionName: String,
        snackAction: SnackAction,
        duration: Int,
        anchorView: View?
    ): Snackbar? {
        // Each tap on the action is forwarded to snackAction; the action and anchor are set before
        // show so they apply when the Snackbar appears.
        return makeSnack(message, duration)?.setAction(actionName) {
            snackAction.action()
        }?.apply {
            // An explicit anchorView takes priority; otherwise the subclass's getSnackAnchorView()
            // decides, and null there leaves the Snackbar unanchored.
            setAnchorView(anchorView ?: getSnackAnchorView())
        }?.apply {
            show()
        }
    }

    /*  Inner */

    abstract val rootView: View?

    private fun makeSnack(message: String, duration: Int): Snackbar? {
        return rootView?.let {
            Snackbar.make(
                it,
                message,
                duration
            )
        }
    }
}
