/*
 * Declares the view and presenter pair for a product detail screen. Every presenter call returns
 * void and takes only identifiers or parameter maps, so results must reach the screen another way,
 * such as the view's show callbacks. The view accepts product detail, comments, addresses,
 * freight, orders, recommendations and group-buy results. Implementers of the presenter also owe
 * every method inherited from BasePresenter.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemContent;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductDetailContent;
import com.qualenor.zdbplatform.bean.newproductdetail.PinTuanResultContent;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.product_content.ProductDetailBeanNew;
import com.qualenor.zdbplatform.bean.producttransmoney.ProductTransMoneyContent;
import com.qualenor.zdbplatform.bean.recommandProduct.RecommandProductContent;

import java.util.HashMap;
import java.util.Map;

public interface ProductDetailContract {
    interface view {
        void showProductDetail(NewProductDetailContent resultContent);
        void showCommentList(CommentItemContent commentItemContent);
        void showAddressResult(AddressList addressList);
        void showProductContentNew(ProductDetailBeanNew contentNew);
        /**
         * The result is typed as Object, so the implementing view must check or cast it itself;
         * the compiler cannot catch a wrong result type here.
         */
        void showShareResult(Object resultBean);
        void showProductTransMoney(ProductTransMoneyContent resultContent);
        void showOrder(OfficalServiceBookResultBean orderResult);
        void showRecommandProductList(RecommandProductContent result);
        /**
         * Both group-buy callbacks take PinTuanResultContent, so the type alone cannot tell a join
         * result from a start result; the method called carries that distinction.
         */
        void showJoinResult(PinTuanResultContent resultBean);
        void showStartActivityGroupResult(PinTuanResultContent resultBean);
    }
    interface presenter extends BasePresenter {
        /**
         * The page number travels as a String, so callers convert an int page such as 2 to "2"
         * before calling.
         */
        void queryCommentInfoList(String productid, String currentpage);
        void getProductDetail(String cityid,String productid);
        void queryAddress(String userid,String currentPage);
        void getProductNew(String productid);
        void getshare(HashMap<String,Object> map);
        void getProductTranMoney(String productParam,String productCode, String place);
        /**
         * The parameter is a raw Map, unlike the typed HashMap maps beside it, so neither key nor
         * value types are checked when an order request is built.
         */
        void getOrder(Map map);
        void getRecommandProduct(String publishNo);
        void joinCollage(HashMap<String,String> map);
        void startActivityGroup(HashMap<String,String> map);
    }
}
