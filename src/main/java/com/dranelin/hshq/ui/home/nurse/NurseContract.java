/*
 * Contract for the nurse search screen. requestNurse searches with SearchNurseParams and answers
 * through onSearchResult, and requestFilter builds grouped filter options that come back through
 * onFilterResult.
 */
package com.dranelin.hshq.ui.home.nurse;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.Nurseinfo;
import com.dranelin.hshq.data.bean.SearchNurseParams;

import java.util.List;

public interface NurseContract {

    interface Presenter extends IBasePresenter {

        void requestNurse(SearchNurseParams params);

        void requestFilter();
    }

    interface View extends IBaseView {

        /**
         * NursePresenter always passes "" for message.
         */
        void onSearchResult(List<Nurseinfo> searchNurseinfo, String message);

        /**
         * In NursePresenter every entry is a LevelParent group of LevelChild items, and the list
         * can be empty.
         */
        void onFilterResult(List<MultiItemEntity> datum);
    }
}
