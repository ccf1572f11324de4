/*
 * Holds the status list for the follow-up screen and feeds it to a RecyclerView. init must run
 * before initRecycler, because reading the lateinit followUpStatuses earlier throws.
 * prepareListItems sorts the entries by changeDate, builds a DateTime for each and tags each row
 * with position() by its index after sorting. goBack forwards to the interactor only when the
 * weak() delegate still returns one.
 */
package com.talvovan.app.screens.follow_up_status

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.model.FollowUpHistoryStatus
import com.talvovan.app.utils.weak

import org.joda.time.DateTime

class FollowUpStatusViewModel : BaseViewModel() {

    private var interactor: FollowUpStatusInteractor? by weak()

    lateinit var followUpStatuses: List<FollowUpHistoryStatus>

    private fun prepareListItems(items: List<FollowUpHistoryStatus>): List<FollowUpStatusItem> {
        return items
            .asSequence()
            .sortedBy(FollowUpHistoryStatus::changeDate)
            .mapIndexed { index, item ->
                FollowUpStatusItem(
                    item.status,
                    DateTime(item.changeDate * 1000),
                    position(index, items.size)
                )
            }
            .toList()
    }

    fun init(interactor: FollowUpStatusInteractor, statuses: List<FollowUpHistoryStatus>) {
        this.interactor = interactor
        this.followUpStatuses = statuses
    }

    fun initRecycler(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)

        // Every item uses the one row layout. Rows differ only through the line flags on
        // FollowUpStatusItem.
        LastAdapter(prepareListItems(followUpStatuses), 200)
            .type { _, _ -> Type<ViewDataBinding>(R.layout.follow_up_status_list_item) }
            .into(recyclerView)
    }

    fun position(index: Int, size: Int): FollowUpStatusItem.Position {
        return when {
            // size == 1 is checked first, so a lone item becomes SINGLE rather than FIRST. With
            // size 3, indexes 0, 1 and 2 give FIRST, MIDDLE and LAST.
            size == 1 -> FollowUpStatusItem.Position.SINGLE
            index == 0 -> FollowUpStatusItem.Position.FIRST
            index == size - 1 -> FollowUpStatusItem.Position.LAST
            else -> FollowUpStatusItem.Position.MIDDLE
        }
    }

    fun goBack() {
        interactor?.goBack()
    }
}
