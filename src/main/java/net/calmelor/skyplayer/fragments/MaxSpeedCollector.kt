package net.calmelor.skyplayer.fragments

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.skyplayer.Speed

/**
 * Коллектор максимальной скорости плеера. Обновляет поле `maxPlayerSpeed` в PlayerFragment.
 */
internal class MaxSpeedCollector(
    private val fragment: PlayerFragment
) : FlowCollector<Speed> {
    /**
     * Each emission overwrites maxPlayerSpeed, so the most recent value always wins.
     */
    override suspend fun emit(value: Speed) {
        fragment.maxPlayerSpeed = value
    }
}
