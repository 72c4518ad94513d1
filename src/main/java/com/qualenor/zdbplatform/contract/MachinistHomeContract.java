package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;

import java.util.List;

public interface MachinistHomeContract {
    interface presenter extends BasePresenter{
        /**
         * Takes the status, then the page, then the sort type.
         */
        void getReqList(String status,String currentPage,String type);

        void getInfo(String userId);
    }

    interface view{
        void showData(List<ReqListBean> list);

        void showLoadError();

        /**
         * The first parameter is a PictureInfo, and typeId comes with it as
         * a string.
         */
        void showInfo(PictureInfo data, String typeId);
    }
}
