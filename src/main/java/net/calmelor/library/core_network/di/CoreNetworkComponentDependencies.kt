/*
 * Empty Dagger component built solely to satisfy CoreNetworkComponent's CoreNetworkDependencies
 * requirement.
 */
package net.calmelor.library.core_network.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = []
)
abstract class CoreNetworkComponentDependencies : CoreNetworkDependencies
