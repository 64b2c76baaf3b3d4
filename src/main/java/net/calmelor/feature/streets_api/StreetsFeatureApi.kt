/*
 * Exposes the streets feature as a BaseApi that hands out its service, repository and DAO, plus a
 * Clear handle for the database.
 */
package net.calmelor.feature.streets_api

import net.calmelor.common.Clear
import net.calmelor.library.core_injector.BaseApi

interface StreetsFeatureApi : BaseApi {
    fun serviceCams(): StreetsServiceApi
    fun repository(): StreetsRepository
    fun dao(): StreetsDaoApi
    fun database(): Clear
}
