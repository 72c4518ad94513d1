package com.qualenor.zdbplatform.bean.book_service;

public class BookServiceBean {
}
