/*
 * Dagger component for the customization feature: it builds bindings from CustomizationModule and
 * the view-model module, takes external APIs through CustomizationDependencies, and injects the
 * three editor fragments. Because it extends CustomizationFeatureApi, the component itself is what
 * callers receive as the feature API.
 */
package net.calmelor.component.customization_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.component.customization_api.CustomizationFeatureApi
import net.calmelor.component.customization_impl.presentation.editor.BottomSheetEditorFragment
import net.calmelor.component.customization_impl.presentation.editor.EditorFragment
import net.calmelor.component.customization_impl.presentation.editor.ScreenEditorFragment

@CustomizationFeature
@Component(
    dependencies = [
        CustomizationDependencies::class,
    ],
    modules = [
        CustomizationModule::class,
        CustomizationViewModelModule::class,
    ],
)
internal interface CustomizationComponent : CustomizationFeatureApi {

    fun inject(fragment: EditorFragment)

    fun inject(fragment: BottomSheetEditorFragment)

    fun inject(fragment: ScreenEditorFragment)

    @Component.Factory
    interface Factory {

        // The Application is bound as an instance so CustomizationModule can derive a Context from
        // it; dependencies must already be built.
        fun create(@BindsInstance application: Application, dependencies: CustomizationDependencies): CustomizationComponent
    }
}
