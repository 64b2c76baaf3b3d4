/*
 * Gives street screens a common base whose view-model factory, section navigator and advertising
 * API are injected from the streets DI component as the fragment attaches. The component is
 * obtained lazily, on first access, from the activity's application.
 */
package net.calmelor.feature.streets_impl.presentation

import android.content.Context
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.feature.streets_impl.di.StreetsComponent
import net.calmelor.feature.streets_impl.di.StreetsComponentProvider
import net.calmelor.library.core_common_ui.base.SectionFragment
import net.calmelor.library.core_navigation.section.SectionNavigator

abstract class BaseStreetFragment : SectionFragment {

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var sectionNavigator: SectionNavigator
    @Inject lateinit var advertisingComponentApi: AdvertisingComponentApi

    internal val streetsComponent: StreetsComponent by lazy {
        StreetsComponentProvider.initAndGet(requireActivity().application)
        StreetsComponentProvider.getComponent()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback of a subclass reads them.
        streetsComponent.inject(this)
        super.onAttach(context)
    }
}
