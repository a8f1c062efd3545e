/*
 * Shared base for services. It owns a CompositeDisposable that is reset in onCreate and disposed
 * in onDestroy, builds a Dagger ServiceComponent from the application's component, and opens
 * activities described by StartActivityModel.
 */
package com.valvavan.rennenia.services

import android.app.Service
import android.content.Intent
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.models.toBundle
import com.valvavan.rennenia.ui.ValvavanApplication
import io.reactivex.disposables.CompositeDisposable
import unnamed.DaggerServiceComponent
import unnamed.ServiceComponent

abstract class BaseService : Service() {
    protected var disposables = CompositeDisposable()

    /**
     * Builds a new component on every read.
     */
    protected val component: ServiceComponent
        get() = DaggerServiceComponent.builder()
            .appComponent(ValvavanApplication.get().appComponent)
            .build()

    override fun onCreate() {
        super.onCreate()
        // A new instance is made on each creation, because a disposed CompositeDisposable disposes
        // anything added to it later.
        disposables = CompositeDisposable()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Start external activity from service.
     */
    protected fun startActivity(startActivityModel: StartActivityModel) {
        val intent = Intent(applicationContext, startActivityModel.activity)

        val bundleParams = startActivityModel.bundleParams

        if (bundleParams != null) {
            intent.putExtras(bundleParams.toBundle())
        }

        // Required because a Service context has no activity task to launch into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
