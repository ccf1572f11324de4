/*
 * Loads areas or neighborhoods for a city, optionally scoped to a service and vendor, and shows
 * them in a RecyclerView that users can filter by typing. One of the two init methods must run
 * first to fix the mode and ids, then initRecycler builds the adapter and starts the filter stream
 * for that mode. Text assigned to filterText goes into adapterUpdatePublisher, which picks either
 * a full-list request or a search request, replaces provinceItems in place and sets viewState.
 * Taps on selectable rows are passed to the interactor, as are stream errors.
 */
package com.talvovan.app.screens.select_region.province

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.base.ViewState
import com.talvovan.app.ext.async
import com.talvovan.app.ext.strRes
import com.talvovan.app.factories.LastAdapterFactory
import com.talvovan.app.factories.LastAdapterFactoryImpl
import com.talvovan.app.model.Area
import com.talvovan.app.model.Neighborhood
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.errors.ApiSingle
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.utils.weak
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import com.github.brilelio.bindable_property.bindableProperty
import java.util.Locale

class ProvinceViewModel(
    private val apiRepository: IApiRepository = ApiRepository,
    private val adapterFactory: LastAdapterFactory = LastAdapterFactoryImpl.makeDefault()
) : BaseViewModel(), ToolbarDataProvider {

    enum class Mode {
        AREA, NEIGHBORHOOD
    }

    companion object {
        /**
         * Queries shorter than this load the full list instead of searching, e.g. "ab" fetches
         * everything while "abc" triggers a search.
         */
        private const val SEARCH_INPUT_MIN_LENGTH = 3
    }

    private var cityId: Long = 0L
    private var serviceId: Long? = null
    var showExtraFeePrice = false
    var showExtraFeeWarning = false
    private var unitId: Long? = null
    private var vendorId: Long? = null
    var showZoneFeeMarker = true
    var groupAreas = true

    private var mode: Mode = Mode.AREA

    /**
     * Read with safe calls everywhere, so clicks and errors are silently dropped while it is null.
     */
    private var interactor: ProvinceVmInteractor? by weak()

    var viewState: ViewState by bindableProperty(ViewState.LOADING)
        private set

    /**
     * Carries each new filter text; both filtering pipelines subscribe to it.
     */
    private val adapterUpdatePublisher: PublishProcessor<String> = PublishProcessor.create()

    /**
     * Shared by the adapter and the setters: it is cleared and refilled in place, never
     * reassigned, and indexed by adapter position in the click handlers.
     */
    private val provinceItems: MutableList<Any> = mutableListOf()

    /**
     * The change callback forwards every new text to adapterUpdatePublisher, which is what drives
     * re-filtering.
     */
    var filterText: String by bindableProperty("", true, null, { adapterUpdatePublisher.onNext(it) })

    private fun areasSearch(query: String): ApiSingle<List<Area>> {
        // With a serviceId the service endpoint is used with vendorId, which may be null; the null
        // branch exists only so the elvis below falls back to the city-wide search by cityId.
        val single = if (serviceId != null) {
            apiRepository.areasSearchForService(
                serviceId!!,
                vendorId,
                query
            )
        } else {
            null
        }

        return single ?: apiRepository.areasSearch(
            cityId,
            query
        )
    }

    private fun getAreas(): ApiSingle<List<Area>> {
        val single = if (serviceId != null) {
            apiRepository.getAreasForService(
                serviceId!!,
                vendorId
            )
        } else {
            null
        }

        // Same fallback as areasSearch: the city-wide list is used only when serviceId is null.
        return single ?: apiRepository.getAreas(cityId)
    }

    private fun getNeighborhoods(): ApiSingle<List<Neighborhood>> {
        val single = if (serviceId != null) {
            apiRepository.getNeighborhoodsForService(
                serviceId!!,
                vendorId
            )
        } else {
            null
        }

        return single ?: apiRepository.getNeighborhoods(cityId)
    }

    private fun neighborhoodsSearch(query: String): ApiSingle<List<Neighborhood>> {
        val single = if (serviceId != null) {
            apiRepository.neighborhoodsSearchForService(
                serviceId!!,
                vendorId,
                query
            )
        } else {
            null
        }

        return single ?: apiRepository.neighborhoodsSearch(
            cityId,
            query
        )
    }

    fun initForAreas(
        interactor: ProvinceVmInteractor,
        countryCode: String,
        cityId: Long,
        showExtraFeeWarning: Boolean = false,
        showExtraFeePrice: Boolean = false,
        serviceId: Long?,
        unitId: Long?,
        vendorId: Long?,
        showZoneFeeMarker: Boolean = true
    ) {
        // Mode is read later by initRecycler and provideToolbarData, so this must run before
        // either.
        mode = Mode.AREA
        this.interactor = interactor
        this.showExtraFeeWarning = showExtraFeeWarning
        this.showExtraFeePrice = showExtraFeePrice
        this.cityId = cityId
        this.serviceId = serviceId
        this.unitId = unitId
        this.vendorId = vendorId
        this.showZoneFeeMarker = showZoneFeeMarker
        // groupAreas is overwritten only for an empty country code; otherwise it keeps its current
        // value, which starts as true.
        if (countryCode == "") {
            this.groupAreas = cityId == 750L
        }
    }

    fun initForNeighborhoods(
        interactor: ProvinceVmInteractor,
        cityId: Long,
        showExtraFeeWarning: Boolean = false,
        showExtraFeePrice: Boolean = false,
        serviceId: Long?,
        unitId: Long?,
        vendorId: Long?,
        showZoneFeeMarker: Boolean = true
    ) {
        // Unlike initForAreas, groupAreas is left untouched, since neighborhood rows are never
        // grouped.
        mode = Mode.NEIGHBORHOOD
        this.interactor = interactor
        this.showExtraFeeWarning = showExtraFeeWarning
        this.showExtraFeePrice = showExtraFeePrice
        this.cityId = cityId
        this.serviceId = serviceId
        this.unitId = unitId
        this.vendorId = vendorId
        this.showZoneFeeMarker = showZoneFeeMarker
    }

    fun initRecycler(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)

        recyclerView.addItemDecoration(
            ProvinceItemDecorator(
                ContextCompat.getDrawable(recyclerView.context, R.drawable.recycler_item_divider)!!
            )
        )

        // provinceItems is handed over here and later refilled in place, so notifyDataSetChanged
        // after each refill redraws from it.
        val adapter = adapterFactory.makeLastAdapter(
            provinceItems,
            200
        ).handler(object : TypeHandler {
            // Any object in provinceItems other than the three item classes throws here, so the
            // setters must add only these types.
            override fun getItemType(item: Any, position: Int): AbsType<*> = when (item) {
                is ProvinceHeaderItem -> Type<ViewDataBinding>(
                    R.layout.province_header_item_layout
                )
                is AreaItem -> Type<ViewDataBinding>(
                    R.layout.province_content_item_layout
                ).onClick { holder ->
                    with(holder.bindingAdapterPosition) {
                        // NO_POSITION means the row no longer has a valid adapter position, so the
                        // click is ignored rather than indexing the list with -1.
                        if (this == RecyclerView.NO_POSITION) return@with
                        (provinceItems[this] as AreaItem).let { item ->
                            if (item.isOutside) return@with
                            // Rows flagged isOutside are shown but not selectable; only the others
                            // reach the interactor.
                            interactor?.onAreaSelected(item.area)
                        }
                    }
                }
                is NeighborhoodItem -> Type<ViewDataBinding>(
                    R.layout.province_content_item_layout
                ).onClick { holder ->
                    with(holder.bindingAdapterPosition) {
                        if (this == RecyclerView.NO_POSITION) return@with
                        (provinceItems[this] as NeighborhoodItem).let { item ->
                            if (item.isOutside) return@with
                            // Same rule as areas: outside neighborhoods are not passed on.
                            interactor?.onNeighborhoodSelected(item.neighborhood)
                        }
                    }
                }
                else -> throw RuntimeException("Unknown view type $item")
            }
        }).into(recyclerView)

        // Chooses the pipeline from the mode set by the init call, so initRecycler must follow it.
        when (mode) {
            Mode.AREA -> initFilteringLogicArea(adapter)
            Mode.NEIGHBORHOOD -> initFilteringLogicNeighborhood(adapter)
        }
    }

    /**
     * startWith("") loads the full list at once, and distinctUntilChanged skips repeated identical
     * text; switchMap cancels an unfinished request when newer text arrives, so typing "abc" then
     * "abcd" within 250 ms never sends the "abc" search.
     */
    private fun initFilteringLogicArea(adapter: RecyclerView.Adapter<*>) {
        disposable.add(
            adapterUpdatePublisher.startWith("")
                .distinctUntilChanged()
                .switchMap({ query ->
                    (if (query.length >= SEARCH_INPUT_MIN_LENGTH) {
                        // The 250 ms delay before subscribing lets switchMap discard it if typing
                        // continues; a failed search becomes an empty list, which setAreaItems
                        // turns into EMPTY.
                        areasSearch(query)
                            .toFlowable()
                            .delaySubscription(
                                250L,
                                TimeUnit.MILLISECONDS
                            )
                            .onErrorResumeNext(Flowable.just(listOf()))
                    } else {
                        // This request has no error fallback, so its failure reaches
                        // showErrorMessage and ends the subscription.
                        getAreas().toFlowable()
                    }).doOnSubscribe { viewState = ViewState.LOADING }
                        .doOnTerminate {
                            viewState = ViewState.DATA
                        }
                }, 1)
                .async()
                .subscribe({
                    // Rebuilds the rows from the result, then the adapter is told that everything
                    // changed.
                    setAreaItems(it)
                    adapter.notifyDataSetChanged()
                }, ::showErrorMessage)
        )
    }

    /**
     * Same pipeline as initFilteringLogicArea, using the neighborhood requests and setter.
     */
    private fun initFilteringLogicNeighborhood(adapter: RecyclerView.Adapter<*>) {
        disposable.add(
            adapterUpdatePublisher.startWith("")
                .distinctUntilChanged()
                .switchMap({ query ->
                    (if (query.length >= SEARCH_INPUT_MIN_LENGTH) {
                        // Delayed and error-tolerant exactly like the area search.
                        neighborhoodsSearch(query)
                            .toFlowable()
                            .delaySubscription(
                                250L,
                                TimeUnit.MILLISECONDS
                            )
                            .onErrorResumeNext(Flowable.just(listOf()))
                    } else {
                        // The full-list request likewise has no fallback; its errors go to
                        // showErrorMessage.
                        getNeighborhoods().toFlowable()
                    }).doOnSubscribe { viewState = ViewState.LOADING }
                        .doOnTerminate {
                            viewState = ViewState.DATA
                        }
                }, 1)
                .async()
                .subscribe({
                    setNeighborhoodItems(it)
                    adapter.notifyDataSetChanged()
                }, ::showErrorMessage)
        )
    }

    private fun setAreaItems(list: List<Area>) {
        provinceItems.clear()
        // Sorting by position before grouping fixes the order inside each group and the order of
        // the groups.
        val sortedList = list.sortedBy { it.position }
        provinceItems.addAll(
            if (groupAreas) {
                // groupBy keeps keys in order of first appearance, and areas with a null parent
                // share the "" key; e.g. sorted [x(P), y(null), z(P)] becomes [header P, x, z,
                // header "", y].
                sortedList.groupBy {
                    it.parent ?: ""
                }.map {
                    //province header
                    listOf(ProvinceHeaderItem(it.key)) +
                            //province content
                            it.value.map { area ->
                                AreaItem(area, showZoneFeeMarker, showExtraFeePrice)
                            }
                }.flatten()
            } else {
                //no grouping just make separate items from areas
                sortedList.map { area ->
                    AreaItem(area, showZoneFeeMarker, showExtraFeePrice)
                }
            }
        )
        // An empty result, including a failed search, shows the empty view; otherwise data.
        viewState = if (provinceItems.isEmpty()) {
            ViewState.EMPTY
        } else {
            ViewState.DATA
        }
    }

    private fun setNeighborhoodItems(list: List<Neighborhood>) {
        provinceItems.clear()
        // Neighborhoods get one flat row each, sorted by position, with no headers.
        provinceItems.addAll(list.sortedBy { it.position }.map { neighborhood ->
            NeighborhoodItem(neighborhood, showZoneFeeMarker, showExtraFeePrice)
        })
        viewState = if (provinceItems.isEmpty()) {
            ViewState.EMPTY
        } else {
            ViewState.DATA
        }
    }

    override fun provideToolbarData(): ToolbarData {
        return when (mode) {
            // The title follows the mode and is uppercased with the default locale.
            Mode.AREA -> ToolbarData(strRes(R.string.provinceScreenTitle).uppercase(Locale.getDefault()))
            Mode.NEIGHBORHOOD -> ToolbarData(strRes(R.string.neighborhoodScreenTitle).uppercase(Locale.getDefault()))
        }
    }

    /**
     * Errors from either pipeline end here.
     */
    private fun showErrorMessage(throwable: Throwable) {
        interactor?.showError(throwable)
    }

    /**
     * Both helpers derive visibility from viewState alone, so exactly one of loader, empty view or
     * data applies at a time.
     */
    fun isEmptyViewVisible(): Boolean = viewState == ViewState.EMPTY
    fun isLoaderVisible(): Boolean = viewState == ViewState.LOADING
}
