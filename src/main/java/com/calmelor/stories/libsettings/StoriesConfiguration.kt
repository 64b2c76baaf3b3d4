package com.calmelor.stories.libsettings

import android.content.Context
import com.calmelor.stories.data.StoriesRemoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Конфигуратор для библиотеки историй.
 *
 * Конфигурация api запроса задается через [StoriesClient].
 *
 * Отчистка БД:
 * [StoriesConfiguration.clearDb]
 *
 * События историй:
 * [StoryEvents]
 */
object StoriesConfiguration {

    var client: StoriesClient? = null

    internal lateinit var diContainer: LibContainer

    var events: StoryEvents? = null

    /**
     * Отчистка БД галерей и историй
     */
    fun clearDb() {
        // Fire-and-forget: returns before the tables are cleared. init must have run, because
        // diContainer is read inside the coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            diContainer.db.clearAllTables()
        }
    }

    /**
     * Инициализация библиотеки на уровне приложения.
     *
     * @param source реализации репозитория, отвечающего за запросы.
     * @param events события историй.
     */
    @JvmStatic
    fun init(
        context: Context,
        source: StoriesRemoteRepository,
        events: StoryEvents = StoryEvents.Default
    ) {
        // Calling init again replaces both events and the container, and with it the repository.
        // client is not set here and must be assigned separately.
        this.events = events
        diContainer = LibContainer(context = context, source = source)
    }
}
