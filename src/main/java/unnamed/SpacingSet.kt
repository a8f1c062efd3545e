/*
 * Holds five spacing dimension resource ids with medium and large defaults. The Int constructor
 * overrides the first four with one dimen; fifthSpacing can only be changed inside the class.
 */
package unnamed

import com.valvavan.shopper.R

class SpacingSet {

    var firstSpacing = R.dimen.spacing_medium
    var secondSpacing = R.dimen.spacing_medium
    var thirdSpacing = R.dimen.spacing_large
    var fourthSpacing = R.dimen.spacing_large
    var fifthSpacing = R.dimen.spacing_medium
        private set

    constructor()
    constructor(dimen: Int) : this() {
        firstSpacing = dimen
        secondSpacing = dimen
        thirdSpacing = dimen
        fourthSpacing = dimen
    }
}
