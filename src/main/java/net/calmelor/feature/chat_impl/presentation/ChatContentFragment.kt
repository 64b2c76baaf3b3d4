/*
 * Runs the chat conversation screen on top of ChatViewModel: onAttach injects the fragment, and
 * onViewCreated builds the message list, input panel and hints, starts collecting the view model's
 * streams, then opens the chat and the hints socket. The fragment acts as the DialogAdapter's
 * render, attachment, message-click and deep-link listener, turning those callbacks into view
 * model calls or navigation. The attachments child fragment reports chosen file paths through a
 * fragment result, and they are kept in filenames until the next send. View references live in
 * binding, which is cleared in onDestroyView.
 */
package net.calmelor.feature.chat_impl.presentation

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import net.calmelor.android.feature.chat_impl.R
import net.calmelor.android.feature.chat_impl.databinding.FragmentContentChatBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.component.attachments_impl.presentation.AttachmentsFragment
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.ConnectionState
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.data.dto.hint.Hint
import net.calmelor.feature.chat_impl.di.components.ChatComponentProvider
import net.calmelor.feature.chat_impl.presentation.adapters.HintAdapter
import net.calmelor.feature.chat_impl.presentation.newcore.buttons.BaseQuestionAdapter
import net.calmelor.feature.chat_impl.presentation.newcore.dialog.DialogAdapter
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.services_api.ServicesLibraryApi

/**
 * Экран переписки чата: список сообщений, панель ввода и отправка.
 */
