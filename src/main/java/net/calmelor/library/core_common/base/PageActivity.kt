package net.calmelor.library.core_common.base

/**
 * Базовая активити экранов списка для логирования
 */
abstract class PageActivity : BaseActivity {

    /**
     * Both constructors forward unchanged; contentId is the layout passed to AppCompatActivity.
     */
    constructor() : super()

    constructor(contentId: Int) : super(contentId)

}
