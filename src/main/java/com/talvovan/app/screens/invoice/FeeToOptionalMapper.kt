package com.talvovan.app.screens.invoice

import com.gojuno.koptional.Optional
import com.talvovan.app.model.Fee

import x8.b_2

/**
 * A stateless singleton that maps each Fee to an Optional<Fee>.
 */
internal object FeeToOptionalMapper : Function1<Fee, Optional<Fee>> {
    override fun invoke(fee: Fee): Optional<Fee> = b_2.a(fee)
}
