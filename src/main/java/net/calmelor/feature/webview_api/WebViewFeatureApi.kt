/*
 * Public marker type through which other modules obtain the web view feature.
 */
package net.calmelor.feature.webview_api

import net.calmelor.library.core_injector.BaseApi

interface WebViewFeatureApi : BaseApi
