/*
 * Marker for the network component's external dependencies, adding nothing to BaseDependencies.
 */
package net.calmelor.library.core_network.di

import net.calmelor.library.core_injector.BaseDependencies

interface CoreNetworkDependencies : BaseDependencies
