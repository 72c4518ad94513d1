/*
 * Holds a total, a dimension code and a dimension name as strings. All three are set together
 * through the constructor and can be changed afterward through setters.
 */
package com.qualenor.zdbplatform.bean.commentinfo;

public class CommentInfoBean {
    private String total;
    private String dimension_code;
    private String dimension_name;

    /**
     * This is the only constructor and it takes all three values, so there is no no-argument form
     * and new CommentInfoBean() does not compile. Null arguments are stored as given.
     */
    public CommentInfoBean(String total, String dimension_code, String dimension_name) {
        this.total = total;
        this.dimension_code = dimension_code;
        this.dimension_name = dimension_name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDimension_code() {
        return dimension_code;
    }

    public void setDimension_code(String dimension_code) {
        this.dimension_code = dimension_code;
    }

    public String getDimension_name() {
        return dimension_name;
    }

    public void setDimension_name(String dimension_name) {
        this.dimension_name = dimension_name;
    }

    /**
     * With total "3", code "A" and name null it returns CommentInfoBean{total='3',
     * dimension_code='A', dimension_name='null'}.
     */
    @Override
    public String toString() {
        return "CommentInfoBean{" +
                "total='" + total + '\'' +
                ", dimension_code='" + dimension_code + '\'' +
                ", dimension_name='" + dimension_name + '\'' +
                '}';
    }
}
