/*
 * Builds a PeerCallDependencies whose commonApi is the CommonApi instance given to its builder.
 */
package net.calmelor.feature.peer_call_impl.di

import dagger.Component
import net.calmelor.library.core_common.di.CommonApi

@PeerCallFeature
@Component(dependencies = [CommonApi::class])
interface PeerCallDependenciesComponent : PeerCallDependencies
