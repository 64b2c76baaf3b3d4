/*
 * Contract for splash variants, each of which supplies its Fragment through screen.
 */
package net.calmelor.feature.synchronization_impl.domain.variants

import androidx.fragment.app.Fragment

internal interface SynchronizationVariant {

    val screen: Fragment
}
