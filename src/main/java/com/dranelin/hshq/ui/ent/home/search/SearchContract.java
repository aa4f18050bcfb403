/*
 * Declares the two sides of the search screen. Presenter methods start the requests (hot keys,
 * job, company and resume searches, filters, area, experience and education) and report the user
 * type. View callbacks receive the corresponding result lists. The activity shown calls
 * requestJob, getExperience, getEducation and getUserType, and is answered through onResumeResult,
 * onExperienceResult and onEducationResult.
 */
package com.dranelin.hshq.ui.ent.home.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.Resume;
import com.dranelin.hshq.data.bean.SearchEntParams;
import com.dranelin.hshq.data.bean.SearchHotKey;
import com.dranelin.hshq.data.bean.SearchResumeParam;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.Experience;

import java.util.List;

public interface SearchContract {

    interface Presenter extends IBasePresenter {
        void requestHotKey();

        /**
         * The ids are Integer rather than int, so null may be passed for any of them.
         */
        void requestSearch(PageConfig pageConfig, Integer provinceId, Integer cityId, Integer districtId, String keyword);

        void requestSearchComp(SearchEntParams searchParams);

        void requestJob(SearchResumeParam searchParams);

        /**
         * 请求筛选
         */
        void requestFilter();

        /**
         * 获取地区
         */
        void getArea();

        /**
         * 获取工作经验
         */
        void getExperience();

        /**
         * 获取学历
         */
        void getEducation();
        /**
         * 用户类型
         */
        int getUserType();
    }

    interface View extends IBaseView {
        void onProvinceResult(List<Province> result);

        void onSearchCompResult(List<Enterprise> result);

        void onSearchResult(List<Job> result);

        /**
         * msg arrives together with the resume list; the activity shown does not read it.
         */
        void onResumeResult(List<Resume> result,String msg);

        void onHotKeyResult(List<SearchHotKey> data);

        void onFilterResult(List<MultiItemEntity> result);

        void onExperienceResult(List<Experience> results);

        void onEducationResult(List<Education> results);

    }
}
