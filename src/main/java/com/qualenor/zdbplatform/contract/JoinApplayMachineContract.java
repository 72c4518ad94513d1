/*
 * Pairs a view of six callbacks with a presenter of six requests, three of them map-based.
 * uploadSign takes okhttp3 RequestBody values, commitMachineInfo a HashMap of Strings, and
 * getMachineBrandType any Map of Strings. No error callback is declared.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrand;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface JoinApplayMachineContract {
    interface view{
        void showUploadResult(UploadResult uploadResult);
        void showCommitResult(Common common);
        void showMachineBrand(MachineBrand machineBrand, int type);
        void setQiNiuData(QiNiu qiNiu);
        void showSignResult(Common common);
        void showSaveSign(Common common);
    }
    interface presenter extends BasePresenter{
        void uploadSign( Map<String, RequestBody> map);
        void commitMachineInfo(HashMap<String, String> map);
        /**
         * Carries an int type, and showMachineBrand takes an int type beside the MachineBrand, so
         * that value can be handed back with the result.
         */
        void getMachineBrandType(Map<String,String> map,int type);
        void getUpLoadInfo(String username,String imageType);
        /**
         * Takes three Strings in the order type, objid, userid, while saveSign takes userId first,
         * and a swapped argument still compiles.
         */
        void signAgreement(String type, String objid, String userid);
        void saveSign(String userId, String path);
    }
}
