package com.valvavan.base.ui.presenter

import io.reactivex.subjects.PublishSubject

import unnamed.Observable2

class MainComponentPresenter {
    /**
     * Subscribers get only components presented after they subscribe; nothing is replayed.
     */
    private val componentEvent: PublishSubject<PresentComponent> =
        PublishSubject.create()

    fun present(): Observable2<PresentComponent> {
        return componentEvent
    }

    fun present(component: PresentComponent) {
        componentEvent.onNext(component)
    }
}
