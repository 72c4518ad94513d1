package com.qualenor.zdbplatform.bean;

import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import java.util.List;

/**
 * Answer of dictionary/type (queryChangeIp, isShowDiaLog): the dictionary rows for one typeId.
 * Callers read the first row's dicValue, a JSON string they parse themselves.
 */
public class LoanAlertDialogBean {

    private List<PictureInfoBean> content;

    public List<PictureInfoBean> getContent() {
        return content;
    }
}
