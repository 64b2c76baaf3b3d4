/*
 * Builds two ChatFeature-scoped clients for the chat storage service: a Retrofit interface on the
 * chat storage base URL and ChatStorageApiServiceImpl, which wraps an OkHttpClient. Both get their
 * HTTP client from the shared network setup.
 */
package net.calmelor.feature.chat_impl.di.modules

import dagger.Module
import dagger.Provides

import net.calmelor.feature.chat_impl.data.api.ChatStorageApiService
import net.calmelor.feature.chat_impl.data.api.ChatStorageApiServiceImpl
import net.calmelor.feature.chat_impl.di.components.ChatFeature
import net.calmelor.library.core_common.utils.http.LiveDataAdapter
import net.calmelor.library.core_common.utils.http.NullOrEmptyConverterFactory
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ChatStorageModule {


    /**
     * Retrofit asks converter factories in the order they were added, so
     * NullOrEmptyConverterFactory gets each body before Gson; the LiveDataAdapter call adapter
     * decides which return types the service methods may use.
     */
    @Provides
    @ChatFeature
    fun provideChatStorageApiService(
        networkClientApi: NetworkClientApi
    ): ChatStorageApiService =
        Retrofit.Builder()
            .baseUrl(Endpoints.getChatStorageUrl())
            .client(networkClientApi.okHttpClient)
            .addConverterFactory(NullOrEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataAdapter())
            .build()
            .create(ChatStorageApiService::class.java)


    /**
     * The OkHttpClient here is the binding provided by ChatModule.provideOkHttpClient.
     */
    @Provides
    @ChatFeature
    fun provideChatStorageApiServiceImpl(okHttpClient: OkHttpClient): ChatStorageApiServiceImpl =
        ChatStorageApiServiceImpl(okHttpClient)
}
