/*
 * Names the callback type for refresh listeners: no arguments and no result.
 */
package com.calmelor.stories.browser

typealias OnRefresh = () -> Unit
