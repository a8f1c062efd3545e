/*
 * Base for IntentService subclasses. It builds a Dagger service component on top of the
 * application's app component, and it clears one shared RxJava disposable container when the
 * service is destroyed.
 */
package com.valvavan.rennenia.services;

import android.app.IntentService;

import com.valvavan.rennenia.ui.ValvavanApplication;

import unnamed.ServiceComponent;
import unnamed.DaggerServiceComponent;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseIntentService extends IntentService {

    protected CompositeDisposable subscription = new CompositeDisposable();

    public BaseIntentService(String name) {
        super(name);
    }

    protected ServiceComponent getComponent() {

        // Builds a new component on every call instead of caching one.
        return DaggerServiceComponent.builder()
                .appComponent(ValvavanApplication.getInstance2().getAppComponent())
                .build();

    }

    @Override
    public void onDestroy() {
        // clear disposes every subscription added so far and leaves the container usable.
        subscription.clear();
        super.onDestroy();
    }
}
