/*
 * Clears stories data through the static StoriesConfiguration, so it needs no injected
 * dependencies.
 */
package net.calmelor.library.logout_impl.manager.cleardata

import com.calmelor.stories.libsettings.StoriesConfiguration

import javax.inject.Inject

import net.calmelor.common.Clear

class StoriesDataCleaner @Inject constructor() : Clear {
    override fun clear() {
        StoriesConfiguration.clearDb()
    }
}
