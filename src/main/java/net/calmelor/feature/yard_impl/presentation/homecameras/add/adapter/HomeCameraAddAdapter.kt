package net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeCameraAddAdapter(
	parentFragment: Fragment,
	private val pages: List<HomeCamerasAddPageFragment>,
) : FragmentStateAdapter(parentFragment) {

	override fun getItemCount(): Int = pages.size

	/**
	 * Returns the prebuilt page at that position rather than creating a new fragment.
	 */
	override fun createFragment(position: Int): HomeCamerasAddPageFragment = pages[position]
}
