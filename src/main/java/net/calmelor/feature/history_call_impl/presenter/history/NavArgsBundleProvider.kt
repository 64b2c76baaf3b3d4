/*
 * Supplies the fragment's argument bundle when invoked. It throws IllegalStateException naming the
 * fragment if no arguments were set.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
