package com.qualenor.zdbplatform.bean.lotsearch;

/**
 * One row of the search history table (record): id, keyword and search type.
 */
public class SearchHistoryBean {

    private int id;
    private String content;
    private int type;

    public SearchHistoryBean(int id, String content, int type) {
        this.id = id;
        this.content = content;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
