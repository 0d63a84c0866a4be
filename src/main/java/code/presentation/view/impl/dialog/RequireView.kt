/*
 * Returns the fragment's view, or throws IllegalStateException naming the fragment when it has
 * none.
 */
package code.presentation.view.impl.dialog

import android.support.v4.app.Fragment
import android.view.View

internal fun Fragment.requireView(): View = view ?: throw IllegalStateException("$this has no view")
