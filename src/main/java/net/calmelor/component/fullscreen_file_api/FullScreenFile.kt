/*
 * Serializable wrapper for one file's URI string; a null URI shows nothing.
 */
package net.calmelor.component.fullscreen_file_api

import java.io.Serializable

@JvmInline
value class FullScreenFile(val uri: String? = null) : Serializable
