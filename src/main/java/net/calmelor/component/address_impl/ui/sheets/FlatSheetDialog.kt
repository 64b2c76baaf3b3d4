package net.calmelor.component.address_impl.ui.sheets

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.utils.UiUtils

import javax.inject.Inject

import net.calmelor.android.component.address_impl.R
import net.calmelor.common.data.Result
import net.calmelor.component.address_api.data.models.AddressEvents
import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.component.address_api.data.models.getNeededFlat
import net.calmelor.component.address_impl.di.components.AddressComponentProvider
import net.calmelor.component.address_impl.ui.AddressViewModel
import net.calmelor.component.address_impl.ui.FlatListType
import net.calmelor.component.address_impl.ui.SheetItemInterface
import net.calmelor.component.address_impl.utils.hideKeyboard
import net.calmelor.component.address_impl.utils.showListDialog
import net.calmelor.simpleaddress.model.dto.ChainItem

/**
 * BottomSheetFragment для подбора квартиры
 */
internal class FlatSheetDialog : BottomSheetDialogFragment(), TextWatcher {

    companion object {

        private const val BUILDING_ID = "building id"
        private const val BUILDING_NAME = "building name"
        private const val PRIVATE_SECTOR_ID = "private sector id"
        private const val PRIVATE_SECTOR_NAME = "private sector name"

        /**
         * The building and the private-sector flat are kept in the arguments, so a sheet the system
         * recreates still has them. privateSector may be null, and it becomes the selection when
         * private-sector mode is chosen.
         */
        internal fun newInstance(chainItem: ChainItem, choosePrivateSector: AddressFlat?): FlatSheetDialog {
            val addressSheet = FlatSheetDialog()
            addressSheet.arguments = Bundle().apply {
                putString(BUILDING_ID, chainItem.id)
                putString(BUILDING_NAME, chainItem.name)
                choosePrivateSector?.let { putString(PRIVATE_SECTOR_ID, it.id); putString(PRIVATE_SECTOR_NAME, it.name) }
            }
            return addressSheet
        }

    }

    /**
     * Выбранное здание
     */
    private val building: ChainItem? by lazy { arguments?.run { ChainItem(getString(BUILDING_ID), getString(BUILDING_NAME)) } }

    /**
     * dagger2 VM factory
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Режим частного сектора
     */
    private var isPrivateSectorMod = false

    /**
     * Найденное частное строение
     */
    private val privateSector: AddressFlat? by lazy {
        arguments?.takeIf { it.containsKey(PRIVATE_SECTOR_ID) }?.run { AddressFlat(getString(PRIVATE_SECTOR_ID), getString(PRIVATE_SECTOR_NAME)) }
    }

    /**
     * Выбранная квартира
     */
    private var selectedFlat: AddressFlat? = null

    /**
     * Ленивый инит вью модель
     */
    private val viewModel: AddressViewModel by activityViewModels { factory }

    /**
     * Ленивый инит - публикация событий
     */
    private val onSelect: OnFlatSelected by lazy {
        OnFlatSelected {
            // The selection event is tracked before the flat is stored in the view model.
            viewModel.track(AddressEvents.ADDRESS_SELECT_FLAT)
            viewModel.updateFlat(it)
        }
    }

    // Список Квартир
    private var flatList: List<AddressFlat> = emptyList()

    // Прогресс бар
    private val flatProgressBar: ProgressBar? by lazy {
        // The lazy value is fixed on first read. Read before the view exists, it stays null for
        // the fragment's lifetime.
        view?.findViewById<ProgressBar>(R.id.flatProgressBar)
    }

    // Поле ввода номера квартиры
    private val flatSearcher: TextInputEditText? by lazy {
        view?.findViewById<TextInputEditText>(R.id.flatSearcher)
    }

    // Текстовое поле для отображения выбранного адреса
    private val addressText: TextView? by lazy {
        view?.findViewById<TextView>(R.id.addressText)
    }

    private val flatSearchDescription: TextView? by lazy {
        view?.findViewById<TextView>(R.id.flatSearchDescription)
    }

    private val flatSearchContainer: TextInputLayout? by lazy {
        view?.findViewById<TextInputLayout>(R.id.flatSearchContainer)
    }

    private val btnSelectFlat: MaterialButton? by lazy {
        view?.findViewById<MaterialButton>(R.id.btnSelectFlat)
    }

    private val btnSelectType: MaterialButton? by lazy {
        view?.findViewById<MaterialButton>(R.id.btnSelectType)
    }

