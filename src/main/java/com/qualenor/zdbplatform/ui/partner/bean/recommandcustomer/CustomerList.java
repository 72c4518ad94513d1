package com.qualenor.zdbplatform.ui.partner.bean.recommandcustomer;

public class CustomerList {
}
