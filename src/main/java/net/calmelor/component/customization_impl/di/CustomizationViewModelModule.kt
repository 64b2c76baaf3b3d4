/*
 * Contributes the two editor view models to a Dagger multibound map keyed by their classes, and
 * binds CustomizationViewModelFactory as the ViewModelFactory carrying the CustomizationFeature
 * qualifier.
 */
package net.calmelor.component.customization_impl.di

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.calmelor.component.customization_impl.presentation.editor.EditorScreenViewModel
import net.calmelor.component.customization_impl.presentation.editor.EditorViewModel

@Module
internal abstract class CustomizationViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(EditorScreenViewModel::class)
    abstract fun bindEditorScreenViewModel(viewModel: EditorScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditorViewModel::class)
    abstract fun bindEditorViewModel(viewModel: EditorViewModel): ViewModel

    /**
     * Because of the qualifier, an injection site gets this factory only if it also asks for it
     * with CustomizationFeature; an unqualified ViewModelFactory request does not resolve to this
     * binding.
     */
    @Binds
    @CustomizationFeature
    abstract fun bindViewModelFactory(vmFactory: CustomizationViewModelFactory): ViewModelFactory
}
