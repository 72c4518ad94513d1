package com.qualenor.zdbplatform.bean.newindx_bottom;

/**
 * 秒杀时段标签: name and time text; selected is set by the tab adapter.
 */
public class NewProductItemWhite {

    private String name;
    private String time;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
