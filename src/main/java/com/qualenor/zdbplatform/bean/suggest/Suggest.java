package com.qualenor.zdbplatform.bean.suggest;

import com.qualenor.zdbplatform.bean.requirement.LevelListBean;
import java.util.List;

/**
 * 需求类型联想结果. success is a number; content lists the matching second-level types.
 */
public class Suggest {

    private int success;
    private List<LevelListBean> content;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public List<LevelListBean> getContent() {
        return content;
    }

    public void setContent(List<LevelListBean> content) {
        this.content = content;
    }
}
