/*
 * Comparator placing Invoices in ascending order of number; elements that are not Invoices fail
 * the cast.
 */
package com.talvovan.app.screens.job_details

import com.talvovan.app.model.Invoice

import java.util.Comparator

class JobDetailsViewModelInitJobSortedBy1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
            compareValues((a as Invoice).number, (b as Invoice).number)
}
