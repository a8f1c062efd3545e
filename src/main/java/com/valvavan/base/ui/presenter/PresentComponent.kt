/*
 * Holds what to show next: a fragment to add, a dialog, an action to start or a snackBar value;
 * each defaults to null.
 */
package com.valvavan.base.ui.presenter

import androidx.fragment.app.DialogFragment

import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.StartActionModel

import unnamed.ChildResult

data class PresentComponent(
    val fragment: AddFragmentModel? = null,
    val dialog: DialogFragment? = null,
    val action: StartActionModel? = null,
    val snackBar: ChildResult? = null
)
