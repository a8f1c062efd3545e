package com.evdator.registry.ui.fragments

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.evdator.registry.R
import com.evdator.registry.ui.activities.EditFieldRecordActivity
import com.evdator.registry.ui.models.KeyItemSummary
import com.evdator.registry.ui.models.SummaryModel
import com.valvavan.components.list.items.GenericItemAbstract
import unnamed.RegistryFormViewModel
import unnamed.orFalse

class RegistryCandidateSummaryFragment : SummaryFragment() {

    private lateinit var viewModel: RegistryFormViewModel

    override fun initViewModel() {
        super.initViewModel()
        // Scoped to the activity, so every fragment of that activity shares this view model.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegistryFormViewModel::class.java]
        // binding.root is the view that snackbars are attached to.
        viewModel.let { subscribeViewModel(it, binding.root) }
    }

    override fun addSummaryItems() {
        val candidate = viewModel?.candidate
        val referredData = viewModel?.referredData
        // Rows appear in the order these calls are made.
        addSummaryItem(
            summaryModel = SummaryModel(
                key = KeyItemSummary.TELEPHONE,
                displayTitle = getString(R.string.copy_hint_phone),
                value = (candidate?.telephone ?: "").valueOrNotCompleted()
            )
        )
        addSummaryItem(
            summaryModel = SummaryModel(
                key = KeyItemSummary.CITY,
                displayTitle = getString(R.string.copy_hint_city),
                value = (candidate?.city ?: "").valueOrNotCompleted()
            )
        )
        addSummaryItem(
            summaryModel = SummaryModel(
                key = KeyItemSummary.EMAIL,
                displayTitle = getString(R.string.copy_hint_email),
                value = (candidate?.applicantUser?.email ?: "").valueOrNotCompleted()
            )
        )
        addName(
            name = candidate?.firstName ?: "",
            lastName = candidate?.lastName ?: ""
        )

        addBirthDate(candidate?.birthDate ?: "")

        addSummaryItem(
            summaryModel = SummaryModel(
                key = KeyItemSummary.TRANSPORT,
                displayTitle = getString(R.string.copy_hint_vehicle),
                value = (candidate?.transportLabel ?: "").valueOrNotCompleted()
            )
        )
        addSummaryItem(
            summaryModel = SummaryModel(
                key = KeyItemSummary.REFERRED,
                displayTitle = getString(R.string.copy_hint_referred),
                value = if (referredData?.isReferred.orFalse()
                ) {
                    referredData?.idReferred.orEmpty()
                } else getString(R.string.registry_not)
            )
        )
        addGender (
            gender = candidate?.gender ?: ""
        )
    }

    private fun addGender (gender: String) {
        if (viewModel?.isLoading == true) {
            addSummaryItem(
                summaryModel = SummaryModel(
                    key = KeyItemSummary.GENDER,
                    displayTitle = getString(R.string.copy_hint_gender),
                    value = gender
                )
            )
        }

    }

    private fun addName(
        name: String,
        lastName: String
    ) {
        // Name rows are added only while isSubmitEnabled is true.
        if (viewModel?.isSubmitEnabled == true) {
            addSummaryItem(
                summaryModel = SummaryModel(
                    key = KeyItemSummary.NAME,
                    displayTitle = getString(R.string.copy_registry_name),
                    value = name.valueOrNotCompleted()
                )
            )
            addSummaryItem(
                summaryModel = SummaryModel(
                    key = KeyItemSummary.LASTNAME,
                    displayTitle = getString(R.string.copy_registry_last_name),
                    value = lastName.valueOrNotCompleted()
                )
            )
        }
    }

    /**
     * Null fields are mapped to "" before this, so missing and empty values both show the
     * not-completed text.
     */
    private fun String.valueOrNotCompleted(): String = this.ifEmpty {
        getString(R.string.not_completed)
    }

    private fun addBirthDate(birthDate: String) {
        // The birth date row is added only while isValid is true.
        if (viewModel?.isValid == true) {
            addSummaryItem(
                summaryModel = SummaryModel(
                    key = KeyItemSummary.BIRTHDATE,
                    displayTitle = getString(R.string.copy_hint_birth_date),
                    value = birthDate.valueOrNotCompleted()
                )
            )
        }
    }

    private fun addSummaryItem(summaryModel: SummaryModel) {
        // Every summary row uses the same view holder id.
        summaryAdapter.addItem(
            GenericItemAbstract(
                model = summaryModel,
                viewHolderId = 30001
            )
        )
    }

    override fun onItemEdit(summaryModel: SummaryModel) {
        super.onItemEdit(summaryModel)
        val intent = Intent(requireContext(), EditFieldRecordActivity::class.java)
        // EditFieldRecordActivity has to read the key under this same extra name.
        intent.putExtra("KEY_EXTRA_ITEM_EDIT", summaryModel.key)
        editFieldLauncher.launch(intent)
    }

    override fun onRefreshData() {
        super.onRefreshData()
        // A refresh resubmits the form through the view model.
        viewModel?.submit()
    }

    override fun refreshView() {
        super.refreshView()
        // Clearing first keeps the rebuild from adding every row a second time.
        summaryAdapter.clearAll()
        addSummaryItems()
    }
}
