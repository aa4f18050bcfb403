/*
 * Pairs the search screen's View, which receives jobs, a resume, filter items, hot keys, provinces
 * and enterprises, with the Presenter that requests them. Every presenter method except
 * getUserType returns void, so data comes back only through the View's callbacks.
 */
package com.dranelin.hshq.ui.home.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.SearchEntParams;
import com.dranelin.hshq.data.bean.SearchHotKey;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.address.Province;

import java.util.List;

public interface SearchContract {

    interface View extends IBaseView {
        void onSearchResult(List<Job> list);

        void onResumeResult(ResumeEntity result);

        /**
         * Filter items are MultiItemEntity so that items of different kinds can share one list.
         */
        void onFilterResult(List<MultiItemEntity> list);

        void onHotKeyResult(List<SearchHotKey> list);

        void onProvinceResult(List<Province> list);

        //查询公司
        void onSearchCompResult(List<Enterprise> list);
    }

    interface Presenter extends IBasePresenter {

        /**
         * The area ids are boxed Integer rather than int, so a caller can pass null for any area
         * level.
         */
        void requestSearch(PageConfig config, Integer provinceId, Integer cityId, Integer districtId, String keyWord);

        void requestJob(SearchJobParams params);

        void requestFilter();

        /**
         * 获取用户类型
         */
        int getUserType();

        void requestHotKey();

        void getArea();

        void requestSearchComp(SearchEntParams params);
    }

}
