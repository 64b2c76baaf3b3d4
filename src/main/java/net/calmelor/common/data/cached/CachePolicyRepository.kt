/*
 * Chooses, for each call, between a local cache of timestamped entries and a supplied fetch block,
 * based on the policy type passed to load. Subclasses call load or fetchAndCache, and
 * fetchAndCache stores only successful non-null results under the key, stamped with the time they
 * were saved.
 */
package net.calmelor.common.data.cached

import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.LocalDataSource
import net.calmelor.common.data.Result

/**
 * Cache policy repository
 */
abstract class CachePolicyRepository<T>(private val localDataSource: LocalDataSource<CacheEntry<T>>, private val remoteDataSource: CloudDataSource.Api) {

    /**
     * Loads data anf applies cache rules from local or remote data sources
     * @see CachePolicy
     */
    protected suspend fun load(cachePolicy: CachePolicy, key: String, block: suspend () -> Result<T>): Result<T> {
        return when (cachePolicy.type) {
            is CachePolicy.Type.Always -> {
                val cachedData = localDataSource.read(key)
                if (cachedData != null) {
                    Result.Success(cachedData.value)
                } else {
                    fetchAndCache(key, block)
                }
            }

            is CachePolicy.Type.Never -> {
                // The result is passed through as is, and nothing is read or saved.
                block()
            }

            is CachePolicy.Type.Refresh -> {
                fetchAndCache(key, block)
            }

            is CachePolicy.Type.Clear -> {
                // When nothing is stored, this returns a failure and the block is never run.
                val cachedData = localDataSource.read(key) ?: return Result.Failure()
                // The value is captured before the entry is cleared, so the caller still receives
                // it this one time.
                return Result.Success(cachedData.value).also {
                    localDataSource.clear(key)
                }
            }

            is CachePolicy.Type.Expires -> {
                // An entry stays valid while createdAt plus expires is after now: created at 1000
                // with expires 500, it is served at 1400 but refetched at 1500.
                val cachedData = localDataSource.read(key)
                if (cachedData == null) {
                    fetchAndCache(key, block)
                } else if (cachedData.createdAt + cachePolicy.expires > System.currentTimeMillis()) {
                    Result.Success(cachedData.value)
                } else {
                    fetchAndCache(key, block)
                }
            }

            else -> Result.Failure()
        }
    }

    /**
     * Fetches anc caches [block] result ignoring any cache rules.
     */
    protected suspend fun fetchAndCache(key: String, block: suspend () -> Result<T>): Result<T> {
        val result = block()
        // Failures are returned without touching the cache, so any older entry stays in place.
        if (result is Result.Success) {
            // A null success value is returned but not stored.
            result.value?.let {
                val entity = CacheEntry<T>(key, it)
                localDataSource.save(key, entity)
            }
        }
        return result
    }
}
