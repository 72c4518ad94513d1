package com.qualenor.zdbplatform.ui.shop.fragment.shop_product;

/**
 * 商品管理 - 仓库中 (product_onshelf "2")
 */
public class ShopProductStorageFragment extends ShopSaleingFragment {

    @Override
    protected String getShelfStatus() {
        return "2";
    }
}
