package com.qualenor.zdbplatform.bean.common;

/**
 * One contact read from the phone book.
 */
public class MyContacts {

    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
