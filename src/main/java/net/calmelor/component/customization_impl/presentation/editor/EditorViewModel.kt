/*
 * Turns the service lists emitted by an editor config into two LiveData lists of editor items,
 * added and available, refreshed on every emission of the config's item flow while the view model
 * lives.
 */
package net.calmelor.component.customization_impl.presentation.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.getImmutable

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.calmelor.component.customization_api.data.EditorConfig
import net.calmelor.component.customization_api.data.EditorItem
import net.calmelor.library.services_api.data.ServiceApiModel

class EditorViewModel @Inject constructor() : ViewModel() {
    private val _usedItems: MutableLiveData<List<EditorItem>> = MutableLiveData()
    val usedItems: LiveData<List<EditorItem>> = _usedItems
    private val _availableItems: MutableLiveData<List<EditorItem>> = MutableLiveData()
    val availableItems: LiveData<List<EditorItem>> = _availableItems.getImmutable()

    /**
     * Each call launches another collector in viewModelScope; the returned Job is the way to stop
     * one before the view model is cleared.
     */
    internal fun setConfig(config: EditorConfig): Job = viewModelScope.launch {
        config.items.collect { services ->
            _usedItems.postValue(services.addedServices.servicesToEditorItems())
            _availableItems.postValue(services.availableServices.servicesToEditorItems())
        }
    }

    /**
     * Keeps the order and size of the input list, copying id and name unchanged.
     */
    private fun List<ServiceApiModel>.servicesToEditorItems() = map {
        EditorItem(
            it.id,
            it.title.replace("\n", " "),
            it.name,
            // set unless the service is explicitly flagged as not hidden
            it.notHidden != true
        )
    }
}
