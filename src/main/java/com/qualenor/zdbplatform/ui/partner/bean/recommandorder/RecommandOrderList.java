package com.qualenor.zdbplatform.ui.partner.bean.recommandorder;

public class RecommandOrderList {
}
