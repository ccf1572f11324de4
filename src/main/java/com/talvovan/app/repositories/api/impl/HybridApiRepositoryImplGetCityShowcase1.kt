/*
 * Returns the first panel whose serviceId is null; an empty list or no such panel yields
 * ShowcasePanel.EMPTY, never null.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.ShowcasePanel

internal object HybridApiRepositoryImplGetCityShowcase1 : (List<ShowcasePanel>) -> ShowcasePanel {
    override fun invoke(panels: List<ShowcasePanel>): ShowcasePanel {
        return panels.firstOrNull { it.serviceId == null } ?: ShowcasePanel.EMPTY
    }
}
