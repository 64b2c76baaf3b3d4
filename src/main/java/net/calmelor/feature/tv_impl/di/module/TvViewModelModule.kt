/*
 * Registers each TV screen's ViewModel in a Dagger multibound map keyed by its class through
 * @ViewModelKey. A factory holding that map can then create a ViewModel from nothing but its
 * class. Adding a screen takes one more @Binds @IntoMap method, and two methods with the same key
 * fail at Dagger compile time.
 */
package net.calmelor.feature.tv_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.tv_impl.presentation.pages.categories.TvCategoriesViewModel
import net.calmelor.feature.tv_impl.presentation.pages.channel.TvProgramViewModel
import net.calmelor.feature.tv_impl.presentation.pages.channels.TvChannelsViewModel
import net.calmelor.feature.tv_impl.presentation.pages.favorites.TvFavoritesViewModel
import net.calmelor.feature.tv_impl.presentation.pages.program.TvProgramCardViewModel
import net.calmelor.feature.tv_impl.presentation.pages.search.TvSearchViewModel
import net.calmelor.feature.tv_impl.presentation.pages.search.channels.TvSearchChannelsViewModel
import net.calmelor.feature.tv_impl.presentation.pages.search.programs.TvSearchProgramsViewModel

@Module
internal abstract class TvViewModelModule {

    /**
     * The map value is typed as the base ViewModel, while Dagger builds the concrete
     * TvCategoriesViewModel through that class's own binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TvCategoriesViewModel::class)
    abstract fun bindTvCategoriesViewModel(viewModel: TvCategoriesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TvChannelsViewModel::class)
    abstract fun bindTvChannelsViewModel(viewModel: TvChannelsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TvFavoritesViewModel::class)
    abstract fun bindTvFavoritesViewModel(viewModel: TvFavoritesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TvProgramCardViewModel::class)
    abstract fun bindTvProgramCardViewModel(viewModel: TvProgramCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TvProgramViewModel::class)
    abstract fun bindTvProgramViewModel(viewModel: TvProgramViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TvSearchChannelsViewModel::class)
    abstract fun bindTvSearchChannelsViewModel(viewModel: TvSearchChannelsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TvSearchProgramsViewModel::class)
    abstract fun bindTvSearchProgramsViewModel(viewModel: TvSearchProgramsViewModel): ViewModel

    /**
     * The search container has its own key, separate from the channel and program search pages, so
     * each of the three resolves to its own ViewModel type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TvSearchViewModel::class)
    abstract fun bindTvSearchViewModel(viewModel: TvSearchViewModel): ViewModel
}
