/*
 * Dagger module that registers each appeal, damage, debt and main-screen view model of this
 * feature under its own class key, and binds the feature's view model factory. The map entries
 * contributed here are gathered by Dagger into one map keyed by the classes named in
 * @ViewModelKey, which the ViewModelFactory implementation can receive to build a requested view
 * model. Both the older screens and their "New" composable variants are registered side by side,
 * so either can be obtained.
 */
package net.calmelor.feature.zhkh_impl.di.modules

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.zhkh_impl.di.components.ZhkhFeature
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.AppealCommentsViewModel
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.AddAppealViewModel
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.AddAppealViewModelNew
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.AppealDetailsViewModel
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.AppealDetailsViewModelNew
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen.AppealReopenViewModel
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.AppealsViewModel
import net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.DamagesViewModel
import net.calmelor.feature.zhkh_impl.zhkh.presentation.debt.DebtViewModel
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.ZhkhViewModel
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ZhkhViewModelNew

@Module
internal abstract class ZhkhViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ZhkhViewModel::class)
    abstract fun bindZhkhViewModel(viewModel: ZhkhViewModel): ViewModel

    /**
     * The composable variant gets its own key, so it is a separate entry and does not replace
     * ZhkhViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ZhkhViewModelNew::class)
    abstract fun bindZhkhViewModelNew(viewModel: ZhkhViewModelNew): ViewModel

    /**
     * Exposes ZhkhViewModelFactory as the generic ViewModelFactory type, carrying the ZhkhFeature
     * annotation so only code in the matching component sees this binding.
     */
    @Binds
    @ZhkhFeature
    abstract fun bindViewModelFactory(vmFactory: ZhkhViewModelFactory): ViewModelFactory


    /**
     * Each remaining method follows the same pattern: the parameter type is the concrete class,
     * the return type widens it to ViewModel, and the key must name that same class for lookups to
     * match.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddAppealViewModel::class)
    abstract fun bindAddAppealViewModel(viewModel: AddAppealViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddAppealViewModelNew::class)
    abstract fun bindAddAppealViewModelNew(viewModel: AddAppealViewModelNew): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppealCommentsViewModel::class)
    abstract fun bindAppealCommentsViewModel(viewModel: AppealCommentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppealDetailsViewModel::class)
    abstract fun bindAppealDetailsViewModel(viewModel: AppealDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppealDetailsViewModelNew::class)
    abstract fun bindAppealDetailsViewModelNew(viewModel: AppealDetailsViewModelNew): ViewModel

    /**
     * Reopening an appeal has its own view model, separate from both appeal details variants.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppealReopenViewModel::class)
    abstract fun bindAppealReopenViewModel(viewModel: AppealReopenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppealsViewModel::class)
    abstract fun bindAppealsViewModel(viewModel: AppealsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DamagesViewModel::class)
    abstract fun bindDamagesViewModel(viewModel: DamagesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DebtViewModel::class)
    abstract fun bindDebtViewModel(viewModel: DebtViewModel): ViewModel
}
