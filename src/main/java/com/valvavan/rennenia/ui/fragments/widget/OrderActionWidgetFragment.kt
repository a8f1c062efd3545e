/*
 * Shows an order's action flow as a list of widget components, drawing each one with a view chosen
 * from its renderer string. onCreate gets three view models from the application factory and
 * starts the widget view model with the order id from the arguments and "eta". onCreateView then
 * binds two of those view models to the layout, attaches the adapter and subscribes. The widget
 * view model's component list fills the adapter, and its finish event closes the fragment. Each
 * typeData value from the RT view model is passed to requestRT on the order detail action view
 * model.
 */
package com.valvavan.rennenia.ui.fragments.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.widget.WidgetComponent
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.widget.ItemButtonWidgetView
import com.valvavan.rennenia.ui.itemsView.widget.ItemLabelWidgetView
import com.valvavan.rennenia.ui.itemsView.widget.ItemStepWidgetView
import com.valvavan.rennenia.ui.itemsView.widget.ItemWidgetLoyaltyView
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel
import com.valvavan.rennenia.viewModels.order.RequestRTViewModel
import com.valvavan.rennenia.viewModels.widget.OrderActionWidgetViewModel
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.FragmentOrderActionFlowBinding

/**
 * Widget de navegación de Orden
 */
class OrderActionWidgetFragment : BaseFragment() {
    private lateinit var binding: FragmentOrderActionFlowBinding
    private lateinit var orderDetailActionViewModel: OrderDetailActionViewModel
    private lateinit var requestRTViewModel: RequestRTViewModel
    private lateinit var viewModel: OrderActionWidgetViewModel

    // View types: 1 button, 2 label, 3 eta step, 4 card
    private val widgetFlowAdapter: GenericAdapter by lazy {
        // The factory reads viewModel each time it creates an item view, so viewModel must already
        // be set. Because the adapter is lazy, it is first built in onCreateView, which runs after
        // onCreate has set it.
        GenericAdapter { parent, type ->
            val context = parent.context
            val vModel = viewModel
            when (type) {
                1 -> {
                    ItemButtonWidgetView(
                        context,
                        vModel::onWidgetAction
                    )
                }
                2 -> {
                    ItemLabelWidgetView(
                        context,
                        vModel::onWidgetAction
                    )
                }
                3 -> {
                    ItemStepWidgetView(
                        context,
                        vModel::onWidgetAction
                    )
                }
                4 -> {
                    ItemWidgetLoyaltyView(
                        context,
                        vModel::onWidgetAction
                    )
                }
                else -> {
                    // getItemViewType only returns 1 to 4, so items built by setupView never reach
                    // this fallback.
                    ItemStepWidgetView(
                        context,
                        vModel::onWidgetAction
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(
                this,
                ValvavanApplication.instance.viewModelFactory
            ).get(OrderActionWidgetViewModel::class.java)
        // A missing order_id argument is passed as an empty string rather than null.
        viewModel.start(arguments?.getString("order_id") ?: "", "eta")
        orderDetailActionViewModel =
            ViewModelProvider(
                this,
                ValvavanApplication.instance.viewModelFactory
            ).get(OrderDetailActionViewModel::class.java)
        requestRTViewModel =
            ViewModelProvider(
                this,
                ValvavanApplication.instance.viewModelFactory
            ).get(RequestRTViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This inflater, built from the fragment's context, shadows the parameter. The layout is
        // inflated with no parent and is not attached here.
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_order_action_flow, null, false)
        // The lifecycle owner lets LiveData expressions in the layout observe and refresh while
        // this fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel
        binding.orderDetailActionViewModel = this.orderDetailActionViewModel
        binding.recyclerView.adapter = widgetFlowAdapter
        // Subscribing needs binding.root, so it has to come after inflation and binding setup.
        subscribeViewModel()
        return binding.root
    }

    override fun getContainer(): Int {
        return R.id.fragment_container
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1001 closes the fragment only on RESULT_OK; a 1001 with any other result goes to
        // the base handler. Request 12345 resets the order state whatever the result code is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            close()
        } else if (requestCode == 12345) {
            viewModel.resetOrderState()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        subscribeViewModel(orderDetailActionViewModel, binding.root)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // re-creating the view does not add duplicates.
        viewModel.widgetComponents.observe(viewLifecycleOwner, Observer { list ->
            setupView(list)
        })

        viewModel.finishActivityLiveData.observe(viewLifecycleOwner, Observer {
            close()
        })

        requestRTViewModel.typeData.observe(viewLifecycleOwner, Observer {
            orderDetailActionViewModel.requestRT(it)
        })
    }

    /**
     * For example, "button" gives 1, "eta_step" gives 3 and "card" gives 4. Any other renderer
     * falls to 2, which is the label view.
     */
    private fun getItemViewType(renderer: String): Int {
        return when (renderer) {
            "button" -> 1
            "eta_step" -> 3
            "card" -> 4
            else -> 2
        }
    }

    private fun setupView(list: List<WidgetComponent>) {
        // Each component is wrapped together with its view type, and the mapped list is passed to
        // setItems on every emission.
        widgetFlowAdapter.setItems(list.map {
            GenericItemAbstract(it, getItemViewType(it.renderer))
        })
    }
}
