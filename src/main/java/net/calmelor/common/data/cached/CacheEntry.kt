package net.calmelor.common.data.cached

/**
 * Cached entry
 */
class CacheEntry<T>(val key: String, val value: T, val createdAt: Long = System.currentTimeMillis())
