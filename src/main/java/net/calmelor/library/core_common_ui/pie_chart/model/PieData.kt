/*
 * Groups a pie chart's slices with a total sum carried alongside them.
 */
package net.calmelor.library.core_common_ui.pie_chart.model

data class PieData(val slices: List<PieSlice>,
                   val totalSum: Double)
