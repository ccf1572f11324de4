/*
 * Holds a single payment URL in a one-field wrapper.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemotePaymentUrlContainer(val paymentUrl: String)
