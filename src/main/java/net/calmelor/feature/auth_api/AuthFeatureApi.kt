/*
 * Marker interface for the auth feature's public API that adds nothing to BaseApi.
 */
package net.calmelor.feature.auth_api

import net.calmelor.library.core_injector.BaseApi

interface AuthFeatureApi : BaseApi
