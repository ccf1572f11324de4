package com.talvovan.app.databinding

/**
 * How PriceFormatter shows a price: DISCOUNT adds a minus sign, FREE_IF_ZERO shows zero as free,
 * PER_HOUR adds the per-hour postfix.
 */
enum class PriceFormat {
    DEFAULT,
    DISCOUNT,
    FREE_IF_ZERO,
    PER_HOUR
}
