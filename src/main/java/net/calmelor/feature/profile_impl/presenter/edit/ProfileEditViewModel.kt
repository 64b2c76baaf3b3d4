/*
 * Sends an edited profile to the update use case on the IO dispatcher and, when that succeeds,
 * asks the synchronizer to sync the profile and reports the outcome through syncProfile. A failed
 * update result is posted to profileUpdate instead. ownProfile reads the profile from the user
 * session each time it is read, and canSaveChanges relays whatever flag is passed to
 * allowSavingChanges.
 */
package net.calmelor.feature.profile_impl.presenter.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.immutable
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import net.calmelor.library.core_common.IODispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile
import timber.log.Timber

internal class ProfileEditViewModel @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val synchronizationFeatureApi: SynchronizationFeatureApi
) : BaseProfileViewModel() {
    private val _profileUpdate = MutableLiveData<Result<*>>()
    private val _syncProfile = MutableLiveData<Resource<Boolean>>()
    private var _canSaveChanges = MutableLiveData<Boolean>()

    val profileUpdate: LiveData<Result<*>> get() = _profileUpdate.immutable
    val syncProfile: LiveData<Resource<Boolean>> get() = _syncProfile
    val canSaveChanges: LiveData<Boolean> get() = _canSaveChanges

    /**
     * This is read from the session on every access, so it reflects the latest stored profile and
     * may be null.
     */
    val ownProfile: PersonalizationOwnProfile?
        get() = userSessionFeatureApi.profileInfo.invoke().profile

    internal fun updateProfile(profile: PersonalizationOwnProfile): Job {
        // Failures of the update are logged and posted to syncProfile
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(ProfileEditViewModel::class.simpleName ?: "").w("Error loading updateProfile")
            _syncProfile.postValue(Resource.error(throwable.message.toString(), null))
        }
        // The handler only sees exceptions thrown by the use case call, because syncProfile
        // catches its own. The returned Job lets the caller cancel or await the update.
        return viewModelScope.launch(ioDispatcher + errorHandler) {
            val result = personalizationFeatureApi.updateProfileUseCase()(profile.id, profile)
            // A sync runs only after a Success result. Any other result goes to profileUpdate, so
            // syncProfile observers get nothing in that case.
            if (result is Result.Success) syncProfile()
            else _profileUpdate.postValue(result)
        }
    }

    internal fun allowSavingChanges(allowSavingChanges: Boolean) {
        // postValue makes this callable from any thread. If several posts arrive before the main
        // thread runs, observers see only the last one.
        _canSaveChanges.postValue(allowSavingChanges)
    }

    private suspend fun syncProfile() {
        try {
            synchronizationFeatureApi.synchronizer.syncProfile(true)
            _syncProfile.postValue(Resource.success(null))
        } catch (e: Exception) {
            // A null exception message becomes the text "null" through toString.
            _syncProfile.postValue(Resource.error(e.message.toString(), null))
        }
    }
}
