/*
 * Declares a single source of the yard screen's page fragments, delivered as a flow of lists.
 */
package net.calmelor.feature.yard_impl.domain.scenario.pages

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment

interface YardPagesScenario {
    fun getListOfPages(): Flow<List<YardPageFragment>>
}
