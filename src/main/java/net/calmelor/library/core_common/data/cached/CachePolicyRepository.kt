/*
 * Resolves a keyed value from a local cache or a supplied fetch block according to a cache policy;
 * every fetching path of load goes through fetchAndCache, which stores successful values under the
 * key for later reads.
 */
package net.calmelor.library.core_common.data.cached

import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.Result
import net.calmelor.common.data.cached.CacheEntry
import net.calmelor.common.data.cached.CachePolicy
import net.calmelor.library.core_common.data.LocalDataSource

@Deprecated("")
abstract class CachePolicyRepository<T>(
    private val localDataSource: LocalDataSource<CacheEntry<T>>,
    private val remoteDataSource: CloudDataSource.Api
) {

    protected suspend fun load(cachePolicy: CachePolicy, key: String, block: suspend () -> Result<T>): Result<T> {
        return when (val type = cachePolicy.type) {
            is CachePolicy.Type.Clear -> {
                val entity = localDataSource.read(key)
                if (entity != null) {
                    // Clear returns the cached entry once and then deletes it without ever calling
                    // block, so a repeated call with the same key yields Failure.
                    localDataSource.clear(key)
                    Result.Success(entity.value)
                } else Result.Failure()
            }
            is CachePolicy.Type.Expires -> {
                val entity = localDataSource.read(key)
                // The entry counts as fresh while createdAt plus expires is ahead of the current
                // millisecond clock, e.g. createdAt 1000 with expires 500 is fresh until 1500.
                if (entity != null && (entity.createdAt + cachePolicy.expires) > System.currentTimeMillis()) {
                    Result.Success(entity.value)
                } else {
                    fetchAndCache(key, block)
                }
            }
            is CachePolicy.Type.Never -> {
                block()
            }
            is CachePolicy.Type.Refresh -> {
                fetchAndCache(key, block)
            }
            is CachePolicy.Type.Always -> {
                val entity = localDataSource.read(key)
                if (entity != null) {
                    Result.Success(entity.value)
                } else {
                    fetchAndCache(key, block)
                }
            }
            else -> Result.Failure()
        }
    }

    protected suspend fun fetchAndCache(key: String, block: suspend () -> Result<T>): Result<T> {
        val result = block()
        if (result is Result.Success) {
            // Failures and null values are returned but never written to the cache.
            result.value?.let { localDataSource.save(key, CacheEntry(key, it)) }
        }
        return result
    }
}
