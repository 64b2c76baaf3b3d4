/*
 * Shows the favourite stories screen: it sets the layout, makes the toolbar the action bar with an
 * up arrow, and hosts the favourites fragment in its container, and the up arrow acts as back.
 */
package com.calmelor.stories.favorite

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.calmelor.stories.R

class StoriesFavoriteActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stories_favorite)

        val toolbar = findViewById<Toolbar>(R.id.stories_favorite_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Runs only on first creation, so after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerFavorite, StoriesFavoriteFragment())
                .commitAllowingStateLoss()
        }
    }

    /**
     * Delegates to back handling and returns true to mark the up press handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
