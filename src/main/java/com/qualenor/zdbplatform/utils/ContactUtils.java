package com.qualenor.zdbplatform.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.qualenor.zdbplatform.bean.common.MyContacts;

import java.util.ArrayList;

/**
 * 读取通讯录
 */
public class ContactUtils {

    /**
     * 通讯录中所有联系人的姓名和电话(一个号码一条，去掉号码中的空格和横线)
     */
    public static ArrayList<MyContacts> getAllContacts(Context context) {
        ArrayList<MyContacts> contacts = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor == null) {
            return contacts;
        }
        while (cursor.moveToNext()) {
            MyContacts contact = new MyContacts();
            contact.setName(cursor.getString(0));
            String phone = cursor.getString(1);
            contact.setPhone(phone == null ? "" : phone.replace(" ", "").replace("-", ""));
            contacts.add(contact);
        }
        cursor.close();
        return contacts;
    }
}
