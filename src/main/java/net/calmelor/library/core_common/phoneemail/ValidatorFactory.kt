/*
 * Maps each EditData kind to the injected validator bound under the matching name. Because the
 * when is exhaustive, a new EditData subclass will not compile until it is handled here.
 */
package net.calmelor.library.core_common.phoneemail

import javax.inject.Inject
import javax.inject.Named

class ValidatorFactory @Inject constructor(
    @Named("emailValidator") private val emailValidator: DataValidator,
    @Named("phoneValidator") private val phoneValidator: DataValidator,
) {

    fun create(type: EditData): DataValidator = when (type) {
        is EditData.Email -> emailValidator
        is EditData.Phone -> phoneValidator
    }
}
