/*
 * Runs block in the fragment's view lifecycle scope, restarting it each time the view reaches
 * lifecycleState and cancelling it when the view drops below. Uncaught failures are logged as
 * warnings tagged with T's simple name.
 */
package net.calmelor.common.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

inline fun <reified T> Fragment.safetyFlowObserver(
    lifecycleState: Lifecycle.State,
    crossinline block: suspend () -> Unit
) {
    // viewLifecycleOwner throws if the view is absent, so call this between onCreateView and
    // onDestroyView.
    viewLifecycleOwner.lifecycleScope.launch(context = CoroutineExceptionHandler { _, throwable ->
        val msg = throwable.message ?: String.empty()
        Timber.tag(T::class.simpleName ?: "").w(msg)
    }) { viewLifecycleOwner.repeatOnLifecycle(lifecycleState) { block() } }
}
