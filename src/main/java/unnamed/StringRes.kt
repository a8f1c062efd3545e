/*
 * Collects string resource ids of the shopper app as Int fields; @JvmField makes each one a static
 * field readable from Java without a getter. The values are ids to pass to getString or setText,
 * not the texts.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * Texts of the storekeeper chat.
 */
object StringRes {
    /**
     * Only the id is stored; the text it stands for depends on the resources and locale in effect
     * at lookup.
     */
    @JvmField val CHAT_FIREBASE_REF = R.string.channel_firebase_chat

    // The troubleshooting widgets (com.valvavan.troubleshooting.views).
    @JvmField val textAutoAcceptanceOn = R.string.ts_text_auto_acceptance_on
    /**
     * Each auto-acceptance text comes as a plain and a Chile pair; nothing here picks between
     * them, so the caller must.
     */
    @JvmField val textAutoAcceptanceOnChile = R.string.ts_text_auto_acceptance_on_chile
    /**
     * Streak variants exist for the on state only; the off state has no streak form among these
     * ids.
     */
    @JvmField val textAutoAcceptanceOnStreak = R.string.ts_text_auto_acceptance_on_streak
    @JvmField val textAutoAcceptanceOnStreakChile = R.string.ts_text_auto_acceptance_on_streak_chile
    @JvmField val textAutoAcceptanceOff = R.string.ts_text_auto_acceptance_off
    @JvmField val textAutoAcceptanceOffChile = R.string.ts_text_auto_acceptance_off_chile
    @JvmField val tooltipAutoAcceptanceOn = R.string.ts_tooltip_auto_acceptance_on
    @JvmField val tooltipAutoAcceptanceOnChile = R.string.ts_tooltip_auto_acceptance_on_chile
    @JvmField val tooltipAutoAcceptanceOnStreak = R.string.ts_tooltip_auto_acceptance_on_streak
    @JvmField val tooltipAutoAcceptanceOnStreakChile = R.string.ts_tooltip_auto_acceptance_on_streak_chile
    @JvmField val tooltipAutoAcceptanceOff = R.string.ts_tooltip_auto_acceptance_off
    @JvmField val tooltipAutoAcceptanceOffChile = R.string.ts_tooltip_auto_acceptance_off_chile
    /**
     * From here the names follow the resource names in snake case; they reach Java as the same
     * kind of static field.
     */
    @JvmField val balance_amount_title = R.string.ts_balance_amount_title
    @JvmField val balance_state_title = R.string.ts_balance_state_title
    @JvmField val balance_debt_limit_1 = R.string.ts_balance_debt_limit_1
    @JvmField val balance_indicator_no_debt = R.string.ts_balance_indicator_no_debt
    @JvmField val balance_indicator_cash = R.string.ts_balance_indicator_cash
    @JvmField val balance_indicator_no_orders = R.string.ts_balance_indicator_no_orders
    @JvmField val balance_debt_learn_link = R.string.ts_balance_debt_learn_link
    @JvmField val balance_debt_requirements = R.string.ts_balance_debt_requirements
    @JvmField val earnings_tooltip_completed_orders = R.string.ts_earnings_tooltip_completed_orders
    @JvmField val earnings_tooltip_hourly = R.string.ts_earnings_tooltip_hourly
    @JvmField val earnings_tooltip_total_time = R.string.ts_earnings_tooltip_total_time
    @JvmField val earnings_quantity_orders = R.string.ts_earnings_quantity_orders
    @JvmField val copy_earnings_label_start = R.string.ts_copy_earnings_label_start
    @JvmField val incentive_type_mission = R.string.ts_incentive_type_mission
    @JvmField val incentive_type_quick = R.string.ts_incentive_type_quick
}
