/*
 * Hosts the missed-call photo screen: sets the layout, turns on the action-bar up arrow and places
 * a new PhotoFragment into the frame container.
 */
package net.calmelor.feature.call_impl.presenter.missed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import net.calmelor.android.feature.call_impl.R

class PhotoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val fragment = PhotoFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.photo_activity_frame, fragment)
            .commitAllowingStateLoss()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up closes this activity instead of moving to a parent screen.
        finish()
        return true
    }
}
