/*
 * Binds CallFeatureDataCleaner as the Clear implementation, so any injection of Clear receives
 * that cleaner.
 */
package net.calmelor.feature.call_impl.di.module

import dagger.Binds
import dagger.Module

import net.calmelor.common.Clear
import net.calmelor.feature.call_impl.data.CallFeatureDataCleaner

@Module
interface CallFeatureModule {

    @Binds
    fun bindCallFeatureDataCleaner(dataCleaner: CallFeatureDataCleaner): Clear

}
