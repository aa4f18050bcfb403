/*
 * Declares the callbacks that deliver the rest and overtime option lists to the working-hours
 * screen, and the two presenter methods that fetch those lists separately.
 */
package com.dranelin.hshq.ui.ent.my.info.workinghours;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.db.CompanyOvertime;
import com.dranelin.hshq.data.bean.db.CompanyRest;

import java.util.List;

public interface EntWorkingHoursContract {

    interface View extends IBaseView {

        void onWorkRestsResult(List<CompanyRest> result);
        void onWorkOvertimeResult(List<CompanyOvertime> result);
    }

    interface Presenter extends IBasePresenter {

        void getWorkRests();
        void getWorkOvertime();
    }
}
