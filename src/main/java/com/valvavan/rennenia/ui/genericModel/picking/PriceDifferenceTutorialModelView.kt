/*
 * Sealed Parcelable base whose subclasses each supply their own parcel format.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import android.os.Parcelable

sealed class PriceDifferenceTutorialModelView : Parcelable
