/*
 * Dagger component that implements CommonDependencies by exposing the NetworkApi passed to it as a
 * dependency.
 */
package net.calmelor.library.core_common.di

import dagger.Component
import net.calmelor.library.core_network.di.NetworkApi

@Common
@Component(
    dependencies = [
        NetworkApi::class,
    ],
)
internal interface CommonComponentDependencies : CommonDependencies
