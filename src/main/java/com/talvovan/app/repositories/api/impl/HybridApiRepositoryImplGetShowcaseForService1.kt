/*
 * Captures a service id and returns the first panel whose serviceId equals it. It returns
 * ShowcasePanel.EMPTY when no panel matches or the list is empty.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.ShowcasePanel

private class HybridApiRepositoryImplGetShowcaseForService1(private val serviceId: Long) : (List<ShowcasePanel>) -> ShowcasePanel {
    override fun invoke(panels: List<ShowcasePanel>): ShowcasePanel {
        return panels.firstOrNull { it.serviceId == serviceId } ?: ShowcasePanel.EMPTY
    }
}
