/*
 * Wraps a non-null Fee in a koptional Optional, so the result always holds a value.
 */
package com.talvovan.app.screens.invoice

import com.gojuno.koptional.Optional
import com.talvovan.app.model.Fee

import com.gojuno.koptional.toOptional

internal object FeeToOptionalMapper : Function1<Fee, Optional<Fee>> {
    override fun invoke(fee: Fee): Optional<Fee> = fee.toOptional()
}
