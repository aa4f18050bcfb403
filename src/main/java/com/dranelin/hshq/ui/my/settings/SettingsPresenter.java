/*
 * Presenter for the settings screen. It reads login state from the shared AppDataManager instance
 * and forwards logout to it.
 */
package com.dranelin.hshq.ui.my.settings;

import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;

public class SettingsPresenter extends BasePresenter<SettingsContract.View> implements SettingsContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();

    public SettingsPresenter(SettingsContract.View view) {
        super(view);
    }

    /**
     * Returns true only if the user is logged in, the user type is 2, enterprise center info
     * exists and that info reports isAuth. Any other case returns false. The null check runs
     * before isAuth is called, so missing info cannot throw.
     */
    public boolean showLicenseView() {
        if (mDataManager.isLogin() && mDataManager.getEntCenterInfo() != null && mDataManager.getUserType() == 2) {
            return mDataManager.getEntCenterInfo().isAuth();
        }

        return false;
    }

    @Override
    public void onLogout() {
        mDataManager.onLogout();
    }
}
