/*
 * Contract for screen descriptors that can expose an optional map of string parameters.
 */
package com.calmelor.lk.navigator.screenInfo.expansions

interface ScreenInfoParamsBuilder {
    val params: Map<String, String>?
}
