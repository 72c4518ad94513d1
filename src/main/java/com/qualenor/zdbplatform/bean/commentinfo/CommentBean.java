/*
 * Holds one dimension's score, selection flag, code and name as strings. A new instance starts
 * with dimension_score "5" and is_selected "1", while code and name stay null until set.
 */
package com.qualenor.zdbplatform.bean.commentinfo;

public class CommentBean {

    private String dimension_score="5";
    private String is_selected="1";
    private String dimension_code;
    private String dimension_name;

    public CommentBean() {
    }

    public String getDimension_score() {
        return dimension_score;
    }

    public void setDimension_score(String dimension_score) {
        this.dimension_score = dimension_score;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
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
     * Lists code and name before score and selection, which is not the field order. With only code
     * "A" set it yields CommentBean{dimension_code='A', dimension_name='null',
     * dimension_score='5', is_selected='1'}.
     */
    @Override
    public String toString() {
        return "CommentBean{" +
                "dimension_code='" + dimension_code + '\'' +
                ", dimension_name='" + dimension_name + '\'' +
                ", dimension_score='" + dimension_score + '\'' +
                ", is_selected='" + is_selected + '\'' +
                '}';
    }
}
