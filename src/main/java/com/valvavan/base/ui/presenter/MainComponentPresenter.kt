/*
 * Passes each PresentComponent given to present(component) to whoever has subscribed through
 * present(); a PublishSubject delivers it only to current subscribers.
 */
package com.valvavan.base.ui.presenter

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject


class MainComponentPresenter {
    private val componentEvent: PublishSubject<PresentComponent> =
        PublishSubject.create()

    fun present(): Observable<PresentComponent> {
        return componentEvent
    }

    fun present(component: PresentComponent) {
        componentEvent.onNext(component)
    }
}
