/*
 * Contract whose single method hands back a Fragment to host.
 */
package net.calmelor.feature.personal_account_api.interactor

import androidx.fragment.app.Fragment

interface PersonalBalanceInteractor {

    fun get(): Fragment
}
