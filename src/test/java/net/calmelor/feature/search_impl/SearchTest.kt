/*
 * Exercises SearchViewModel without any UI. A SearchFragment is created only as an injection
 * target to obtain its viewModelFactory, and the view model lives in a detached ViewModelStore.
 * Three entries are seeded, two of them in one section. Queries are then run in order: one that
 * matches by section, one that matches nothing, and one issued while the search service reports an
 * outage. The outage is cleared in a finally block so that later tests get a working search even
 * if an assertion fails.
 */
package net.calmelor.feature.search_impl

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import net.calmelor.feature.search_impl.data.model.SearchErrorType
import net.calmelor.feature.search_impl.data.model.SearchResult
import net.calmelor.feature.search_impl.di.SearchComponentProvider
import net.calmelor.feature.search_impl.presentation.SearchFragment
import net.calmelor.feature.search_impl.presentation.SearchViewModel
import net.calmelor.feature.search_impl.presentation.compose_ui.screens.SearchScreenState
import net.calmelor.feature.search_proxy_injector.SearchProxyInjector
import net.calmelor.library.core_common.models.UIState
import net.calmelor.stubs.backend.SearchEntryRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.search
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Search through SearchViewModel against the stand-in: results grouped by section, the empty
 * state for a query nothing matches, and the server-error state while the search is down.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Annotated both Before and After, so the feature is reset on either side of every test.
     */
    @Before
    @After
    fun reset() = SearchProxyInjector.resetFeature()

    @Test
    fun `results are grouped by section, nothing found is empty, a server failure is an error`() {
        SharedBackend.use()
        val search = SharedBackend.state.search
        SharedBackend.signIn(app, SharedBackend.newUser())
        search.entries += SearchEntryRecord("Дом", "Умный домофон", "Открыть дверь подъезда", "app://yard/intercom")
        search.entries += SearchEntryRecord("Дом", "Камеры двора", "Видео с камер у дома", "app://yard/cameras")
        search.entries += SearchEntryRecord("Оплата", "Пополнить счёт", "Оплата услуг картой", "app://pay")

        SearchProxyInjector.getFeature(app)
        val fragment = SearchFragment()
        SearchComponentProvider.getComponent().inject(fragment)
        // A fresh, unowned ViewModelStore is never cleared, so the view model stays alive for the
        // whole test.
        val viewModel = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[SearchViewModel::class.java]

        // The lowercase query is expected to match the capitalized section name, so the test
        // relies on case-insensitive matching.
        viewModel.onSearchClick("дом")
        waitUntil { viewModel.searchResult.value is UIState.Success<*> }
        val groups = (viewModel.searchResult.value as UIState.Success<*>).data as List<*>
        // Expected: one group for the matched section holding both of its entries, with the
        // payment entry excluded, i.e. "Дом" to 2.
        assertEquals(listOf("Дом" to 2), groups.map { (it as SearchResult).let { r -> r.title to r.searchItems.size } })

        viewModel.onSearchClick("такси")
        waitUntil { viewModel.screenState.value == SearchScreenState.ERROR }
        // A query with no match is reported as screen state ERROR with error type EMPTY, not as a
        // Success with an empty list.
        assertEquals(SearchErrorType.EMPTY, viewModel.errorState.value)

        // Status 503 on the search; the view model must map it to SERVER_ERROR.
        search.outage = 503
        try {
            viewModel.onQueryChange("оплата")
            viewModel.onSearchClick("оплата")
            // The screen is already ERROR from the empty query, so the wait is on errorState
            // moving from EMPTY to SERVER_ERROR.
            waitUntil { viewModel.errorState.value == SearchErrorType.SERVER_ERROR }
            assertEquals(SearchScreenState.ERROR, viewModel.screenState.value)
        } finally {
            search.outage = null
        }
    }
}
