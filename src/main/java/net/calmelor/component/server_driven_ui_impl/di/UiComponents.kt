package net.calmelor.component.server_driven_ui_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.component.server_driven_ui_impl.di.modules.ComponentsUiModule

/**
* Dagger компонент для SDUI feature
*
* Предоставляет доступ к API и функциям модуля Server-Driven UI
*/
@ComponentsUiFeature
@Component(
   dependencies = [UiDependencies::class],
   modules = [ComponentsUiModule::class]
)
/**
 * UiProvider returns the built component itself as the feature API.
 */
interface UiComponents : UiComponentsFeatureApi {

   /**
    * Builder для создания компонента с зависимостями
    */
   @Component.Builder
   interface Builder {
      /**
       * Bound as an instance so providers can derive the context and the user session feature from
       * it.
       */
      @BindsInstance
      fun application(application: Application): Builder

      fun dependencies(dependencies: UiDependencies): Builder

      fun build(): UiComponents
   }
}
