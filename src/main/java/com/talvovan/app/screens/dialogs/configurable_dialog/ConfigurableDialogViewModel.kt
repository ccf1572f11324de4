/*
 * Holds the dialog's displayed state as bindable properties and turns DialogButtonItems into
 * per-row view models for a RecyclerView. init copies the caller's values and wraps each button in
 * a primary or secondary view model that reports clicks back here. initRecycler then binds that
 * list through LastAdapter. Clicks and cancel taps are passed on to the interactor, which is held
 * through the weak delegate.
 */
package com.talvovan.app.screens.dialogs.configurable_dialog

import androidx.annotation.DrawableRes
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.screens.dialogs.DialogButtonInteractor
import com.talvovan.app.screens.dialogs.DialogButtonItem
import com.talvovan.app.screens.dialogs.DialogButtonViewModel
import com.talvovan.app.screens.dialogs.DialogSecondaryButtonViewModel
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty

class ConfigurableDialogViewModel : BaseViewModel(), DialogButtonInteractor {

    /**
     * This is null until init runs, and the ?. calls below do nothing while it is null.
     */
    private var interactor by weak<ConfigurableDialogInteractor>()

    @get:DrawableRes @get:Bindable
    var imageId: Int by bindableProperty(R.drawable.ic_logo_text_accent)

    /**
     * True while imageId is still the default logo, including when a caller passes that same id
     * explicitly.
     */
    val useSmallPadding get() = imageId == R.drawable.ic_logo_text_accent

    /**
     * Keeps its initial value unless init receives a non-null URI.
     */
    @get:Bindable
    var imageUri: String by bindableProperty("")

    /**
     * Stays true until onAvatarLoadingFinished reports a successful load.
     */
    @get:Bindable
    var showImagePlaceholder: Boolean by bindableProperty(true)
        private set

    @get:Bindable
    var title: String? by bindableProperty(null)

    /**
     * Only null hides the title, so an empty string still counts as visible. The subtitle and
     * description flags below follow the same rule.
     */
    val isTitleVisible get() = title != null

    @get:Bindable
    var subtitle: String? by bindableProperty(null)

    val isSubtitleVisible get() = subtitle != null

    @get:Bindable
    var description: String? by bindableProperty(null)

    val isDescriptionVisible get() = description != null

    /**
     * Typed Any because it holds both button view model classes.
     */
    private val buttonItems = observableListOf<Any>()
    private var cancelOnClickOutside = false

    fun init(
        interactor: ConfigurableDialogInteractor,
        imageId: Int?,
        imageUri: String?,
        title: String?,
        subtitle: String?,
        description: String?,
        buttons: List<DialogButtonItem>,
        cancelOnClickOutside: Boolean
    ) {
        this.interactor = interactor
        // A null id or URI keeps the defaults, but the texts below are assigned as given, so null
        // hides them.
        if (imageId != null) {
            this.imageId = imageId
        }
        if (imageUri != null) {
            this.imageUri = imageUri
        }
        this.title = title
        this.subtitle = subtitle
        this.description = description
        this.cancelOnClickOutside = cancelOnClickOutside
        // This appends, so each call to init adds another full set of buttons.
        buttonItems.addAll(buttons.map {
            // The when must cover every DialogButtonItem.Type, so a new type needs its own branch
            // here.
            when (it.type) {
                DialogButtonItem.Type.PRIMARY -> DialogButtonViewModel(it, this)
                DialogButtonItem.Type.SECONDARY -> DialogSecondaryButtonViewModel(it, this)
            }
        })
    }

    fun initRecycler(recyclerView: RecyclerView) {
        // Each row's view model is bound to the layout variable BR.item.
        LastAdapter(buttonItems, BR.item)
            .type { item, _ ->
                // The secondary view model is a subclass of the primary one, so it is checked first
                when (item) {
                    is DialogSecondaryButtonViewModel -> Type<ViewDataBinding>(R.layout.item_dialog_button_secondary)
                    is DialogButtonViewModel -> Type<ViewDataBinding>(R.layout.item_dialog_button)
                    else -> throw RuntimeException("Unsupported view type $item")
                }
            }
            .into(recyclerView)
    }

    fun onClickCancel() {
        // When this is false, taps outside do nothing and the dialog can only be closed with one
        // of its buttons.
        if (cancelOnClickOutside) {
            interactor?.onClickOutside()
        }
    }

    /**
     * The button view models created in init report their clicks here, because they receive this
     * object as their interactor.
     */
    override fun onDialogButtonClick(item: DialogButtonItem) {
        interactor?.onDialogButtonClick(item)
    }

    fun onAvatarLoadingFinished(success: Boolean) {
        // A failed load (success = false) keeps the placeholder visible.
        showImagePlaceholder = !success
    }
}
