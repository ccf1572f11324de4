/*
 * Orders Invoice objects by their number using compareValues; any element that is not an Invoice
 * throws ClassCastException.
 */
package com.talvovan.app.screens.job_details

import com.talvovan.app.model.Invoice

import java.util.Comparator

class JobDetailsViewModelCalculateInAppCreditsSortedBy1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
            compareValues((a as Invoice).number, (b as Invoice).number)
}
