/*
 * Contract for models exposing three nullable link fields as properties.
 */
package com.calmelor.stories.data

interface HasVariousLinks {
    val targetUrl: String?
    val deepLink: String?
    val webUrl: String?
}
