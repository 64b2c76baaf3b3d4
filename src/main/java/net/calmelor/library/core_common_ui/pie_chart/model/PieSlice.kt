/*
 * One pie slice: its value, the Paint it is drawn with, and start and sweep angles that stay
 * mutable after construction.
 */
package net.calmelor.library.core_common_ui.pie_chart.model

import android.graphics.Paint

data class PieSlice(val value: Double,
                    val paint: Paint,
                    var startAngle: Float,
                    var sweepAngle: Float
)
