/*
 * Public marker type of the keys activation feature; it declares no members.
 */
package net.calmelor.feature.keys_activation_api

import net.calmelor.library.core_injector.BaseApi

interface KeysActivationFeatureApi : BaseApi
