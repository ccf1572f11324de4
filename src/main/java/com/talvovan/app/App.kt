/*
 * Exposes the shared BaseApp instance through App's companion object.
 */
package com.talvovan.app

class App : BaseApp() {
	companion object {
		val app: BaseApp get() = BaseApp.app
	}
}
