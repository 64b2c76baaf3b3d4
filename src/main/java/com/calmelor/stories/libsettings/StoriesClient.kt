package com.calmelor.stories.libsettings

import com.calmelor.stories.browser.OfflineFragment

/**
 * Интерфейс дополнительных параметров для запроса историй.
 */
abstract class StoriesClient{

    /**
     * User Id.
     */
    abstract val userId: Long?

    abstract val profileId: Long?

    abstract val appId: String

    /**
     * Every value from here on is non-null. Only userId and profileId may be absent.
     */
    abstract val appVersion: String

    abstract val apiUrl: String

    abstract val token: String

    /**
     * Признак редактирования историй.
     */
    abstract val isEnabledEditMode: Boolean

    /**
     * Показывать виртуальный раздел Избранное
     */
    abstract val favoriteVisibleFolder: Boolean

    abstract val offlinePlaceholder: OfflineFragment
}
