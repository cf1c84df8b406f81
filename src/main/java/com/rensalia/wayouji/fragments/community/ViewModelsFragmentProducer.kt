package com.rensalia.wayouji.fragments.community

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Returns a [Function0] which returns the [Fragment] to retrieve the ViewModel scoped to this
 * [Fragment].
 */
class ViewModelsFragmentProducer(private val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Hands back the fixed fragment that ViewModels are scoped to.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