class ChatContentFragment : Fragment(R.layout.fragment_content_chat),
    DialogAdapter.MessageRenderListener,
    DialogAdapter.AttachmentClickListener,
    DialogAdapter.MessageClickListener,
    DialogAdapter.DeepLinkNavigateListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    @Inject
    lateinit var servicesFeatureApi: ServicesLibraryApi

    @Inject
    lateinit var remoteSettingsConfigManager: RemoteSettingsConfigManager

    /**
     * Computed once without synchronisation and shared by the store and creation-extras providers
     * below, so both use the same value.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(OwnerFragmentProducer(this)))

    /**
     * The factory lambda reads the injected factory only when the view model is first created, so
     * viewModel must not be touched before onAttach has run inject.
     */
    internal val viewModel: ChatViewModel by createViewModelLazy(
        ChatViewModel::class,
        ViewModelStoreProvider(ownerDelegate),
        CreationExtrasProvider(null, ownerDelegate)
    ) { factory }

    /**
     * Set in onViewCreated; scrollToLastMessage and the adapter callbacks read it, so they rely on
     * the view having been created.
     */
    internal lateinit var dialogAdapter: DialogAdapter

    private var binding: FragmentContentChatBinding? = null

    /** The files the attachments panel holds; they go with the next message. */
    private var filenames: List<String> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initAndGet must come first so getComponent has a component to return; injection has to
        // finish before onViewCreated reads factory and the other injected fields.
        ChatComponentProvider.initAndGet(requireActivity().application)
        ChatComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ContentChatBindingFactory()(this) as FragmentContentChatBinding
        this.binding = binding
        // The fragment fills four listener slots, and question-button answers go straight to
        // sendAnswer with their question id.
        dialogAdapter = DialogAdapter(
            this, this, this,
            BaseQuestionAdapter.AnswerClickListener { qid, answer -> viewModel.sendAnswer(qid, answer) },
            this, resourceProvider, remoteSettingsConfigManager
        ).apply { messageTypeIdentifier = viewModel.chatClient.messageTypeIdentifier }
        // stackFromEnd keeps a short list pinned to the bottom, next to the input.
        binding.dialogView.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.dialogView.adapter = dialogAdapter
        binding.scrollDownButton.setOnClickListener { scrollToLastMessage() }
        // Tied to viewLifecycleOwner, so results stop arriving once the view is gone; each result
        // replaces filenames, and a missing list becomes empty.
        childFragmentManager.setFragmentResultListener(AttachmentsFragment.GET_ARRAY_OF_FILE_PATH_REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            filenames = bundle.getStringArrayList(AttachmentsFragment.GET_ARRAY_OF_FILE_PATH).orEmpty()
        }
        with(binding.chatControlPanel) {
            // Every edit saves the draft and passes the text on for hints; a null Editable is sent
            // as an empty string.
            inputView.doAfterTextChanged { viewModel.handleInputCharacters(it ?: "") }
            buttonAttachFile.setOnClickListener { binding.attachmentsGroup.isVisible = true }
            buttonSendView.setOnClickListener {
                // Whitespace-only text counts as empty: "  " with no files sends nothing and
                // leaves the input as it is.
                val text = inputView.text?.toString().orEmpty().trim()
                val files = filenames
                if (text.isNotEmpty() || files.isNotEmpty()) {
                    inputView.text = null
                    // Tells the attachments child to drop its files; this send still uses the list
                    // captured in files.
                    childFragmentManager.setFragmentResult(AttachmentsFragment.CLEAR_FILES_KEY, bundleOf())
                    // A message that can't be sent (no connection) comes back to the input.
                    viewModel.sendMessage(text = text, filenames = files) { inputView.setText(text) }
                }
            }
        }
        viewModel.connectionState.observe(viewLifecycleOwner) { state ->
            binding.loading.isVisible = state == ConnectionState.CONNECTION || state == ConnectionState.RECONNECTION
        }
        viewModel.isAvailableHistory.observe(viewLifecycleOwner) { available ->
            if (available == false) dialogAdapter.setNotAvailableHistory()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // countNewMessages runs before updateMessages and compares against the ids counted
            // last time, so the list scrolls only when that count is positive.
            viewModel.messages().collect { messages ->
                val newCount = viewModel.countNewMessages(messages)
                dialogAdapter.updateMessages(messages)
                if (newCount > 0) scrollToLastMessage()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { collectLatestQuestion() }
        setupHints(binding)
        // Opens the chat with the navigation arguments; openHints takes the build version from the
        // common component's device info.
        viewModel.openChat(ChatContentFragmentArgs.fromBundle(NavArgsBundleProvider(this)()))
        viewModel.openHints(CoreProxyInjector.getCommonComponent(requireActivity().application).deviceInfo().buildVersion)
    }

    /** The hints for the text typed stand over the input while there are any; a tap sends one. */
    private fun setupHints(binding: FragmentContentChatBinding) {
        // Picking a hint sends it and empties the input, and the emptying also goes through
        // doAfterTextChanged, which saves an empty draft.
        val hintAdapter = HintAdapter(object : HintAdapter.HintClickListener {
            override fun onClick(hint: Hint) {
                viewModel.sendHint(hint)
                binding.chatControlPanel.inputView.text = null
            }
        })
        binding.hints.layoutManager = LinearLayoutManager(requireContext())
        binding.hints.adapter = hintAdapter
        // With no hint client, the adapter stays attached but never receives a list.
        val hintClient = viewModel.hintClient ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // combine re-emits when either source changes; while isShowHints is false the latest
            // hints become an empty list, which hides both views.
            hintClient.getHints().combine(hintClient.isShowHints) { hints, show -> if (show) hints else emptyList() }
                .collect { hints ->
                    hintAdapter.submitList(hints)
                    binding.hints.isVisible = hints.isNotEmpty()
                    binding.hintsContainer.isVisible = hints.isNotEmpty()
                }
        }
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view is not held while the fragment lives on;
        // scrollToLastMessage then does nothing.
        binding = null
        super.onDestroyView()
    }

    internal fun scrollToLastMessage() {
        val count = dialogAdapter.itemCount
        // With 12 items it scrolls to position 11; an empty list or a missing binding skips the
        // scroll.
        if (count > 0) binding?.dialogView?.scrollToPosition(count - 1)
    }

    /**
     * Colours the whole text, from 0 to length, with the colour resource resolved against the
     * current context.
     */
    internal fun createChatStatus(text: String, @ColorRes color: Int): CharSequence =
        SpannableString(text).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), color)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    override fun onRenderMessage(message: Message?, position: Int, itemCount: Int) {
        // The loading row stands first in the list: showing it asks for older messages.
        if (message == null) viewModel.loadHistory()
    }

    override fun resendAttachment(message: MessageWithAttachments) = viewModel.resendMessage(message)

    override fun showActionDialog(message: MessageWithAttachments) = viewModel.copyMessage(message.message.text)

    override fun showAttachment(attachments: List<Attachment>, startPositionForShow: Int) {
        // Only the tapped attachment's url is opened as a deep link; a start position outside the
        // list does nothing.
        attachments.getOrNull(startPositionForShow)?.let { navigate(it.url) }
    }

    override fun onClick(message: MessageWithAttachments) {
        // Only messages in the NOT_SEND state are resent on a tap; taps on other messages are
        // ignored.
        if (message.message.state == MessageState.State.NOT_SEND) viewModel.resendMessage(message)
    }

    override fun navigate(link: String) {
        // An empty link is dropped instead of being handed to the navigator.
        if (link.isNotEmpty()) sectionNavigator.navigateFromDeepLink(requireActivity(), link)
    }
}
