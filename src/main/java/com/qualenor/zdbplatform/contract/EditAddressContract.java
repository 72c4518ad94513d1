package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddAddressBean;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;

import java.util.HashMap;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: EditAddressContract
 */
public interface EditAddressContract {
    interface view {
        //展示修改结果
        void showEditResult(AddAddressBean result);

        //展示删除结果
        void showDeleteResult(CommonBean result);

        //展示收藏结果
        void showCollectionResult(Object result);

        //显示套餐限制价格
        void showActivityPrice(ParamsPriceContent content);
    }

    interface presenter extends BasePresenter {
        void modifyAddress(HashMap<String, String> hashMap);

        void queryPrice(HashMap<String, String> hashMap);

        void queryActivityPrice(HashMap<String, String> hashMap);

        /**
         * Deletion needs only the id, unlike modifyAddress, which sends a whole map.
         */
        void deleteAddress(String distribution_id);

        /**
         * Takes a user id and an adList, not an address map like the calls above.
         */
        void uploadUserContract(String userid, String adList);
    }
}
