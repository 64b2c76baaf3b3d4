package net.calmelor.feature.chat_impl.presentation.holders.loading

import net.calmelor.android.feature.chat_impl.databinding.LoadingViewBinding
import net.calmelor.feature.chat_impl.presentation.holders.core.BaseMessageRootViewHolder

/**
 * Строка загрузки истории в начале списка сообщений.
 */
class LoadingViewHolder(
    binding: LoadingViewBinding
) : BaseMessageRootViewHolder(binding.root)
