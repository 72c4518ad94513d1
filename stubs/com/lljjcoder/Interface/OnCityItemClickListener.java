// Stand-in for the city picker (com.lljjcoder): told what was picked (onSelected) or that the picker
// was closed without a pick (onCancel).
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    /** city is null when only provinces are picked, district when no districts are (or the city has none). */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
