/*
 * A marker interface for the smart sockets feature that adds no members to BaseApi.
 */
package net.calmelor.feature.smart_sockets_api

import net.calmelor.library.core_injector.BaseApi

interface SmartSocketsFeatureApi : BaseApi
