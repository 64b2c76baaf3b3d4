/*
 * Produces the list of tab entries without taking any input.
 */
package net.calmelor.feature.tv_impl.domain

import net.calmelor.feature.tv_impl.data.TvTabProgram

interface TvTabTitlesBuilder {
	fun build(): List<TvTabProgram>
}
