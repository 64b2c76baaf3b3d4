/*
 * Opens a fragment transaction, lets the caller's block add operations to it, then commits it even
 * after the manager's state is saved.
 */
package net.calmelor.library.core_common.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Безопасный коммит транзакции фрагмента с методом [FragmentTransaction.commitAllowingStateLoss]
 */
fun FragmentManager.commitAllowingStateLoss(
    body: FragmentTransaction.() -> Unit
) {
    beginTransaction().apply {
        body.invoke(this)
        // Inside apply this calls the transaction's own method, not this extension, so it does not
        // recurse.
        commitAllowingStateLoss()
    }
}
