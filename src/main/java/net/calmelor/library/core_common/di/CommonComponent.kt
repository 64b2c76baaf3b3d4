/*
 * Dagger component behind CommonApi, built from CommonModule and a CommonDependencies instance;
 * its factory binds the Application directly so the module's providers can inject it.
 */
package net.calmelor.library.core_common.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component

@Common
@Component(
    modules = [CommonModule::class],
    dependencies = [CommonDependencies::class],
)
internal abstract class CommonComponent : CommonApi {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            dependencies: CommonDependencies,
        ): CommonComponent
    }
}
