package com.valvavan.rennenia.network.models.profile;

import unnamed.ih6;

/**
 * Field names and the quoted JSON keys differ, so keep the quoted key when renaming a field, e.g.
 * seconDebtLimit.
 */
public class CourierOrderLevel {

    @ih6("basic_earning")
    double basicEarnings;

    @ih6("first_debt_limit")
    double firstDebtLimit;

    @ih6("second_debt_limit")
    double seconDebtLimit;

    @ih6("id")
    int id;

    @ih6("description")
    String description;

}
