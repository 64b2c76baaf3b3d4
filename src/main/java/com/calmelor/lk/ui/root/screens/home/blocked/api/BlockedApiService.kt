/*
 * Declares the Retrofit GET call that fetches the blocked-alert flag wrapped in ApiResult.
 */
package com.calmelor.lk.ui.root.screens.home.blocked.api

import com.calmelor.api.result.ApiResult
import com.calmelor.lk.ui.root.screens.home.blocked.data.BlockedDialog

import retrofit2.http.GET

interface BlockedApiService {

    @GET("/user/alert/is-admins")
    suspend fun needShowAlert(): ApiResult<BlockedDialog>
}
