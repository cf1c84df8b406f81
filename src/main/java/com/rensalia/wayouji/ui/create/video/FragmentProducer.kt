/*
 * Wraps a fixed Fragment as a no-argument function that returns that same instance on every call.
 */
package com.rensalia.wayouji.ui.create.video

import androidx.fragment.app.Fragment

private class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
