/*
 * Runs a sticky foreground service that hosts an injected set of BaseProcessModel instances. On
 * creation it posts its ongoing notification, injects the set, then starts each model and relays
 * that model's activity-start events to BaseService.startActivity. On destruction it tears each
 * model down. With an empty set it stops itself right away.
 */
package com.valvavan.rennenia.services

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.valvavan.shopper.R
import javax.inject.Inject
import unnamed.NotificationChannelIds

class ApplicationProcessService : BaseService() {

    @Inject
    lateinit var process: Set<BaseProcessModel>

    /**
     * Get the pending intent for notification.
     */
    private val pendingIntentForNotification: PendingIntent
        get() = PendingIntent.getService(baseContext, 0, Intent(baseContext, ApplicationProcessService::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)

    override fun onCreate() {
        super.onCreate()
        startForeground(12984, NotificationChannelIds.createNotification(this, getString(R.string.app_name), getString(R.string.notification_running), pendingIntentForNotification))
        component.inject(this)
        // Must come after inject, because it reads the injected set.
        startServiceProcess()
    }

    override fun onDestroy() {
        // Each model disposes its own subscriptions before the base class disposes the relayed
        // event subscriptions.
        process.forEach(BaseProcessModel::onDestroy)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The incoming intent is ignored, and START_STICKY asks the system to recreate the service
        // after it is killed.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * iterate into process list to invoke dependencies methods.
     */
    private fun startServiceProcess() {
        if (process.isEmpty()) {
            stopSelf()
        } else {
            process.forEach(this::startProcess)
        }
    }

    /**
     * invoke model methods to create the process.
     */
    private fun startProcess(model: BaseProcessModel) {
        model.onCreate()
        // Added to BaseService's disposables, so BaseService.onDestroy cancels the relay.
        disposables.add(model.startActivityEvent().subscribe(this::startActivity))
    }
}
