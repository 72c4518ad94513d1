package com.qualenor.zdbplatform.bean.bindlistbean;

/**
 * Content of TongLianAgreementContent.
 */
public class TongLianAgreementBean {

    private AgreementBean agreement;

    public AgreementBean getAgreement() {
        return agreement;
    }

    public static class AgreementBean {

        // The agreement text, as HTML.
        private String agreement_content;

        public String getAgreement_content() {
            return agreement_content;
        }
    }
}
