/*
 * Fragment whose only member is a factory creating it without arguments.
 */
package com.talvovan.app.screens.job_builder.select_issue

import androidx.fragment.app.Fragment

class SelectIssueFragment: Fragment() {
    companion object {
        fun newInstance(): SelectIssueFragment = SelectIssueFragment()
    }
}
