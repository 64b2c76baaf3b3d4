/*
 * Shows the FAQ bottom sheet when the given context yields an activity whose fragment manager is
 * not destroyed, and does nothing otherwise. It keeps a reference to the last sheet shown so that
 * dismiss can close it. That reference is cleared on the sheet's ON_DESTROY, but only while no
 * newer sheet has replaced it.
 */
package net.calmelor.component.faq_impl.presentation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.calmelor.extensions.activity
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

object Faq {
    private var bottomSheet: FaqFragment? = null

    fun show(context: Context,
             content: List<FaqItem>,
             deepLinkNavigate: (String) -> Unit,
             trackItem: (String, Boolean) -> Unit,
             trackOpen: () -> Unit,
             trackClose: () -> Unit
    ) {
        getFragmentManagerOrNull(context)?.let { fragmentManager ->
            bottomSheet = FaqFragment.newInstance(content, deepLinkNavigate, trackItem, trackOpen, trackClose).apply {
                // The identity check stops an older sheet's destruction from clearing the
                // reference to a newer sheet shown after it.
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && bottomSheet === this) bottomSheet = null
                })
                showAllowingStateLoss(fragmentManager, tag)
            }
        }
    }

    fun dismiss() {
        bottomSheet?.dismiss()
    }


    private fun getFragmentManagerOrNull(context: Context): FragmentManager? {
        val activity = context.activity()
        return activity?.supportFragmentManager?.takeIf {
            !it.isDestroyed
        }
    }
}
