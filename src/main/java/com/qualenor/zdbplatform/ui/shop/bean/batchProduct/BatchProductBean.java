package com.qualenor.zdbplatform.ui.shop.bean.batchProduct;

/**
 * 批量管理中的一个产品. checked tells whether it is selected.
 */
public class BatchProductBean {

    private String name;
    private String info;
    private String price;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
