/*
 * Supplies the personal balance screen to other modules as a Fragment, which each get call obtains
 * from PersonalBalanceFragment.getInstance.
 */
package net.calmelor.feature.personal_account_impl.presentation.balance.interactor

import androidx.fragment.app.Fragment

import javax.inject.Inject

import net.calmelor.feature.personal_account_api.interactor.PersonalBalanceInteractor
import net.calmelor.feature.personal_account_impl.presentation.balance.PersonalBalanceFragment

class PersonalBalanceInteractorImpl @Inject constructor() : PersonalBalanceInteractor {
    override fun get(): Fragment = PersonalBalanceFragment.getInstance()
}
