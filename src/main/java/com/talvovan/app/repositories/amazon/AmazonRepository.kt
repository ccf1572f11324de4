/*
 * Forwards every IAmazonRepository call to the mock instance held in impl.
 */
package com.talvovan.app.repositories.amazon

import com.talvovan.app.repositories.amazon.impl.MockAmazonRepositoryImpl

object AmazonRepository : IAmazonRepository by impl

internal val impl = MockAmazonRepositoryImpl()
