/*
 * Turns the description flow from DescriptionModel into two LiveData streams, image URL and
 * description text, which the fragment observes.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.description

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.getImmutable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import net.calmelor.feature.subscriptions_impl.model.DescriptionModel

import timber.log.Timber

class ArchiveDescriptionViewModel @Inject constructor(
    private val descriptionModel: DescriptionModel,
) : ViewModel() {

    private val _imageUrl = MutableLiveData<String>()
    private val _description = MutableLiveData<String>()

    internal val imageUrl: LiveData<String> get() = _imageUrl.getImmutable()
    internal val description: LiveData<String> get() = _description.getImmutable()

    internal fun load() {
        // Collection runs on Dispatchers.IO inside viewModelScope, so it ends when the view model
        // is cleared; each load call starts another collection.
        viewModelScope.launch(Dispatchers.IO) {
            startObservingDescriptionData()
        }
    }

    /**
     * A flow error is logged as a warning and ends collection without reaching the UI; null items
     * are skipped, leaving earlier values in place.
     */
    private suspend fun startObservingDescriptionData() = descriptionModel
        .getData(129)
        .catch { throwable ->
            Timber.w(throwable, "Error on observing subscription description data")
        }
        .collect { description ->
            description ?: return@collect
            // postValue is needed because this runs off the main thread.
            _imageUrl.postValue(description.imageUrl)
            _description.postValue(description.description)
        }
}
