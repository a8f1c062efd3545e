/*
 * Turns a loosely typed map describing one screen item into a typed widget model paired with an
 * Int by toWidgetPair. buildWidget first takes the ItemView passed in or builds one from the map,
 * then picks a builder by the item's upper-cased type. Each builder serializes its map to JSON and
 * reads it back into a model class with unknown properties ignored, then copies fields into the
 * matching widget model. Four of the six builders also put selected raw fields on the shared
 * ActionsObject before returning. Unrecognised types give null.
 */
package unnamed

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.valvavan.components.widgets.model.ProgressBarModelWidget
import com.valvavan.troubleshooting.actions.ActionsObject
import com.valvavan.troubleshooting.actions.Cases
import com.valvavan.troubleshooting.dao.ActiveIncentiveStatus
import com.valvavan.troubleshooting.dao.AutoAcceptanceModel
import com.valvavan.troubleshooting.dao.BalanceModel
import com.valvavan.troubleshooting.dao.EarningsStatusModel
import com.valvavan.troubleshooting.dao.ItemView
import com.valvavan.troubleshooting.dao.NotificationModel
import com.valvavan.troubleshooting.dao.TabsModel
import com.valvavan.troubleshooting.models.AutoAcceptanceWidgetModel
import com.valvavan.troubleshooting.models.BalanceWidgetModel
import com.valvavan.troubleshooting.models.EarningsStatusWidgetModel
import com.valvavan.troubleshooting.models.IncentivesActivesResumeModel
import com.valvavan.troubleshooting.models.NotificationWidgetModel
import com.valvavan.troubleshooting.models.TabWidgetModel
import com.valvavan.troubleshooting.models.TabsWidgetModel
import com.valvavan.troubleshooting.models.TroubleShootingModels

object TroubleShootingMapper {
    /**
     * Nothing here catches Jackson exceptions, so a map that cannot be bound to the target class
     * makes the call throw instead of returning null.
     */
    @JvmStatic
    fun buildWidget(
        data: Map<String, Any>,
        itemFromTab: ItemView?
    ): Pair<Any, Int>? {
        // A supplied ItemView is used as is; the map is converted only when itemFromTab is null,
        // yet data is still passed to the auto-acceptance builder.
        val itemView: ItemView = itemFromTab ?: convertToItemView(data)
        val widgetModel: Pair<Any, Int>?

        val uppercase = itemView.type.uppercase()

        // uppercase() makes the match case-insensitive, so "notification" selects the same branch
        // as "NOTIFICATION".
        widgetModel = when (uppercase) {
            "NOTIFICATION" -> {
                buildNotification(itemView.data)
            }
            "AUTO_ACCEPTANCE_OFF", "AUTO_ACCEPTANCE_ON_STREAK", "AUTO_ACCEPTANCE_ON" -> {
                // Unlike the other branches this passes the whole top-level map, so
                // AutoAcceptanceModel reads its fields from data rather than from itemView.data.
                buildAutoAcceptance(data)
            }
            "TABS" -> {
                buildTabs(itemView.data)
            }
            "EARNINGS_STATUS" -> {
                buildEarningsStatus(itemView.data)
            }

            "ACTIVE_INCENTIVE_STATUS" -> {
                buildActiveIncentive(itemView.data)
            }

            "BALANCE_STATUS" -> {
                buildBalance(itemView.data)
            }

            else -> {
                null
            }
        }

        return widgetModel
    }

    private fun convertToItemView(data: Map<String, Any>): ItemView {
        // Registers the Kotlin module, which none of the builders below do; disabling
        // FAIL_ON_UNKNOWN_PROPERTIES lets extra keys in the map be ignored instead of throwing.
        // The JSON itself is written by a separate plain ObjectMapper.
        val mapper = ObjectMapper().registerKotlinModule()
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        val json = ObjectMapper().writeValueAsString(data)
        return mapper.readValue(json, ItemView::class.java)
    }

