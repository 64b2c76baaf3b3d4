/*
 * Tests sign-in by login and password on the auth screen against the shared stub backend. signIn
 * seeds a user with an account number and a login/password pair, switches to the login screen,
 * fills both fields and taps continue. Each test then waits for its own outcome: a session token
 * on success, or the error label on a refusal. The success test resolves the token back to the
 * seeded contract and checks that synchronization is the next section. A separate test reads the
 * login screen's labels, button text and field hints.
 */
package net.calmelor.feature.auth_impl

import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.feature.auth_impl.presenter.login.AuthByLoginFragment
import net.calmelor.feature.profile_impl.findText
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.auth
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInByLoginTest {

    /**
     * Returns right after the continue tap without waiting, so callers wait for the outcome. Only
     * "s3cret" matches the password set for "kim300"; any other value goes down the refusal path.
     */
    private fun signIn(password: String): androidx.appcompat.app.AppCompatActivity {
        val user = SharedBackend.state.addUser("Ким Олег Юрьевич", "+79007770011", "L-300")
        SharedBackend.state.auth.setPassword(user, "kim300", "s3cret")
        val activity = openAuth()
        activity.screen!!.requireView().findText("Войти по логину и паролю")!!.performClick()
        // The tap switches screens asynchronously, so waiting for AuthByLoginFragment keeps the id
        // lookups below from finding the previous screen's views.
        waitUntil { activity.screen is AuthByLoginFragment }
        activity.view<EditText>(R.id.login).setText("kim300")
        activity.view<EditText>(R.id.password).setText(password)
        activity.screen!!.requireView().findText("Продолжить")!!.performClick()
        return activity
    }

    @Test
    fun `login and password sign the contract in and open synchronization`() {
        val activity = signIn("s3cret")

        waitUntil { !token.isNullOrEmpty() }
        // Resolving the token to account "L-300" ties the session to the seeded contract, not just
        // to any signed-in user.
        assertEquals("L-300", SharedBackend.state.userByToken(token!!)!!.accountNum)
        assertEquals(AppSection.SYNCHRONIZATION.graphResId, activity.nextSectionGraph())
    }

    @Test
    fun `the login screen reads with its labels, hints and button`() {
        val activity = openAuth()
        activity.screen!!.requireView().findText("Войти по логину и паролю")!!.performClick()
        waitUntil { activity.screen is AuthByLoginFragment }
        val texts = listOf(R.id.label_login, R.id.label_password, R.id.logIn).map { activity.view<TextView>(it).text.toString() }
        val hints = listOf(R.id.login_container, R.id.password_container).map { activity.view<TextInputLayout>(it).hint.toString() }
        // The three text views come first and the two hints second, so the expected list repeats
        // both field names.
        assertEquals(listOf("Логин", "Пароль", "Продолжить", "Логин", "Пароль"), texts + hints)
    }

    @Test
    fun `a wrong password shows the code's error and signs nothing in`() {
        val activity = signIn("wrong")

        waitUntil { activity.view<TextView>(R.id.label_error).text.isNotEmpty() }
        assertEquals("Неверный логин или пароль", activity.view<TextView>(R.id.label_error).text.toString())
        // This is checked only after the error text has shown, so the refusal has already been
        // handled when the test asserts that no session exists.
        assertTrue(token.isNullOrEmpty())
    }
}
