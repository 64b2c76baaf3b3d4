/*
 * Repository that fetches home chat links through the cloud source and caches them with an expiry
 * policy. The cache entry is kept per building, under a key made from a fixed prefix plus the
 * building id.
 */
package net.calmelor.feature.home_chat_impl.data

import javax.inject.Inject
import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.LocalDataSource
import net.calmelor.common.data.Result
import net.calmelor.common.data.cached.CachePolicy
import net.calmelor.common.data.cached.CachePolicyRepository
import net.calmelor.feature.home_chat_impl.data.source.HomeChatCloudSource
import net.calmelor.feature.home_chat_impl.data.source.HomeChatLocalSource

internal class HomeChatRepository @Inject constructor(
    private val cloudDataSource: HomeChatCloudSource,
    private val localDataSource: HomeChatLocalSource
) : CachePolicyRepository<HomeChatUrl>(localDataSource, cloudDataSource) {

    suspend fun hasHomeChat(buildingId: String): Result<HomeChatUrl> {
        // For building "42" the cache key is "home_chat_url_key_42", so results for different
        // buildings never share an entry.
        return load(getCachePolicy(), getKey() + buildingId) {
            cloudDataSource.checkHasHomeChat(buildingId)
        }
    }

    /**
     * Expires policy with a lifetime of 86400000 ms, which is one day.
     */
    private fun getCachePolicy(): CachePolicy {
        return CachePolicy(
            type = CachePolicy.Type.Expires,
            expires = 24 * 60 * 60 * 1000L // часы * минуты * секунды * миллисекунды
        )
    }

    private fun getKey(): String {
        return "home_chat_url_key_"
    }
}
