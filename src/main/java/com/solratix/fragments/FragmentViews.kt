package com.solratix.fragments

import android.support.v4.app.Fragment
import android.view.View

/**
 * The fragment's root view; throws while the fragment has none.
 */
fun Fragment.requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView")
