/*
 * Parcelable record of one credit balance change, carrying optional job and invoice details.
 */
package com.talvovan.app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

@Parcelize
data class CreditHistoryEntry(
    val id: Long,
    val type: CreditType,
    val date: DateTime,
    val amount: Price,
    val icon: Icon,
    val title: String,
    val balance: Price,
    val payload: Payload? = null
) : Parcelable {

    /**
     * True only when the signum is +1, so a zero or negative amount gives false.
     */
    val isPositive get() = amount.value.signum() == +1

    /**
     * Every field is nullable and defaults to null, so an entry may carry any subset of these
     * details.
     */
    @Parcelize
    data class Payload(
        val jobId: Long? = null,
        val invoiceIds: List<Long>? = null,
        val jobTotal: Price? = null
    ) : Parcelable

    enum class Operation(val id: Int) {
        ADD(1),
        REMOVE(2);

        companion object {
            /**
             * first throws NoSuchElementException when no constant matches, so findById(3) fails
             * instead of returning null.
             */
            fun findById(id: Int): Operation {
                return values().first { it.id == id }
            }
        }
    }
}
