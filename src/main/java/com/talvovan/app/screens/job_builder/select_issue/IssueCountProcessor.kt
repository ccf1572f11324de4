package com.talvovan.app.screens.job_builder.select_issue

import com.talvovan.app.model.Issue

/**
 * Contains all the logic on processing issue's count value on increment and decrement actions.
 */
class IssueCountProcessor {

    companion object {

        private const val DEFAULT_INCREMENT = 1

        /**
         * A zero or negative step would make the modulo below divide by zero, so it falls back to
         * 1.
         */
        private fun getRegularIncrementValue(issue: Issue): Int {
            return if (issue.increment <= 0) DEFAULT_INCREMENT else issue.increment
        }

        // Remainder of the allowed range that does not fit a whole regular step.
        private fun getPartialIncrementValue(issue: Issue, regularDecrement: Int): Int {
            // Example: min 2, max 10, step 3 gives 8 % 3 = 2. When the range divides evenly, the
            // partial step equals the regular one.
            return ((issue.maxCount - issue.minCount) % regularDecrement).takeIf { it != 0 }
                ?: regularDecrement
        }

        /**
         * This method will return the value by which the count of the [Issue] should be decremented.
         * If it is 0 after the decrement operation,
         * then nothing should be done (no visual changes).
         */
        fun getDecrement(issue: Issue): Int {
            val regularIncrement = getRegularIncrementValue(issue)
            val partialIncrement = getPartialIncrementValue(issue, regularIncrement)
            // With min 2, max 10 and step 3, counts run 2, 5, 8, 10. Stepping down from the max
            // removes the partial step first, so 10 goes back to 8.
            return when {
                issue.count == issue.maxCount -> {
                    partialIncrement
                }
                issue.count - regularIncrement >= issue.minCount -> {
                    regularIncrement
                }
                // A count between min and min + step, but not equal to min, can't step down
                // without going under min.
                issue.count != issue.minCount -> {
                    // no visual changes
                    0
                }
                else -> {
                    // count = 0 on decrement
                    issue.minCount
                }
            }
        }

        /**
         * This method will return the value by which the count of the [Issue] should be incremented.
         * If it is 0 after the increment operation,
         * then nothing should be done (no visual changes).
         */
        fun getIncrement(issue: Issue): Int {
            val regularIncrement = getRegularIncrementValue(issue)
            val partialIncrement = getPartialIncrementValue(issue, regularIncrement)
            // From a count of 0, this lands exactly on minCount.
            return if (issue.count < issue.minCount) {
                // to min count on the first increment
                issue.minCount
            } else {
                when {
                    issue.count + regularIncrement <= issue.maxCount -> {
                        regularIncrement
                    }
                    // The last step up reaches max exactly. For example, 8 + 3 = 11 is over 10, so
                    // 8 + 2 = 10 is used.
                    issue.count + partialIncrement <= issue.maxCount -> {
                        partialIncrement
                    }
                    else -> {
                        // no visual changes
                        0
                    }
                }
            }
        }
    }
}
