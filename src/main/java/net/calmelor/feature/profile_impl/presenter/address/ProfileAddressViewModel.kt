/*
 * Address screen view model; it adds nothing to BaseProfileViewModel.
 */
package net.calmelor.feature.profile_impl.presenter.address

import javax.inject.Inject

import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel

class ProfileAddressViewModel @Inject constructor() : BaseProfileViewModel()
