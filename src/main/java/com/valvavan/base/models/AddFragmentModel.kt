/*
 * Pairs a fragment with a back-stack flag and optional bundle parameters. The class-based
 * constructor creates the fragment by reflection and, unlike the primary constructor, defaults the
 * flag to true.
 */
package com.valvavan.base.models

import com.valvavan.base.ui.ValvavanBaseFragment

class AddFragmentModel(
        val fragment: ValvavanBaseFragment,
        val addToStack: Boolean = false,
        val bundleParams: Map<String, Any>? = null
) {

    constructor(
            fragmentClassName: Class<out ValvavanBaseFragment>,
            bundleParams: Map<String, Any>? = null,
            addToStack: Boolean = true
    ) : this(
        fragmentClassName.newInstance(),
        addToStack,
            bundleParams
    )

}
