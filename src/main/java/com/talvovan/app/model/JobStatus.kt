/*
 * Defines job states keyed by integer code, with lookup by code and a flag for extra states.
 */
package com.talvovan.app.model

enum class JobStatus(private val id: Int) {
    UNCONFIRMED(-1),
    CANCELED(0),
    EXPIRED(1),
    NEW(2),
    AVAILABLE(3),
    ASSIGNED(4),
    TECHNICIAN_ON_ROUTE(5),
    TECHNICIAN_ON_SITE(6),
    INVOICE_ISSUED_TECHNICIAN(1006),
    IN_PROGRESS(7),
    INVOICE_ISSUED_ADDITIONAL(1007),
    TECHNICIAN_DONE(8),
    DONE(9),
    REJECTED(10),
    VENDOR_FLOW(42);

    /**
     * True for codes of 1000 or more, which are the two invoice states, and for NEW and
     * TECHNICIAN_DONE.
     */
    fun isExtraStatus(): Boolean =
        id >= 1000 || this == NEW || this == TECHNICIAN_DONE

    companion object {

        /**
         * A null or unknown code returns null.
         */
        fun findById(id: Int?): JobStatus? =
            JobStatus.values().find { id != null && it.id == id }
    }
}
