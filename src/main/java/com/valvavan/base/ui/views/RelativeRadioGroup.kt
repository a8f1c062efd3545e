package com.valvavan.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RelativeLayout

/**
 * Class that implements the same behavior as RadioGroup but allowing RadioButtons to be added using a RelativeLayout
 */
class RelativeRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr),
    CompoundButton.OnCheckedChangeListener,
    ViewGroup.OnHierarchyChangeListener {

    /**
     * A flag to prevent repeatedly changing state.
     */
    private var protectFromCheckedChange = false

    /**
     * Id of the currently checked radio button.
     */
    private var checkedId = View.NO_ID

    init {
        // onChildViewAdded gives each radio button without an id one of its own.
        setOnHierarchyChangeListener(this)
    }

    private fun checkView(view: CompoundButton) {
        protectFromCheckedChange = true
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false)
        }
        protectFromCheckedChange = false
        checkedId = view.id
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        val checkedView = findViewById<View>(viewId)
        if (checkedView != null && checkedView is RadioButton) {
            checkedView.isChecked = checked
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Listens to radio buttons and tracks the one that is already checked.
        if (child is RadioButton) {
            child.setOnCheckedChangeListener(this)

            if (child.isChecked) {
                checkView(child)
            }
        }
        super.addView(child, index, params)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!protectFromCheckedChange) {
            checkView(buttonView)
        }
    }

    override fun onChildViewAdded(parent: View, child: View) {
        if (parent === this && child is RadioButton) {
            val id = child.getId()
            // generates an id if it's missing
            if (id == NO_ID) {
                child.id = generateViewId()
            }
            child.setOnCheckedChangeListener(this)
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        if (parent === this && child is RadioButton) {
            child.setOnCheckedChangeListener(null)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // checks the appropriate radio button as requested in the XML file
        if (this.checkedId != NO_ID) {
            protectFromCheckedChange = true
            setCheckedStateForView(this.checkedId, true)
            protectFromCheckedChange = false
        }
    }
}
