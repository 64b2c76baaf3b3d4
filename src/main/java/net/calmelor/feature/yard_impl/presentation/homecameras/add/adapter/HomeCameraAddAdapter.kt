package net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeCameraAddAdapter(
	parentFragment: Fragment,
	private val pages: List<HomeCamerasAddPageFragment>,
) : FragmentStateAdapter(parentFragment) {

	override fun getItemCount(): Int = pages.size

	/**
	 * Creates a new fragment of the prebuilt page's class at that position, with a copy of its arguments.
	 */
	override fun createFragment(position: Int): HomeCamerasAddPageFragment =
		pages[position].javaClass.getDeclaredConstructor().newInstance().apply {
			arguments = pages[position].arguments?.let { Bundle(it) }
		}
}
