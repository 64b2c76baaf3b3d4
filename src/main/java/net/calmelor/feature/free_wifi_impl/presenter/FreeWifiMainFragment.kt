/*
 * Builds a ViewPager2 with a FragmentStateAdapter and links it to a TabLayout through
 * TabLayoutMediator. TABS sets both the page count and the tab titles, while the adapter picks
 * each page fragment by its position.
 */
package net.calmelor.feature.free_wifi_impl.presenter

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayoutMediator

import com.calmelor.lk.R as AppR
import net.calmelor.android.feature.free_wifi_impl.R
import net.calmelor.android.feature.free_wifi_impl.databinding.FragmentFreewifiMainBinding

/**
 * Start of the free Wi-Fi section: two tabs, signing up to use it and the hotspot map.
 */
class FreeWifiMainFragment : Fragment(R.layout.fragment_freewifi_main) {

    private val binding by viewBinding(FragmentFreewifiMainBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = TABS.size

            // Position 0 gives the connect page and every other position gives the map, so a third
            // title added to TABS would show a second map page.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) FreeWifiConnectFragment() else FreeWifiMapFragment()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(TABS[position])
        }.attach()
    }

    private companion object {
        val TABS = listOf(AppR.string.free_wifi_tab_connect, AppR.string.free_wifi_tab_map)
    }
}
