package net.calmelor.maps.utils

/**
 * Позиция точки
 */
data class Position(val latitude: Double, val longitude: Double, var spn: Double = 0.5)
