package unnamed

import com.valvavan.shopper.R

/**
 * Navigation actions from NotReceiveCodeFragment to the code screen of each channel: PRIMARY is SMS, SECONDARY is
 * WhatsApp.
 */
object ChannelActions {
    @JvmField val PRIMARY = R.id.action_not_receive_code_to_sms_code
    @JvmField val SECONDARY = R.id.action_not_receive_code_to_whats_app_code
}
