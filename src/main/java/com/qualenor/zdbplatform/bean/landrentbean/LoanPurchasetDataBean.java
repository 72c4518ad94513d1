package com.qualenor.zdbplatform.bean.landrentbean;

/**
 * 地租贷可购额度. code "0" means success; landRentLoanPurchase.loanAmount is in cents, as text.
 */
public class LoanPurchasetDataBean {

    private String code;
    private String info;
    private LandRentLoanPurchaseBean landRentLoanPurchase;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public LandRentLoanPurchaseBean getLandRentLoanPurchase() {
        return landRentLoanPurchase;
    }

    public void setLandRentLoanPurchase(LandRentLoanPurchaseBean landRentLoanPurchase) {
        this.landRentLoanPurchase = landRentLoanPurchase;
    }

    public static class LandRentLoanPurchaseBean {

        private String loanAmount;

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }
    }
}
