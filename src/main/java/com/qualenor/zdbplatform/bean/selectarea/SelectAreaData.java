package com.qualenor.zdbplatform.bean.selectarea;

import com.qualenor.zdbplatform.bean.commit_data.CommitCitys;
import java.util.List;

/**
 * 选中的服务区域, sent on the bus with code 202. areas are the names, areaIds the matching ids, in the same order.
 */
public class SelectAreaData {

    private List<String> areas;
    private List<CommitCitys> areaIds;

    public List<String> getAreas() {
        return areas;
    }

    public void setAreas(List<String> areas) {
        this.areas = areas;
    }

    public List<CommitCitys> getAreaIds() {
        return areaIds;
    }

    public void setAreaIds(List<CommitCitys> areaIds) {
        this.areaIds = areaIds;
    }
}
