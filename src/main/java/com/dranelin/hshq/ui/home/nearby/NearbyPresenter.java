/*
 * Connects the nearby screen to the AppDataManager singleton to read and store the current
 * location. Both methods act only while getView() returns non-null. getCurrentLocation hands the
 * stored value synchronously to onLocationResult, and saveCurrentLocation writes without calling
 * back to the view.
 */
package com.dranelin.hshq.ui.home.nearby;

import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CurrentLocation;

public class NearbyPresenter extends BasePresenter<NearbyContract.View> implements NearbyContract.Presenter {

    private final AppDataManager mDataManager;

    public NearbyPresenter(NearbyContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void saveCurrentLocation(CurrentLocation location) {
        if (getView() != null) {
            mDataManager.saveCurLocation(location);
        }
    }

    @Override
    public void getCurrentLocation() {
        if (getView() != null) {
            getView().onLocationResult(mDataManager.getCurLocation());
        }
    }
}
