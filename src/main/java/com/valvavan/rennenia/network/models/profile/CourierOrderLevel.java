/*
 * Holds one courier order level that Gson fills from JSON, with each field read from the key named
 * in its annotation.
 */
package com.valvavan.rennenia.network.models.profile;

import com.google.gson.annotations.SerializedName;

public class CourierOrderLevel {

    @SerializedName("basic_earning")
    double basicEarnings;

    @SerializedName("first_debt_limit")
    double firstDebtLimit;

    @SerializedName("second_debt_limit")
    double seconDebtLimit;

    @SerializedName("id")
    int id;

    @SerializedName("description")
    String description;

}
