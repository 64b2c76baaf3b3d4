package net.calmelor.feature.tv_impl.presentation.pages.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.tv_impl.domain.scenario.TvSearchScenario
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading.StartSearchLoading
import net.calmelor.feature.tv_impl.presentation.liveSearchRule
import timber.log.Timber

class TvSearchViewModel @Inject constructor(
    private val tvSearchScenario: TvSearchScenario,
    private val startSearchLoading: StartSearchLoading
) : ViewModel() {
    // Текущая вкладка (канал или передача)
    private var currentTab: Int = 0
    // последний поисковый запрос
    private var lastInput: String = String.empty()

    // прошлые поисковые запросы по вкладкам, для сравнения
    private var currentSearches = mutableListOf(String.empty(), String.empty())

    /**
     * Изменена вкладка
     */
    fun onChangeTab(position: Int) {
        currentTab = position
        // Reapplies the last typed query to the new tab. It only searches if that tab last ran a
        // different query.
        inputText(lastInput)
    }

    /**
     * Меняется текст в строке поиска
     */
    internal fun inputText(input: String, force: Boolean = false) {
        // сохраняем поисковый запрос, тк он будет нужен при изменении вкладок
        lastInput = input
        // Each tab keeps its own last query, so the list holds one entry per tab and currentTab
        // must be 0 or 1. The same query on the same tab is skipped unless force is set.
        if (currentSearches[currentTab] == input && !force) {
            // если запрос не изменился, останавливаем работу метода
            // force нужен для того, чтобы можно было принудительно обновить данные
            return
        }

        // The query is stored before the search runs, so a failed search is not repeated for the
        // same text without force.
        currentSearches[currentTab] = input

        //выполняем поиск
        viewModelScope.launch(searchChannelExceptionHandler) {
            if (liveSearchRule(input, force)) {
                startSearchLoading()
            }
            tvSearchScenario.find(input, currentTab, force)
        }
    }

    /**
     * Очистили текст
     */
    internal fun clearText() {
        viewModelScope.launch(clearTextExceptionHandler) {
            tvSearchScenario.find(String.empty(), currentTab)
        }
    }

    private val searchChannelExceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.w(e, "Error on search channel")
    }

    private val clearTextExceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.w(e, "Error on clear text on search channel")
    }

}
