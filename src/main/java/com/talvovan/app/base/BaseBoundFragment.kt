/*
 * Fragment base that inflates its layout, attaches a data binding to it and exposes that binding
 * as a typed property.
 */
package com.talvovan.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewmodel.CreationExtras

abstract class BaseBoundFragment<TBinding : ViewDataBinding>(
	@LayoutRes layoutId: Int,
) : BaseFragment(layoutId) {

	private lateinit var innerBinding: TBinding

	/**
	 * View models get empty creation extras in place of the fragment's defaults.
	 */
	override val defaultViewModelCreationExtras: CreationExtras
		get() = CreationExtras.Empty

	final override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// The container only supplies layout parameters; the view is attached later by the
		// fragment manager.
		val rootView = inflater.inflate(layoutId, container, false)
		// If bind returns null, innerBinding stays unset and any read of binding throws.
		DataBindingUtil.bind<ViewDataBinding>(rootView)?.let {
			@Suppress("UNCHECKED_CAST")
			innerBinding = it as TBinding
		}
		return rootView
	}

	open val binding: TBinding get() = innerBinding
}
