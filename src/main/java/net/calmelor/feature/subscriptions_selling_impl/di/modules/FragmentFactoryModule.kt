/*
 * Registers the feature's six fragments into a Dagger map of Fragment bindings. Each entry is
 * keyed by the fragment's own class through FragmentKey. Code holding this map can look up a
 * fragment by class and get an instance built from the feature graph.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules

import androidx.fragment.app.Fragment

import com.calmelor.di.core.fragment.FragmentKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.subscriptions_selling_impl.archive.ui.ArchiveSellingFragment
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience.ArchiveTargetAudienceFragment
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.description.ArchiveDescriptionFragment
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.terms.ArchiveTermsFragment
import net.calmelor.feature.subscriptions_selling_impl.result.OrderResultFragment
import net.calmelor.feature.subscriptions_selling_impl.yard.ui.web.YardSellingWebFragment

/**
 * A Dagger module that binds this feature's fragments into the fragment map.
 */
@Module
internal abstract class FragmentFactoryModule {

    /**
     * The key class and the parameter type must match, or a lookup by class returns a different
     * fragment. Each bound fragment must also be constructible by Dagger, or the graph fails to
     * compile.
     */
    @FragmentKey(ArchiveDescriptionFragment::class)
    @Binds
    @IntoMap
    abstract fun bindDescriptionFragment(fragment: ArchiveDescriptionFragment): Fragment

    @FragmentKey(ArchiveSellingFragment::class)
    @Binds
    @IntoMap
    abstract fun bindSellingFragment(fragment: ArchiveSellingFragment): Fragment

    /**
     * Despite the method name, this entry is keyed and bound to OrderResultFragment.
     */
    @FragmentKey(OrderResultFragment::class)
    @Binds
    @IntoMap
    abstract fun bindSubscriptionOrderFragment(fragment: OrderResultFragment): Fragment

    @FragmentKey(ArchiveTargetAudienceFragment::class)
    @Binds
    @IntoMap
    abstract fun bindTargetAudienceFragment(fragment: ArchiveTargetAudienceFragment): Fragment

    @FragmentKey(ArchiveTermsFragment::class)
    @Binds
    @IntoMap
    abstract fun bindTermsFragment(fragment: ArchiveTermsFragment): Fragment

    /**
     * A duplicate key in one map is a compile-time error, so any fragment added here needs a key
     * not already used above.
     */
    @FragmentKey(YardSellingWebFragment::class)
    @Binds
    @IntoMap
    abstract fun bindYardSellingWebFragment(fragment: YardSellingWebFragment): Fragment
}
