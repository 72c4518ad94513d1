/*
 * Pairs one view callback that receives a CreateQrcodeBean with one presenter request that takes a
 * String-keyed map of Object values.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;

import java.util.HashMap;

public interface NewFarmerCircleContract {
    interface View {
        void showShareResult1(CreateQrcodeBean data);
    }

    interface Presenter extends BasePresenter {
        void getshare(HashMap<String, Object> map);
    }
}
