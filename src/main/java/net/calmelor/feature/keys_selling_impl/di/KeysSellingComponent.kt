/*
 * Declares the feature's Dagger graph, built from an Application instance and a
 * KeysSellingDependencies object plus the bindings of the two listed modules. It is exposed to
 * other features as KeysSellingFeatureApi. The KeysSellingFeature scope ties scoped bindings to
 * the lifetime of one component instance.
 */
package net.calmelor.feature.keys_selling_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi
import net.calmelor.feature.keys_selling_impl.di.module.KeysSellingModule
import net.calmelor.feature.keys_selling_impl.di.module.KeysSellingViewModelModule
import net.calmelor.feature.keys_selling_impl.presenter.KeysSellingMainFragment
import net.calmelor.feature.keys_selling_impl.presenter.activation.added.KeyAddedFragment
import net.calmelor.feature.keys_selling_impl.presenter.bottosheets.KeysSubsBottomSheet
import net.calmelor.feature.keys_selling_impl.presenter.details.KeyDetailsFragment

@KeysSellingFeature
@Component(
    dependencies = [KeysSellingDependencies::class],
    modules = [
        KeysSellingModule::class,
        KeysSellingViewModelModule::class,
    ]
)
abstract class KeysSellingComponent : KeysSellingFeatureApi {

    internal abstract fun inject(fragment: KeysSellingMainFragment)
    internal abstract fun inject(fragment: KeyAddedFragment)
    internal abstract fun inject(fragment: KeysSubsBottomSheet)
    internal abstract fun inject(fragment: KeyDetailsFragment)

    /**
     * The factory is the only way to build the component; the Application is bound as an instance,
     * so any binding here can inject it directly.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            dependencies: KeysSellingDependencies
        ): KeysSellingComponent
    }
}
