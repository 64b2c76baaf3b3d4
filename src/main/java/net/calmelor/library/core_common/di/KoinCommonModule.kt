/*
 * Koin annotation module that scans the events package for annotated definitions.
 */
package net.calmelor.library.core_common.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan("net.calmelor.library.core_common.events")
class KoinCommonModule
