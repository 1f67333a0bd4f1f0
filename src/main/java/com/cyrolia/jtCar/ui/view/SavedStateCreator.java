/*
 * Support-library creator callbacks that rebuild a LazyViewPager.SavedState from a Parcel with the
 * supplied class loader and allocate typed arrays of it.
 */
package com.cyrolia.jtCar.ui.view;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<LazyViewPager.SavedState> {

    @Override
    public LazyViewPager.SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return new LazyViewPager.SavedState(parcel, loader);
    }

    @Override
    public LazyViewPager.SavedState[] newArray(int size) {
        return new LazyViewPager.SavedState[size];
    }
}
