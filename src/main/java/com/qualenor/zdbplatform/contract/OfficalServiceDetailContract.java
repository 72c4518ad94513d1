/*
 * Pairs a View interface of result callbacks with a presenter interface of requests for one
 * product detail page. The requests cover product detail, per-type and transport prices, a booking
 * calculator, recommendations, addresses, cart entry, sharing, golden-bean rewards, partner info
 * and comments. The presenter extends BasePresenter. Results reach the View as typed beans, and
 * showError is the one failure hook, with no payload.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemContent;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.product_content.ProductDetailBeanNew;
import com.qualenor.zdbplatform.bean.product_member_buy.TimeBean;
import com.qualenor.zdbplatform.bean.productdetail.ProductDetailList;
import com.qualenor.zdbplatform.bean.producttransmoney.ProductTransMoneyContent;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeList;
import com.qualenor.zdbplatform.bean.recommandProduct.RecommandProductContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;

import java.util.HashMap;

public interface OfficalServiceDetailContract {
    interface View {
        void showDetail(ProductDetailList result);

        /**
         * Collection and plain share results are typed only as Object, so an implementation must
         * cast or inspect them before use.
         */
        void showCollectionResult(Object result);

        void showShareResult(Object result);

        void showTimeResult(TimeBean result);

        void showProductTypeMoney(ProductTypeList result);

        void showProductContentNew(ProductDetailBeanNew result);

        void showError();

        void showProductCalculatorResult(OfficalServiceBookResultBean result);

        void showProductTransMoney(ProductTransMoneyContent result);

        void showRecommandProductList(RecommandProductContent result);

        void showAddressResult(AddressList result);

        void showJoinShoppingResult(Common result);

        /**
         * Unlike showShareResult, this share callback receives a typed CreateQrcodeBean.
         */
        void showShareResult1(CreateQrcodeBean result);

        void showGoldenBeanResult(Common result);

        void showPartnerInfo(PartnerInfoContent result);

        void showCommentList(CommentItemContent result);

        void showShareSmsContent(Common result);
    }

    interface presenter extends BasePresenter {
        /**
         * Takes the user, product and store ids, while getProductDetailNew below omits the store
         * id.
         */
        void getProductDetail(String userId, String productId, String StoreId);
        void getProductTypeMoney(String productId, String storeId, String typeId);
        void getProductTranMoney(String productId, String storeId, String typeId);
        void getProductTypeMoneyNew(String productId, String typeId);
        void getRecommandProduct(String productId);
        void getProductDetailNew(String userId, String productId);
        void queryTime();
        /**
         * The calculator inputs travel in an untyped map, so the compiler does not check key names
         * or value types; caller and implementation must agree on them.
         */
        void productCalcultor(HashMap<String, Object> map);
        void queryAddress(String userid, String currentPage);
        void joinShoppingCart(HashMap<String, Object> map);
        void getProductNew(String productId);
        void queryPartnerInfo(String userId);
        /**
         * currentPage is a String, not a number, so callers format the page as text first.
         */
        void queryCommentInfoList(String objid, String currentPage);
        /**
         * Both share calls take HashMap<String, Object>, so nothing at compile time fixes which
         * keys are present.
         */
        void getshare(HashMap<String, Object> map);
        void queryShareSmsContent(HashMap<String, Object> map);
        void shareProductGetGoldenBean(String userId, String shareName);
        /**
         * adList is a single String, so any list of entries must already be encoded as text by the
         * caller.
         */
        void uploadUserContract(String userid, String adList);
    }
}
