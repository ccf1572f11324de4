package com.talvovan.app.credentials

import com.talvovan.app.di.DI
import org.kodein.di.generic.instance

/**
 * Delegated to Kodein. The instance is resolved from DI on first access, so DI must be configured
 * before then.
 */
val credentialsManager: ICredentialsManager by DI.instance()
