/*
 * Holds the page's share payload, parsed by Gson in `shareFromJS`, which reads only `title` and
 * `text`.
 */
package net.calmelor.feature.webview_impl.presenter

data class ShareModel(
    val action: String,
    val title: String,
    val text: String,
    val url: String
)
