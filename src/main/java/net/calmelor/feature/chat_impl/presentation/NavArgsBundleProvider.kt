/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException when no arguments were
 * set.
 */
package net.calmelor.feature.chat_impl.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) { "Fragment $fragment has null arguments" }
    }
}