    /**
     * The resulting widget model carries only the toggle type read from the map.
     */
    private fun buildAutoAcceptance(data: Map<String, Any>?): Pair<TroubleShootingModels, Int> {
        val mapper = ObjectMapper()
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        val json = ObjectMapper().writeValueAsString(data)
        val autoAcceptance = mapper.readValue(json, AutoAcceptanceModel::class.java)

        logAutoAcceptance(autoAcceptance)

        return AutoAcceptanceWidgetModel(
            autoAcceptance.type
        ).toWidgetPair()
    }

    private fun buildBalance(data: Map<String, Any>?): Pair<TroubleShootingModels, Int> {
        val mapper = ObjectMapper()
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)

        val json = ObjectMapper().writeValueAsString(data)
        val balance = mapper.readValue(json, BalanceModel::class.java)

        logBalance(balance)

        val title = balance.title
        val description = balance.description
        val button = balance.button
        // Balance example: debt=-700, cashLimit=-500, noOrdersLimit=-1000.
        val debt = balance.debt.toDouble()

        // Second argument of the cash bar is the absolute debt when debt is negative, else 0: -700
        // gives 700, a debt of 50 gives 0.
        val progressBarCashLessLimit = balance.debt.takeIf { it < 0 }
            ?.let { Math.abs(it) } ?: 0

        // First argument is the absolute cashLimit (500 in the example) and the last is the raw
        // cashLimit; both bars take their colour from borderColor().
        val cashLess = ProgressBarModelWidget(
            Math.abs(balance.cashLimit),
            progressBarCashLessLimit,
            balance.borderColor(),
            balance.cashLimit
        )

        // Nonzero only when debt is at or below cashLimit: -700 against -500 gives 200, while -300
        // would give 0.
        val progressBarWithOrdersLimit = balance.debt.takeIf { it <= balance.cashLimit }
            ?.let { Math.abs(balance.debt - balance.cashLimit) } ?: 0

        // First argument is the gap between noOrdersLimit and cashLimit, here 500, and the last is
        // the raw noOrdersLimit.
        val withOrders = ProgressBarModelWidget(
            Math.abs(balance.noOrdersLimit - balance.cashLimit),
            progressBarWithOrdersLimit,
            balance.borderColor(),
            balance.noOrdersLimit
        )

        val action = balance.action

