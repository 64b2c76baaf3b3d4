/*
 * Lists what the feature needs from outside its own graph: only the shared CommonApi.
 */
package net.calmelor.feature.peer_call_impl.di

import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies

interface PeerCallDependencies : BaseDependencies {
    val commonApi: CommonApi
}
