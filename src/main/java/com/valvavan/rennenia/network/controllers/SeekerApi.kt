/*
 * Thin client over SeekerServices for product search and suggestions. Each method wraps the single
 * store id in a one-element list, builds a request body, and subscribes on the IO scheduler. It
 * then emits only the list field of the response.
 */
package com.valvavan.rennenia.network.controllers

import com.valvavan.rennenia.network.models.SearchBody
import com.valvavan.rennenia.network.models.SeekerProductResponse
import com.valvavan.rennenia.network.models.SuggestionItem
import com.valvavan.rennenia.network.models.SuggestionSearchBody
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.SeekerServices

class SeekerApi(private val seekerServices: SeekerServices) {

    fun getSuggestionSearch(query: String, storesIds: Int, storeType: String): Single<List<SuggestionItem>> {
        val body = SuggestionSearchBody(listOf(storesIds), query, storeType)
        val stringObservable = seekerServices.getSuggestions(body)
        // subscribeOn affects the whole chain wherever it is placed. The flatMap with Single.just
        // acts as a plain map to the suggestions list.
        return stringObservable.subscribeOn(Schedulers.io())
            .flatMap { response -> Single.just(response.suggestions) }
    }

    fun loadProductsWithPagination(
        query: String,
        storesIds: Int,
        page: Int,
        storeType: String,
        productIdToExclude: String?
    ): Single<List<SeekerProductResponse>> {
        val body = SearchBody(query, listOf(storesIds), storeType, productIdToExclude)
        // The page number goes to the service separately from the body. The exclusion id may be
        // null and is passed through as given.
        val stringObservable = seekerServices.getProducts(body, page)
        return stringObservable.flatMap { response -> Single.just(response.results) }
            .subscribeOn(Schedulers.io())
    }
}