        return BalanceWidgetModel(
            title,
            description,
            button,
            debt,
            cashLess,
            withOrders,
            action
        ).toWidgetPair()
    }

    private fun buildEarningsStatus(data: Map<String, Any>?): Pair<TroubleShootingModels, Int> {
        val mapper = ObjectMapper()
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        val json = ObjectMapper().writeValueAsString(data)
        val status = mapper.readValue(json, EarningsStatusModel::class.java)

        logEarningsStatus(status)

        val earnings = status.earnings
        val quantityOrders = status.quantityOrders
        val accumulatedHours = status.accumulatedHours
        val earningsPerHour = status.earningsPerHour

        return EarningsStatusWidgetModel(
            earnings,
            quantityOrders,
            earningsPerHour,
            accumulatedHours
        ).toWidgetPair()
    }

    /**
     * Copies fields one to one and, unlike the other builders except buildTabs, puts nothing on
     * ActionsObject.
     */
    private fun buildActiveIncentive(data: Map<String, Any>?): Pair<TroubleShootingModels, Int> {
        val mapper = ObjectMapper()
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        val json = ObjectMapper().writeValueAsString(data)
        val activeIncentiveStatus = mapper.readValue(json, ActiveIncentiveStatus::class.java)

        return IncentivesActivesResumeModel(
            activeIncentiveStatus.percentageBarPoint,
            activeIncentiveStatus.titleOrders,
            activeIncentiveStatus.incentiveId,
            activeIncentiveStatus.startDate,
            activeIncentiveStatus.startHour,
            activeIncentiveStatus.endDate,
            activeIncentiveStatus.endHour,
            activeIncentiveStatus.iconTime,
            activeIncentiveStatus.totalIncentiveTime,
            activeIncentiveStatus.title,
            activeIncentiveStatus.description,
            activeIncentiveStatus.icon,
            activeIncentiveStatus.button,
            activeIncentiveStatus.action
        ).toWidgetPair()
    }

    private fun buildNotification(data: Map<String, Any>?): Pair<TroubleShootingModels, Int> {
        val mapper = ObjectMapper()
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        val json = ObjectMapper().writeValueAsString(data)
        val notification = mapper.readValue(json, NotificationModel::class.java)

        logNotification(notification)

        val icon = notification.icon
        val title = notification.title
        val description = notification.description
        val button = notification.button
        val subtitle = notification.subtitle
        val zoneName = notification.zoneName
        val action = notification.action
        val analyticsField = notification.analyticsField

        // The argument order differs from the local declarations above: title comes before icon,
        // and analyticsField before action.
        return NotificationWidgetModel(
            title,
            icon,
            description,
            button,
            subtitle,
            zoneName,
            analyticsField,
            action
        ).toWidgetPair()
    }

    private fun buildTabs(data: Map<String, Any>?): Pair<TroubleShootingModels, Int> {
        val mapper = ObjectMapper()
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        val json = ObjectMapper().writeValueAsString(data)
        val tabs = mapper.readValue(json, TabsModel::class.java)

        val tab1 = tabs.tab1
        val tab2 = tabs.tab2

        return TabsWidgetModel(
            tab1.let {
                TabWidgetModel(
                    it?.badge,
                    it?.title,
                    it?.data.orEmpty()
                )
            },
            tab2.let {
                TabWidgetModel(
                    it?.badge,
                    it?.title,
                    it?.data.orEmpty()
                )
            }
        ).toWidgetPair()
    }

    /**
     * Puts the four earnings figures on the shared ActionsObject under fixed keys.
     */
    private fun logEarningsStatus(model: EarningsStatusModel) {
        val actions = ActionsObject
        actions.putExtra("earnings", model.earnings)
        actions.putExtra("time_in_order", model.accumulatedHours)
        actions.putExtra("completed_orders", model.quantityOrders)
        actions.putExtra("earnings_hour", model.earningsPerHour)
    }

    private fun logNotification(model: NotificationModel) {
        val actions = ActionsObject
        // has_card is true for every action other than Cases.SHOW_CARDS.type.
        actions.putExtra("has_card", model.action != Cases.SHOW_CARDS.type)

        // The slot extra is added only for the SHOW_SLOT_NOW action.
        if (model.action == Cases.SHOW_SLOT_NOW.type) {
            actions.putExtra("slot", model.analyticsField)
        }
    }

    private fun logAutoAcceptance(model: AutoAcceptanceModel) {
        val actions = ActionsObject
        actions.putExtra("toggle", model.type)
        // has_aa_on is true for AUTO_ACCEPTANCE_ON and AUTO_ACCEPTANCE_ON_STREAK and false for
        // AUTO_ACCEPTANCE_OFF or any other type.
        actions.putExtra(
            "has_aa_on",
            model.type == "AUTO_ACCEPTANCE_ON" || model.type == "AUTO_ACCEPTANCE_ON_STREAK"
        )
    }

    /**
     * Not called from buildWidget; callers record the chosen tab title themselves.
     */
    @JvmStatic
    fun logTab(title: String) {
        val actions = ActionsObject
        actions.putExtra("tab", title)
    }

    private fun logBalance(model: BalanceModel) {
        val actions = ActionsObject
        // Records the raw debt and limits, not the bar values derived in buildBalance.
        actions.putExtra("debt", model.debt)
        actions.putExtra("copy", model.button)
        actions.putExtra("cash_debt_limit", model.cashLimit)
        actions.putExtra("cashless_debt_limit", model.noOrdersLimit)
    }
}
