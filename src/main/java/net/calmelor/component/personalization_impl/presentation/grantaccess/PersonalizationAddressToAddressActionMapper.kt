/*
 * Turns each personalization user into one address action row for the bottom sheet, keeping the
 * list order and size.
 */
package net.calmelor.component.personalization_impl.presentation.grantaccess

import javax.inject.Inject
import net.calmelor.common.Mapper
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetIcon
import net.calmelor.component.personalization_api.data.PersonalizationUser
import net.calmelor.component.personalization_impl.presentation.changeaddress.AddressAction

class PersonalizationAddressToAddressActionMapper @Inject constructor(): Mapper<List<PersonalizationUser>, List<AddressAction>> {
  /**
   * An empty input gives an empty list. Address and userId are copied as they are, so each row
   * keeps the id of the user it came from.
   */
  override fun map(data: List<PersonalizationUser>): List<AddressAction> =
    data.map {
      // Every entry starts unchecked; uslugaList becomes service and accountNum becomes
      // personalAccount.
      AddressAction(
        address = it.address,
        service = it.uslugaList,
        personalAccount = it.accountNum,
        icon = BottomSheetIcon.CheckIcon(false),
        userId = it.userId
      )
    }
}
