package com.talvovan.app.repositories.amazon

/**
 * Every call forwards to the single shared impl instance.
 */
object AmazonRepository : IAmazonRepository by impl
