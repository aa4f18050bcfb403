/*
 * Pairs the presenter's getAddress request with the view's onAddressResult callback, which
 * receives the loaded province tree.
 */
package com.dranelin.hshq.ui.my.resume.address;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.address.Province;

import java.util.List;

public interface AddressContract {

    interface Presenter extends IBasePresenter {
        void getAddress();
    }

    interface View extends IBaseView {
        void onAddressResult(List<Province> data);
    }
}
