/*
 * Marker API the feature exposes; its Dagger component implements it.
 */
package net.calmelor.component.fullscreen_file_api

import net.calmelor.library.core_injector.BaseApi

interface FullScreenFileViewFeatureApi : BaseApi
