/*
 * Exposes string resource ids for permission dialog titles, messages and actions, for the name of
 * each permission and for a settings package URI. @JvmField makes each one a static field that
 * Java reads as BaseStrings.name.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * The texts of the base screens' permission dialogs (ValvavanBaseActivity, ValvavanBaseFragment).
 */
object BaseStrings {
    /**
     * Each value is an int resource id fixed at build time, not the text itself. A Context or
     * Resources must resolve it, which also picks the current locale.
     */
    @JvmField val permissionDialogTitle = R.string.permission_dialog_title
    @JvmField val permissionDeniedMessage = R.string.permission_denied_message
    @JvmField val permissionDeniedRetryMessage = R.string.permission_denied_retry_message
    @JvmField val permissionDialogAction = R.string.permission_dialog_action
    @JvmField val settingsPackageUri = R.string.settings_package_uri
    @JvmField val permissionCamera = R.string.permission_camera
    @JvmField val permissionContacts = R.string.permission_contacts
    @JvmField val permissionLocation = R.string.permission_location
    @JvmField val permissionNotification = R.string.permission_notification
    @JvmField val permissionPhoneState = R.string.permission_phone_state
    @JvmField val permissionRecordAudio = R.string.permission_record_audio
    @JvmField val permissionStorage = R.string.permission_storage
}
