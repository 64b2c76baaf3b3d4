/*
 * Holds the settings the stories library reads from its client, such as the token, app identity,
 * API URL, offline screen and optional user and profile ids.
 */
package com.calmelor.lk.ui.stories

import com.calmelor.stories.browser.OfflineFragment
import com.calmelor.stories.libsettings.StoriesClient

data class StoryClientData(
    override val token: String,
    override val appId: String,
    override val appVersion: String,
    override val apiUrl: String,
    override val offlinePlaceholder: OfflineFragment,
    override val userId: Long?,
    override val profileId: Long?,
) : StoriesClient() {
    /**
     * Edit mode and the favorites folder are fixed to true for every instance.
     */
    override val isEnabledEditMode: Boolean get() = true
    override val favoriteVisibleFolder: Boolean get() = true
}
