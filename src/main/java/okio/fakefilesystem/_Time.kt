/*
 * Builds okio FileMetadata for the fake file system from kotlinx-datetime Instants, turning each
 * non-null timestamp into epoch milliseconds and leaving null timestamps null.
 */
package okio.fakefilesystem

import kotlinx.datetime.Instant
import okio.FileMetadata
import okio.Path
import kotlin.reflect.KClass

/**
 * Every parameter defaults to false, null or an empty map, so callers name only the fields they
 * set.
 */
fun newFileMetadata(
  isRegularFile: Boolean = false,
  isDirectory: Boolean = false,
  symlinkTarget: Path? = null,
  size: Long? = null,
  createdAt: Instant? = null,
  lastModifiedAt: Instant? = null,
  lastAccessedAt: Instant? = null,
  extras: Map<KClass<*>, Any> = mapOf(),
): FileMetadata {
  return FileMetadata(
    isRegularFile = isRegularFile,
    isDirectory = isDirectory,
    symlinkTarget = symlinkTarget,
    size = size,
    createdAtMillis = createdAt?.toEpochMilliseconds(),
    lastModifiedAtMillis = lastModifiedAt?.toEpochMilliseconds(),
    lastAccessedAtMillis = lastAccessedAt?.toEpochMilliseconds(),
    extras = extras,
  )
}
