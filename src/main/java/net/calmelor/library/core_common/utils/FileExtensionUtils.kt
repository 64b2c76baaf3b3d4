/*
 * Sorts file names into video or image by their extension, compared case-sensitively against fixed
 * lists.
 */
package net.calmelor.library.core_common.utils

private val videoExtensions = arrayOf("mp4", "avi", "3gp")
private val imageExtensions = arrayOf("png", "jpg", "jpeg", "gif", "tiff", "bmp")

/**
 * A name without a dot returns the whole name, e.g. "README" gives "README".
 */
fun getFileExtension(fileName: String): String {
    return fileName.split(".").lastOrNull().orEmpty()
}

fun isVideo(fileName: String) = getFileExtension(fileName) in videoExtensions

fun isPhoto(fileName: String) = getFileExtension(fileName) in imageExtensions
