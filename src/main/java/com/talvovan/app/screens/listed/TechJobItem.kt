/*
 * Wraps one job as a bindable list row and derives its icon, favourite flag, timing, creator and
 * location text.
 */
package com.talvovan.app.screens.listed

import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.coloredSpannable
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.localizedNumbers
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Job

import java.util.Locale

import com.github.brilelio.bindable_property.bindableProperty

class TechJobItem(val job: Job, val asVendorTechnician: Boolean) : BaseViewModel() {
	
	val serviceIcon: Int = job.service.iconId
	
	/**
	 * ASAP jobs show the now-title string in a highlight colour, and other jobs show their
	 * scheduled date and time.
	 */
	var nowOrDateAndTime: CharSequence by bindableProperty(
		if (!job.asap) getDateAndTime(job) else coloredSpannable(strRes(R.string.jobListNowTitle), getColor(R.color.userColor3))
	)
	
	val isTechnicianFavorite: Boolean = job.isTechnicianFavorite
	
	private fun getDateAndTime(job: Job): String =
		job.scheduledTimeCombined.toString("MMM d, YYYY h:mm a", Locale.getDefault()).localizedNumbers
	
	/**
	 * Technicians working for a vendor see a hidden-name placeholder instead of the client's name.
	 */
	fun getCreatorName(): String =
		if (asVendorTechnician) strRes(R.string.jobItemClientNameHidden) else job.client.name
	
	/**
	 * SA shows city and neighborhood, and AE shows city and area, each part on its own line with
	 * missing parts skipped, so an AE job with no area shows only its city. KW shows only the
	 * area, and any other country gives an empty string.
	 */
	fun getLocation(): String =
		when (job.address.country.code) {
			"SA" -> listOfNotNull(job.address.city.name, job.address.neighborhood?.name).joinToString("\n")
			"AE" -> listOfNotNull(job.address.city.name, job.address.area?.name).joinToString("\n")
			"KW" -> job.address.area?.name ?: ""
			else -> ""
		}
	
}
