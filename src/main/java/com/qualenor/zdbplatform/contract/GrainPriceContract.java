/*
 * Pairs a price query taking four Strings, including currentPage, with a share request whose map
 * values are Object. The view receives the share result as a plain Object, so callers must cast it
 * to use it.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.grainprice.GrainPriceContent1;

import java.util.HashMap;

public interface GrainPriceContract {
    interface view{
        void showGrain(GrainPriceContent1 grainPriceContent);
        void showShareResult(Object result);
    }
        interface presenter extends BasePresenter{
        void getGrainPrice(String grain_province,String grain_city,String qgType,String currentPage);
        void getshare( HashMap<String, Object> stringStringHashMap);

        }

}