    // injection
    override fun onAttach(context: Context) {
        // Injection runs before any access to viewModel, because its factory is the lateinit field
        // filled here.
        AddressComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    // Create return View
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return View.inflate(context, R.layout.bottom_sheet_flat_search, null)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Input that is empty or contains a space never starts a search. A space also drops a
     * non-private-sector selection, so the next button press must look the flat up again.
     */
    override fun afterTextChanged(query: Editable?) {
        // Если нет текста (или пробел) то возвращаемся
        if (query.isNullOrEmpty() || query.contains(" ")) {
            // Если вбит текст с пробелом возвращаемся к выбору из списка и требуем повторный выбор
            if (query?.contains(" ") == true && selectedFlat?.isPrivateSector() != true) {
                selectedFlat = null
            }
            return
        }
        // Ищем квартиру по введённому номеру в выбранном доме
        building?.id?.let { viewModel.searchTargetFlat(query.toString(), it.toInt()) }
        // Убираем ошибку
        if (!flatSearcher?.error.isNullOrEmpty()) hideNotFoundMsg()
    }

    /**
     * Убрать клавиатуру при закрытии диалога
     */
    override fun onDismiss(dialog: DialogInterface) {
        // requireView() throws if the view is already gone, so this relies on the dismiss
        // happening while the view exists.
        requireActivity() as Activity hideKeyboard requireView()
        super.onDismiss(dialog)
    }

    /**
     * Init view - Single fire
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Подписываемся на события ViewModel
        observeFlat()
        // Установка адреса дома для поиска
        addressText?.text = building?.name

        initUi()
    }

    /**
     * Проинициализировать вью
     */
    private fun initUi() {
        // Проинициализировать список квартир
        (viewModel.flats.value as? Result.Success)?.value?.let {
            // The list is copied. A missing list becomes empty, so local lookups find nothing
            // until a search result arrives.
            this.flatList = it.list?.toMutableList() ?: arrayListOf()
        }
        setApplyEvent()
        // В Зависимости от типа ввода выбираем подсезадачу
        when(viewModel.flatType.value) {
            FlatListType.ONLY_FLAT -> showOnlyFlatInput()
            FlatListType.COMBINED -> showCombineSelector()
            else -> {}
        }
        initImeAction()
    }

    /**
     * IME кнопка - применить
     */
    private fun initImeAction() {
        flatSearcher?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard Done action runs the same logic as the select button. Returning
                // true consumes the action.
                btnSelectFlat?.callOnClick()
                true
            } else false
        }
    }

    /**
     * Задать действие для кнопки выбора
     */
    private fun setApplyEvent() {
        btnSelectFlat?.setOnClickListener {
            // Запрашиваем введённый номер квартиры
            val query = flatSearcher?.text.toString()
            // Если квартира ещё не выбрана - ищем её по запросу
            if (selectedFlat == null) findFlat(query)
            // Если выбранная квартира соответствует - применяем
            val readyFlat: AddressFlat? = selectedFlat?.takeIf { query.isNotEmpty() || it.isPrivateSector() }
            if (readyFlat != null) {
                // Если квартира подходит
                if (isFlatFit(readyFlat, query)) {
                    successApply(readyFlat)
                } else {
                    showNotFoundMsg()
                }
            } else {
                // Если квартира не найдена - показываем ошибку
                showNotFoundMsg()
            }
        }
    }

    /**
     * Ищем квартиру, совпадающую с запросом
     */
    private fun findFlat(query: String) {
        selectedFlat = flatList.getNeededFlat(query)
    }

    /**
     * Если квартира подходит под запрос то возвращаем true
     */
    private fun isFlatFit(flat: AddressFlat, query: String): Boolean {
        // A private-sector flat always fits. Any other flat must match the query with or without
        // its letter.
        return flat.isExistWithoutLetter(query) || flat.isExistWithLetter(query) || flat.isPrivateSector()
    }

    /**
     * Операции при успешном завершении
     */
    private fun successApply(selectedFlat: AddressFlat) {
        // The keyboard is hidden and the sheet dismissed before publishing. The selection goes to
        // the activity-scoped view model, so it still applies after dismissal.
        hideKeyboard()
        dismiss()
        onSelect.select(selectedFlat)
    }

    /**
     * Показать выбор типа квартиры
     */
    private fun showTypeSelector() {
        val buildingSubcontent = ArrayList<SheetItemInterface>().apply {
            resources.getStringArray(R.array.flat_types).forEach {
                add(object : SheetItemInterface {
                    override val content: String = it
                    override val subContent: String? = null
                })
            }
        }
        showListDialog(requireContext(), buildingSubcontent, getString(R.string.flat_search_category)){
            // The chosen position is matched against FlatTypeUI.index, so the order of flat_types
            // must follow those indices. An unmatched position changes nothing.
            FlatTypeUI.values().find { flatType -> flatType.index == it }?.let { type -> viewModel.updateFlatType(type) }
        }
    }

    /**
     * Действия при выборе ввода квартиры
     */
    private fun onFlatTypeSelected() {
        // Если был выбран частный сектор - показать клавиатуру
        if (isPrivateSectorMod) UiUtils.showKeyboard(requireActivity())
        // Выключаем режим приватной квартиры
        isPrivateSectorMod = false
        // Обнуляем выбранную квартиру если переехали на обычную
        selectedFlat = null
        // Заголовок
        btnSelectType?.text = getString(R.string.flat_search_title)
        // Строка поиска
        flatSearcher?.run {
            addTextChangedListener(this@FlatSheetDialog)
            // The listener is attached first, so this empty text reaches afterTextChanged, which
            // returns without searching.
            setText(String.empty())
            setVisible()
        }
        // Контейнер ввода
        flatSearchContainer?.requestFocus()
        flatSearchContainer?.setVisible()
    }

    /**
     * Действия при выборе частного сектора
     */
    private fun onPrivateSectorSelected() {
        // Если нету - показать клавиатуру
        if (!isPrivateSectorMod) UiUtils.showKeyboard(requireActivity())
        // Включаем режим частного сектора
        isPrivateSectorMod = true
        // Убираем слушателя ввода
        flatSearcher?.removeTextChangedListener(this)
        // Запоминаем найденный частный сектор
        selectedFlat = privateSector
        // Проинициализировать строку с частным сектором
        val privateSectorString = getString(R.string.flat_search_private_sector)
        // Заголовок
        btnSelectType?.text = privateSectorString
        // Строка поиска
        flatSearcher?.setText(privateSectorString)
        // Убираем контейнер ввода
        flatSearchContainer?.setGone()
    }

    /**
     * Подписываемся на изменение списка квартир
     */
    private fun observeFlat() {
        viewModel.searchingFlats.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // A null list is ignored. An empty list shows the not-found error and clears
                    // the selection.
                    result.value?.list?.let { list ->
                        if (list.isEmpty()) {
                            showNotFoundMsg()
                        } else {
                            updateList(list)
                        }
                    }
                }
                else -> {}
            }
        }
        // Mode switches are driven only by the view model's flatTypeUI, not directly by the type
        // dialog.
        viewModel.flatTypeUI.observe(viewLifecycleOwner) {
            when(it) {
                FlatTypeUI.FLAT -> { onFlatTypeSelected() }
                FlatTypeUI.PRIVATE_SECTOR -> { onPrivateSectorSelected() }
                else -> {}
            }
        }
    }

    /**
     * Обновить список квартир
     */
    private fun updateList(flatsList: List<AddressFlat>) {
        emptyList<AddressFlat>()
        this.flatList = flatsList
        // The current input is matched against the new list. With no match, a format error is
        // shown and any earlier selection is kept.
        if (flatsList.isNotEmpty()) flatList.getNeededFlat(flatSearcher?.text.toString())
                ?.let { selectedFlat = it } ?: run {
            flatSearcher?.error = getString(R.string.flat_wrong_format)
        }
    }

    /**
     * Показать комбинированную задачу
     */
    private fun showCombineSelector() {
        UiUtils.showKeyboard(requireActivity())
        flatSearchDescription?.setVisible()
        btnSelectType?.setVisible()
        flatProgressBar?.setGone()
        flatSearchContainer?.setVisible()
        // Combined mode starts in flat-number input. The type button lets the user switch to
        // private sector.
        onFlatTypeSelected()
        btnSelectType?.setOnClickListener { showTypeSelector() }
    }

    /**
     * Если только фильтр квартиры
     */
    private fun showOnlyFlatInput() {
        UiUtils.showKeyboard(requireActivity())
        flatSearchDescription?.setGone()
        btnSelectType?.setGone()
        flatProgressBar?.setGone()
        flatSearchContainer?.setVisible()
        onFlatTypeSelected()
    }

    /**
     * Показать ошибку - не найдено
     */
    private fun showNotFoundMsg() {
        flatSearcher?.error = getString(R.string.flat_not_found)
        // Clearing the selection makes the next button press repeat the lookup instead of reusing
        // a rejected flat.
        selectedFlat = null
    }


    /**
     * Убрать сообщение об ошибке
     */
    private fun hideNotFoundMsg() {
        flatSearcher?.error = null
    }
}
