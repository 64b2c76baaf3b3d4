/*
 * Serializable list of files to show, plus the index to open first.
 */
package net.calmelor.component.fullscreen_file_api

import java.io.Serializable

data class FullScreenConfig(
    val files: List<FullScreenFile>,
    val startPositionForShow: Int = 0
) : Serializable
