package com.qualenor.zdbplatform.ui.shop.fragment;

import com.qualenor.zdbplatform.ui.fragment.newmine3.NewMineShopFragment;

/**
 * 我的店铺: the shop owner's dashboard (orders, takings, products). It is the same page as
 * NewMineShopFragment, which took it over in the 我的云店 tab and still logs under this class's name.
 */
public class MyShopFragment extends NewMineShopFragment {
}
