/*
 * Declares a callable that takes a relay's loaded entry codes together with a FragmentManager to
 * act on them.
 */
package net.calmelor.feature.yard_api.interactor

import androidx.fragment.app.FragmentManager
import net.calmelor.feature.yard_api.model.IntercomEntryCodes

interface YardEntryCodeInteractor {
    operator fun invoke(codes: IntercomEntryCodes, fragmentManager: FragmentManager)
}
