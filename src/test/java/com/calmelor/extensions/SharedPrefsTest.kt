/*
 * Checks the SharedPreferences helpers on Robolectric's preferences: getObject reads stored JSON
 * into the given class, and a missing key gives an empty string from getString and null from
 * getObject.
 */
package com.calmelor.extensions

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPrefsTest {

    private data class Account(val number: String = "", val balance: Int = 0)

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)

    @Test
    fun `stored json reads back as an object, a missing key as an empty string and no object`() {
        /**
         * commit writes at once, so the reads below see the value.
         */
        prefs.edit().putString("account", """{"number":"A-1","balance":250}""").commit()

        assertEquals(Account("A-1", 250), prefs.getObject("account", Account::class.java))
        assertEquals("", prefs.getString("missing"))
        assertNull(prefs.getObject("missing", Account::class.java))
    }
}
