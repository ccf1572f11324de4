@file:JvmName("AmazonRepositoryKt")

package com.talvovan.app.repositories.amazon

import com.talvovan.app.repositories.amazon.impl.MockAmazonRepositoryImpl

/**
 * Every AmazonRepository call is delegated to this mock instance.
 */
internal val impl = MockAmazonRepositoryImpl()
