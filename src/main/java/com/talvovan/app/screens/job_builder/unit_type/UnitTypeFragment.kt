/*
 * A fragment that supplies empty creation extras to its default view model factory.
 */
package com.talvovan.app.screens.job_builder.unit_type

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class UnitTypeFragment : Fragment() {

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

}
