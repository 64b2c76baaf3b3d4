/*
 * Holds the picker's selection as Compose snapshot state, so composables that read either field
 * recompose when it is written.
 */
package net.calmelor.library.ui_kit.components.picker

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

public class PickerState {
    public var selectedItem: String by mutableStateOf("")
    public var selectedItemIndex: Int by mutableIntStateOf(-1)
}
