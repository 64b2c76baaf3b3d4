/*
 * Pairs fixed demo account logins with string resource ids from the core config module, so this
 * class holds resource ids for the passwords rather than the password text.
 */
package net.calmelor.feature.auth_impl

import net.calmelor.android.library.core_config.R

/**
 * The private constructor leaves the companion object as the only way to reach the list.
 */
internal class AuthConstantsForBuild private constructor() {

    companion object {

        private const val DEMO_USER = "demo_user"
        private const val DEMO_USER1 = "demo_user1"
        private const val DEMO_USER2 = "demo_user2"
        private const val DEMO_USER3 = "demo_user3"
        private const val DEMO_USER4 = "demo_user4"
        private const val DEMO_USER_YARD = "demo_user_yard"

        /**
         * Holds six entries in declaration order; each Int is an R.string id, so the password text
         * must be read through a Context.
         */
        val testUsers: List<Pair<String, Int>> = listOf(
                DEMO_USER to R.string.demo_user_password,
                DEMO_USER1 to R.string.demo_user1_password,
                DEMO_USER2 to R.string.demo_user2_password,
                DEMO_USER3 to R.string.demo_user3_password,
                DEMO_USER4 to R.string.demo_user4_password,
                DEMO_USER_YARD to R.string.demo_user_yard_password
        )
    }
}
