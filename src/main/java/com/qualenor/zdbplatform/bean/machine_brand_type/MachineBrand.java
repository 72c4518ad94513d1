package com.qualenor.zdbplatform.bean.machine_brand_type;

import java.util.List;

/**
 * Answer of getMachineBrandType: the machine types, brands or models asked for.
 */
public class MachineBrand {

    private List<MachineBrandBean> content;

    public List<MachineBrandBean> getContent() {
        return content;
    }
}
