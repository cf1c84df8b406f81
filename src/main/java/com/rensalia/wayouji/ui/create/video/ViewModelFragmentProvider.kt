/*
 * Returns the fragment it was built with, for use as a ViewModel owner source.
 */
package com.rensalia.wayouji.ui.create.video

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
