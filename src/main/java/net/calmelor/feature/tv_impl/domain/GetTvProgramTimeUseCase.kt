/*
 * Declares how program time intervals are obtained: the full list of intervals and the single
 * largest one.
 */
package net.calmelor.feature.tv_impl.domain

import net.calmelor.feature.tv_impl.data.TvProgramTime

/**
 * Сценарий получения временных интервалов телепрограммы
 */
interface GetTvProgramTimeUseCase {

    fun getIntervals(): List<TvProgramTime>

    fun getMaxInterval(): TvProgramTime
}
