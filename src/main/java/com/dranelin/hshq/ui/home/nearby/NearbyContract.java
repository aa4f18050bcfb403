/*
 * Pairs the nearby screen's callbacks with its presenter's location calls; getCurrentLocation
 * answers through onLocationResult, whose implementation must handle a null location.
 */
package com.dranelin.hshq.ui.home.nearby;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.CurrentLocation;

public interface NearbyContract {

    interface View extends IBaseView {

        void onSaveResult();

        void onLocationResult(CurrentLocation location);

    }

    interface Presenter extends IBasePresenter {

        void saveCurrentLocation(CurrentLocation location);

        void getCurrentLocation();
    }
}
