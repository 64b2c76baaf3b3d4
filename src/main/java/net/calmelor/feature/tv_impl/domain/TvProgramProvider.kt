/*
 * Exposes TV programs as a Flow of program lists.
 */
package net.calmelor.feature.tv_impl.domain

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tv_impl.data.TvProgram

interface TvProgramProvider {
    fun provideProgram(): Flow<List<TvProgram>>
}
