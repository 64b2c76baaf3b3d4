package com.calmelor.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.utils.ApiUtils
import com.calmelor.extensions.utils.Resource
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Message of the error Resource posted when the request failed for lack of a network connection.
 */
const val NO_INTERNET_MESSAGE = "-1"

val <T> MutableLiveData<T>.immutable: LiveData<T>
    @JvmName("immutable") get() = this

fun <T> MutableLiveData<T>.getImmutable(): LiveData<T> = this

@JvmName("getImmutableOf")
fun <T> getImmutable(liveData: MutableLiveData<T>): LiveData<T> = liveData

/**
 * Posts loading, then the request's result as success, or an error: an HTTP error with the
 * server's message and the status code, a network failure with [NO_INTERNET_MESSAGE], anything
 * else with the exception's message. The request runs in the view model's scope.
 */
fun <T> ViewModel.setRequestValue(liveData: MutableLiveData<Resource<T>>, request: suspend () -> T?): Job =
    viewModelScope.setRequestValue(liveData, request)

/** The same as the view model's form, with the request running in this scope. */
fun <T> CoroutineScope.setRequestValue(liveData: MutableLiveData<Resource<T>>, request: suspend () -> T?): Job =
    launch {
        liveData.postValue(Resource.loading())
        val resource = try {
            Resource.success(request())
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            Resource.error(ApiUtils.getJsonErrorMessage(ApiUtils.getResponse(e)), code = e.code())
        } catch (e: IOException) {
            Resource.error(NO_INTERNET_MESSAGE)
        } catch (e: Exception) {
            Resource.error(e.message ?: String.empty())
        }
        liveData.postValue(resource)
    }

context(viewModel: ViewModel)
@JvmName("setRequestValueIn")
fun <T> MutableLiveData<Resource<T>>.setRequestValue(request: suspend () -> T?): Job =
    viewModel.setRequestValue(this, request)
