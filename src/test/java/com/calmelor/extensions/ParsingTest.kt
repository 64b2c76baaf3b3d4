/*
 * Checks the string helpers that read server data: date checks and parsing, numbers, 0/1 flags,
 * the literal text null, and upper snake case to PascalCase.
 */
package com.calmelor.extensions

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ParsingTest {

    @Test
    fun `isDate needs the whole text to be a real date in the pattern`() {
        assertTrue("29.02.2024 10:15".isDate("dd.MM.yyyy HH:mm"))
        // 2023 is not a leap year, so 29 February fails, and trailing seconds or another layout
        // fail as well.
        assertFalse("29.02.2023 10:15".isDate("dd.MM.yyyy HH:mm"))
        assertFalse("29.02.2024 10:15:00".isDate("dd.MM.yyyy HH:mm"))
        assertFalse("2024-02-29".isDate("dd.MM.yyyy HH:mm"))
    }

    @Test
    fun `api dates and timestamps read back as the same moment`() {
        val date = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 1, 10, 5, 30); set(Calendar.MILLISECOND, 0) }.time
        assertEquals(date, apiStringToDate("2024-03-01T10:05:30"))
        assertEquals(date, "2024-03-01 10:05:30".parseToDate("yyyy-MM-dd HH:mm:ss"))
        // The text counts seconds: 1709287200 times 1000 gives the Date's 1_709_287_200_000
        // milliseconds.
        assertEquals(1_709_287_200_000L, "1709287200".apiTimeStampToDate().time)
    }

    @Test
    fun `balances are numbers, flags are 1, stored nulls are null`() {
        assertTrue("-12.50".isNumber() && "7".isNumber() && "0,5".isNumber())
        // A comma counts as a decimal mark, but a trailing point, a space or empty text does not.
        assertFalse("12.".isNumber() || "1 000".isNumber() || "".isNumber())
        assertTrue("1".toBool() && 1.toBool())
        assertFalse("0".toBool() || 2.toBool())
        assertNull("null".toNullable())
        assertEquals("42", "42".toNullable())
        assertEquals("NotificationsMarkReadAll", toPascalCase("NOTIFICATIONS__MARK_READ_ALL"))
    }
}
