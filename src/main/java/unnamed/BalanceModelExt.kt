package unnamed

import com.valvavan.troubleshooting.dao.BalanceModel

/**
 * The progress drawable of the balance bars by the debt state: green while the debt is above the
 * cash limit, the brand colour once it reaches it.
 */
fun BalanceModel.borderColor(): Int =
    if (debt > cashLimit) BalanceStateIds.extraCreditsProgressDrawable else BalanceStateIds.ordersProgressDrawable
