package net.calmelor.library.core_common.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import javax.inject.Inject
import net.calmelor.library.core_config.applicationContext

/**
 * Источник [LinkProperties] активной сети (адреса, маршруты).
 */
class LinkPropertiesCommon @Inject constructor() {

    /**
     * null без разрешения на состояние сети или без активной сети.
     */
    fun getValue(): LinkProperties? {
        if (isNotGrantedAccessNetworkState()) return null
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
    }
}
