/*
 * Checks phone and email validation, the typed phone mask, formatPhone, the digit normaliser and
 * the email mask. ValidatorFactory picks a validator by EditData subtype, and validate() reduces
 * its result to the error message or null.
 */
package net.calmelor.library.core_common

import android.widget.EditText
import net.calmelor.library.core_common.phoneemail.EditData
import net.calmelor.library.core_common.phoneemail.EmailValidator
import net.calmelor.library.core_common.phoneemail.PhoneValidator
import net.calmelor.library.core_common.phoneemail.ValidationResult
import net.calmelor.library.core_common.phoneemail.ValidatorFactory
import net.calmelor.library.core_common.utils.PhoneFormatAltTextWatcher
import net.calmelor.library.core_common.utils.formatPhone
import net.calmelor.library.core_common.utils.getValidPhoneNumber
import net.calmelor.library.core_common.utils.isCorrectEmail
import net.calmelor.library.core_common.utils.isCorrectPhoneNumber
import net.calmelor.library.core_common.utils.maskFormatEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhoneEmailTest {

    private val factory = ValidatorFactory(EmailValidator(), PhoneValidator())

    /**
     * Any result that is not ValidationResult.Error counts as valid, giving null.
     */
    private fun validate(data: EditData) =
        (factory.create(data).validateData(data.value, "ошибка") as? ValidationResult.Error)?.errorMessage

    @Test
    fun `validators pass a full masked phone and a real email and fail the rest with the message`() {
        assertEquals(null, validate(EditData.Phone("+7 (912) 345-67-89")))
        // One digit group short of a full number, so the check fails and gives back the message it
        // was passed.
        assertEquals("ошибка", validate(EditData.Phone("+7 (912) 345-67")))
        assertEquals(null, validate(EditData.Email("ivan.petrov@mail.ru")))
        assertEquals("ошибка", validate(EditData.Email("ivan.petrov@")))
        // Whitespace only counts as invalid, not as absent.
        assertEquals("ошибка", validate(EditData.Email("   ")))
        // No dot after '@', so the domain has no suffix and the check fails.
        assertFalse("a@b".isCorrectEmail())
    }

    @Test
    fun `typed digits are masked one by one as +7 (XXX) XXX-XX-XX`() {
        val editText = EditText(RuntimeEnvironment.getApplication())
        // Each append below fires the watcher, as typing would.
        editText.addTextChangedListener(PhoneFormatAltTextWatcher(editText))

        "89123456789".forEach { editText.text.append(it) }

        // The leading 8 becomes +7, and the other ten digits fill the mask groups 3, 3, 2, 2.
        assertEquals("+7 (912) 345-67-89", editText.text.toString())
    }

    @Test
    fun `formatPhone output passes the phone check and numbers normalise to ten digits`() {
        val formatted = formatPhone("8 (912) 345 67 89")

        // formatPhone uses its own layout, 3-3-4 after +7, not the typing mask.
        assertEquals("+7 912-345-6789", formatted)
        assertTrue(formatted.isCorrectPhoneNumber())
        // Five digits are too few for the phone check.
        assertFalse(formatPhone("91234").isCorrectPhoneNumber())
        // The +7 and all punctuation go, leaving the ten subscriber digits.
        assertEquals("9123456789", getValidPhoneNumber("+7 (912) 345-67-89"))
    }

    @Test
    fun `email mask keeps the start, the last letter of the name and the domain`() {
        // For "ivanov" the first two letters and the last letter stay, with dots between them; the
        // domain stays whole.
        assertEquals("iv•••v@mail.ru", maskFormatEmail("ivanov@mail.ru"))
        // A two-letter name keeps only its first letter before the dots.
        assertEquals("a•••@mail.ru", maskFormatEmail("ab@mail.ru"))
        // Text without '@' comes back unchanged.
        assertEquals("no-at-sign", maskFormatEmail("no-at-sign"))
    }
}
