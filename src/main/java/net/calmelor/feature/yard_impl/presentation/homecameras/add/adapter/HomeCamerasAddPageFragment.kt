/*
 * Base for pager pages, each naming its HomeCamerasAddPage; the adapter recreates pages through
 * the no-argument constructor.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class HomeCamerasAddPageFragment : Fragment {
	constructor() : super()

	constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

	abstract val page: HomeCamerasAddPage
}
