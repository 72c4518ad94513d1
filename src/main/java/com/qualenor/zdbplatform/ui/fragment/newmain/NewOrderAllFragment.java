package com.qualenor.zdbplatform.ui.fragment.newmain;

import com.qualenor.zdbplatform.ui.fragment.newproduct.NewAllOrderFragment;

/**
 * 全部订单, the first page of the order screen's last panel: the same all-orders list as
 * NewAllOrderFragment.
 */
public class NewOrderAllFragment extends NewAllOrderFragment {
}
