/*
 * Fills the summary list with the candidate's registry data from an activity-scoped
 * RegistryFormViewModel, one row per field, and opens EditFieldRecordActivity when a row is
 * edited. onSetupViews fetches the view model, and it must run before onLoadData because viewModel
 * is lateinit. An edit that returns RESULT_OK makes the view model load again. A RefreshView event
 * clears the adapter and rebuilds every row, and Next submits the form.
 */
package com.evdator.registry.ui.fragments

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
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

    override fun onSetupViews() {
        super.onSetupViews()
        // The view model is scoped to the activity, so fragments of the same activity share this
        // form state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegistryFormViewModel::class.java]
        viewModel.let { subscribeViewModel(it, binding.root) }
    }

    override fun onLoadData() {
        // Missing candidate fields become empty strings, which valueOrNotCompleted shows as the
        // not-completed text.
        val candidate = viewModel?.candidate
        val referredData = viewModel?.referredData
        addSummaryItem(
            summaryModel = SummaryModel(
                key = KeyItemSummary.TELEPHONE,
                label = getString(R.string.copy_hint_phone),
                value = (candidate?.telephone ?: "").valueOrNotCompleted()
            )
        )
        addSummaryItem(
            summaryModel = SummaryModel(
                key = KeyItemSummary.CITY,
                label = getString(R.string.copy_hint_city),
                value = (candidate?.city ?: "").valueOrNotCompleted()
            )
        )
        addSummaryItem(
            summaryModel = SummaryModel(
                key = KeyItemSummary.EMAIL,
                label = getString(R.string.copy_hint_email),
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
                label = getString(R.string.copy_hint_vehicle),
                value = (candidate?.transportLabel ?: "").valueOrNotCompleted()
            )
        )
        addSummaryItem(
            summaryModel = SummaryModel(
                key = KeyItemSummary.REFERRED,
                label = getString(R.string.copy_hint_referred),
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
        // The gender row is added only while isLoading is true, and the value is not passed
        // through valueOrNotCompleted, so an empty gender shows blank.
        if (viewModel?.isLoading == true) {
            addSummaryItem(
                summaryModel = SummaryModel(
                    key = KeyItemSummary.GENDER,
                    label = getString(R.string.copy_hint_gender),
                    value = gender
                )
            )
        }

    }

    private fun addName(
        name: String,
        lastName: String
    ) {
        // Both name rows appear together, and only when isSubmitEnabled is true.
        if (viewModel?.isSubmitEnabled == true) {
            addSummaryItem(
                summaryModel = SummaryModel(
                    key = KeyItemSummary.NAME,
                    label = getString(R.string.copy_registry_name),
                    value = name.valueOrNotCompleted()
                )
            )
            addSummaryItem(
                summaryModel = SummaryModel(
                    key = KeyItemSummary.LASTNAME,
                    label = getString(R.string.copy_registry_last_name),
                    value = lastName.valueOrNotCompleted()
                )
            )
        }
    }

    /**
     * An empty string becomes the not-completed text, for example "" gives that text while "x"
     * stays "x".
     */
    private fun String.valueOrNotCompleted(): String = this.ifEmpty {
        getString(R.string.not_completed)
    }

    private fun addBirthDate(birthDate: String) {
        // The birth date row is added only when isValid is true.
        if (viewModel?.isValid == true) {
            addSummaryItem(
                summaryModel = SummaryModel(
                    key = KeyItemSummary.BIRTHDATE,
                    label = getString(R.string.copy_hint_birth_date),
                    value = birthDate.valueOrNotCompleted()
                )
            )
        }
    }

    private fun addSummaryItem(summaryModel: SummaryModel) {
        // Every row gets the same view type, so the adapter binds them all alike.
        itemsAdapter.addItem(
            GenericItemAbstract(
                data = summaryModel,
                viewType = 30001
            )
        )
    }

    override fun openEditItemSelect(summaryModel: SummaryModel) {
        super.openEditItemSelect(summaryModel)
        val intent = Intent(requireContext(), EditFieldRecordActivity::class.java)
        // The row's key travels to the edit screen under KEY_EXTRA_ITEM_EDIT.
        intent.putExtra("KEY_EXTRA_ITEM_EDIT", summaryModel.key)
        activityLauncher.launch(intent)
    }

    /** An edited field was sent: the candidate's data is loaded again, and the rows with it. */
    override fun onResultActivity(result: ActivityResult) {
        // Any other result code, such as a cancelled edit, leaves the rows unchanged.
        if (result.resultCode == Activity.RESULT_OK) viewModel.load()
    }

    override fun onNextClick() {
        super.onNextClick()
        // Submission runs after the base class has handled the click.
        viewModel?.submit()
    }

    override fun refreshView() {
        super.refreshView()
        // The rows are cleared first, because otherwise onLoadData would append a second copy of
        // every row.
        itemsAdapter.clearAll()
        onLoadData()
    }
}
