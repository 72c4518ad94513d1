/*
 * Holds one video product record as a flat set of String fields and lets it cross Android
 * component or process boundaries as a Parcelable. Each field has a plain getter and setter that
 * store and return the reference unchanged, with no parsing or checks. writeToParcel flattens the
 * 66 fields into a Parcel one after another, and the protected Parcel constructor rebuilds them in
 * the identical sequence. CREATOR is the entry point Android uses to reach that constructor. The
 * field order shared by those two methods is the only thing holding serialization together, so it
 * must be edited in both places at once.
 */
package com.qualenor.zdbplatform.bean.videobean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a nullable String, so a freshly built instance holds null everywhere until a
 * setter or the Parcel constructor fills it. Values that look numeric, such as prices, counts or
 * page numbers, must be parsed by whoever reads them, and that parse is where a null or malformed
 * value will fail.
 */
public class VideoProductBean implements Parcelable {
    /**
     * The declaration order of these fields has no effect on parceling. What matters is the
     * separate order inside writeToParcel and the Parcel constructor, which happens to follow this
     * list. Field names with odd spelling or casing are built into the accessor names derived from
     * them, so renaming one also renames its getter and setter for every caller.
     */
    private String total;
    /**
     * The extend_ and twenty_ style fields mix capitalisation, as extend_nine beside
     * extend_Seventeen shows. Each is an independent String with its own accessors, and this class
     * never reads or combines any of them.
     */
    private String extend_Seventeen;
    private String extend_nine;
    private String extend_Twenty;
    private String atom_id;
    private String product_id;
    /**
     * Kept as text rather than a number, so no rounding or currency rules apply here. Comparing
     * two prices needs a parse first, and a null or non-numeric value fails that parse in the
     * caller, not in this class.
     */
    private String original_price;
    private String extend_seven;
    private String twenty_six;
    private String twenty_one;
    private String twenty_four;
    private String meal_code;
    private String twenty_two;
    /**
     * Stored as plain text. Nothing here checks that it is a path or URL, so code that loads it
     * must handle null and malformed values.
     */
    private String product_detail_image;
    private String twenty_seven;
    private String product_auto_onshelf;
    private String twenty_eight;
    private String extend_eight;
    private String product_pay_count;
    private String product_onshelf;
    /**
     * Times are kept as raw strings with no parsing, so their format and time zone are whatever
     * the source supplied. Ordering or comparing them needs a parse in the caller.
     */
    private String product_onshelf_time;
    private String extend_Eighteen;
    private String product_extend;
    /**
     * Like totalPage, currentNum, total_count and currentPage below, this is stored as a String,
     * so a value such as "20" must be converted before any arithmetic.
     */
    private String pageSize;
    private String product_addTime;
    private String product_ismeal;
    private String extend_Nineteen;
    private String twenty_nine;
    private String update_time;
    private String thirty;
    private String extend_ten;
    private String extend_one;
    private String extend_six;
    private String extend_Eleven;
    private String totalPage;
    private String product_sort;
    private String extend_two;
    private String data_identification;
    private String product_name;
    private String product_desc;
    /**
     * Stored as text, so any flag-like check on it is a string comparison chosen by the caller;
     * this class never interprets it.
     */
    private String is_delete;
    private String extend_Twelve;
    private String extend_three;
    private String currentNum;
    /**
     * Spelled as it stands. getActivitiy_price and setActivitiy_price follow that spelling, so
     * correcting it changes the accessor names that every caller uses.
     */
    private String activitiy_price;
    private String city_id;
    private String extend_five;
    private String twenty_three;
    private String product_count;
    private String product_pay_type;
    private String extend_four;
    private String product_cover_image;
    private String product_pay_first;
    private String extend_Fourteen;
    private String extend_Thirteen;
    private String twenty_five;
    private String tem_id;
    private String extend_Sixteen;
    private String total_count;
    private String type_id;
    private String product_pay_strategy;
    private String product_lowshelf_time;
    private String product_carousel_image;
    /**
     * A separate field from product_addTime. Setting one never updates the other, and both are
     * parceled independently.
     */
    private String add_time;
    private String currentPage;
    private String extend_Fifteen;

    /**
     * Each getter in this class returns the stored reference directly, so it yields null when the
     * field was never set or was null in the source Parcel.
     */
    public String getTotal() {
        return total;
    }

    /**
     * Each setter stores its argument as given, including null or an empty string, and overwrites
     * any earlier value without checks.
     */
    public void setTotal(String total) {
        this.total = total;
    }

    public String getExtend_Seventeen() {
        return extend_Seventeen;
    }

    public void setExtend_Seventeen(String extend_Seventeen) {
        this.extend_Seventeen = extend_Seventeen;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getExtend_Twenty() {
        return extend_Twenty;
    }

    public void setExtend_Twenty(String extend_Twenty) {
        this.extend_Twenty = extend_Twenty;
    }

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getTwenty_six() {
        return twenty_six;
    }

    public void setTwenty_six(String twenty_six) {
        this.twenty_six = twenty_six;
    }

    public String getTwenty_one() {
        return twenty_one;
    }

    public void setTwenty_one(String twenty_one) {
        this.twenty_one = twenty_one;
    }

    public String getTwenty_four() {
        return twenty_four;
    }

    public void setTwenty_four(String twenty_four) {
        this.twenty_four = twenty_four;
    }

    public String getMeal_code() {
        return meal_code;
    }

    public void setMeal_code(String meal_code) {
        this.meal_code = meal_code;
    }

    public String getTwenty_two() {
        return twenty_two;
    }

    public void setTwenty_two(String twenty_two) {
        this.twenty_two = twenty_two;
    }

    public String getProduct_detail_image() {
        return product_detail_image;
    }

    public void setProduct_detail_image(String product_detail_image) {
        this.product_detail_image = product_detail_image;
    }

    public String getTwenty_seven() {
        return twenty_seven;
    }

    public void setTwenty_seven(String twenty_seven) {
        this.twenty_seven = twenty_seven;
    }

    public String getProduct_auto_onshelf() {
        return product_auto_onshelf;
    }

    public void setProduct_auto_onshelf(String product_auto_onshelf) {
        this.product_auto_onshelf = product_auto_onshelf;
    }

    public String getTwenty_eight() {
        return twenty_eight;
    }

    public void setTwenty_eight(String twenty_eight) {
        this.twenty_eight = twenty_eight;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getProduct_pay_count() {
        return product_pay_count;
    }

    public void setProduct_pay_count(String product_pay_count) {
        this.product_pay_count = product_pay_count;
    }

    public String getProduct_onshelf() {
        return product_onshelf;
    }

    public void setProduct_onshelf(String product_onshelf) {
        this.product_onshelf = product_onshelf;
    }

    public String getProduct_onshelf_time() {
        return product_onshelf_time;
    }

    public void setProduct_onshelf_time(String product_onshelf_time) {
        this.product_onshelf_time = product_onshelf_time;
    }

    public String getExtend_Eighteen() {
        return extend_Eighteen;
    }

    public void setExtend_Eighteen(String extend_Eighteen) {
        this.extend_Eighteen = extend_Eighteen;
    }

    public String getProduct_extend() {
        return product_extend;
    }

    public void setProduct_extend(String product_extend) {
        this.product_extend = product_extend;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getProduct_addTime() {
        return product_addTime;
    }

    public void setProduct_addTime(String product_addTime) {
        this.product_addTime = product_addTime;
    }

    public String getProduct_ismeal() {
        return product_ismeal;
    }

    public void setProduct_ismeal(String product_ismeal) {
        this.product_ismeal = product_ismeal;
    }

    public String getExtend_Nineteen() {
        return extend_Nineteen;
    }

    public void setExtend_Nineteen(String extend_Nineteen) {
        this.extend_Nineteen = extend_Nineteen;
    }

    public String getTwenty_nine() {
        return twenty_nine;
    }

    public void setTwenty_nine(String twenty_nine) {
        this.twenty_nine = twenty_nine;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getThirty() {
        return thirty;
    }

    public void setThirty(String thirty) {
        this.thirty = thirty;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getExtend_Eleven() {
        return extend_Eleven;
    }

    public void setExtend_Eleven(String extend_Eleven) {
        this.extend_Eleven = extend_Eleven;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getProduct_sort() {
        return product_sort;
    }

    public void setProduct_sort(String product_sort) {
        this.product_sort = product_sort;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getExtend_Twelve() {
        return extend_Twelve;
    }

    public void setExtend_Twelve(String extend_Twelve) {
        this.extend_Twelve = extend_Twelve;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getActivitiy_price() {
        return activitiy_price;
    }

    public void setActivitiy_price(String activitiy_price) {
        this.activitiy_price = activitiy_price;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getTwenty_three() {
        return twenty_three;
    }

    public void setTwenty_three(String twenty_three) {
        this.twenty_three = twenty_three;
    }

    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public String getProduct_pay_type() {
        return product_pay_type;
    }

    public void setProduct_pay_type(String product_pay_type) {
        this.product_pay_type = product_pay_type;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getProduct_cover_image() {
        return product_cover_image;
    }

    public void setProduct_cover_image(String product_cover_image) {
        this.product_cover_image = product_cover_image;
    }

    public String getProduct_pay_first() {
        return product_pay_first;
    }

    public void setProduct_pay_first(String product_pay_first) {
        this.product_pay_first = product_pay_first;
    }

    public String getExtend_Fourteen() {
        return extend_Fourteen;
    }

    public void setExtend_Fourteen(String extend_Fourteen) {
        this.extend_Fourteen = extend_Fourteen;
    }

    public String getExtend_Thirteen() {
        return extend_Thirteen;
    }

    public void setExtend_Thirteen(String extend_Thirteen) {
        this.extend_Thirteen = extend_Thirteen;
    }

    public String getTwenty_five() {
        return twenty_five;
    }

    public void setTwenty_five(String twenty_five) {
        this.twenty_five = twenty_five;
    }

    public String getTem_id() {
        return tem_id;
    }

    public void setTem_id(String tem_id) {
        this.tem_id = tem_id;
    }

    public String getExtend_Sixteen() {
        return extend_Sixteen;
    }

    public void setExtend_Sixteen(String extend_Sixteen) {
        this.extend_Sixteen = extend_Sixteen;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getProduct_pay_strategy() {
        return product_pay_strategy;
    }

    public void setProduct_pay_strategy(String product_pay_strategy) {
        this.product_pay_strategy = product_pay_strategy;
    }

    public String getProduct_lowshelf_time() {
        return product_lowshelf_time;
    }

    public void setProduct_lowshelf_time(String product_lowshelf_time) {
        this.product_lowshelf_time = product_lowshelf_time;
    }

    public String getProduct_carousel_image() {
        return product_carousel_image;
    }

    public void setProduct_carousel_image(String product_carousel_image) {
        this.product_carousel_image = product_carousel_image;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getExtend_Fifteen() {
        return extend_Fifteen;
    }

    public void setExtend_Fifteen(String extend_Fifteen) {
        this.extend_Fifteen = extend_Fifteen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // total goes first, so it must also be the first value read in the Parcel constructor.
        dest.writeString(this.total);
        dest.writeString(this.extend_Seventeen);
        dest.writeString(this.extend_nine);
        dest.writeString(this.extend_Twenty);
        dest.writeString(this.atom_id);
        dest.writeString(this.product_id);
        dest.writeString(this.original_price);
        dest.writeString(this.extend_seven);
        dest.writeString(this.twenty_six);
        dest.writeString(this.twenty_one);
        dest.writeString(this.twenty_four);
        dest.writeString(this.meal_code);
        dest.writeString(this.twenty_two);
        dest.writeString(this.product_detail_image);
        dest.writeString(this.twenty_seven);
        dest.writeString(this.product_auto_onshelf);
        dest.writeString(this.twenty_eight);
        dest.writeString(this.extend_eight);
        dest.writeString(this.product_pay_count);
        dest.writeString(this.product_onshelf);
        dest.writeString(this.product_onshelf_time);
        dest.writeString(this.extend_Eighteen);
        dest.writeString(this.product_extend);
        dest.writeString(this.pageSize);
        dest.writeString(this.product_addTime);
        // This is position 26 of 66, and the matching read in the Parcel constructor is
        // product_ismeal; the two lists must stay aligned line for line.
        dest.writeString(this.product_ismeal);
        dest.writeString(this.extend_Nineteen);
        dest.writeString(this.twenty_nine);
        dest.writeString(this.update_time);
        dest.writeString(this.thirty);
        dest.writeString(this.extend_ten);
        dest.writeString(this.extend_one);
        dest.writeString(this.extend_six);
        dest.writeString(this.extend_Eleven);
        dest.writeString(this.totalPage);
        dest.writeString(this.product_sort);
        dest.writeString(this.extend_two);
        dest.writeString(this.data_identification);
        dest.writeString(this.product_name);
        dest.writeString(this.product_desc);
        dest.writeString(this.is_delete);
        dest.writeString(this.extend_Twelve);
        dest.writeString(this.extend_three);
        dest.writeString(this.currentNum);
        dest.writeString(this.activitiy_price);
        dest.writeString(this.city_id);
        dest.writeString(this.extend_five);
        dest.writeString(this.twenty_three);
        dest.writeString(this.product_count);
        dest.writeString(this.product_pay_type);
        dest.writeString(this.extend_four);
        dest.writeString(this.product_cover_image);
        dest.writeString(this.product_pay_first);
        dest.writeString(this.extend_Fourteen);
        dest.writeString(this.extend_Thirteen);
        dest.writeString(this.twenty_five);
        dest.writeString(this.tem_id);
        dest.writeString(this.extend_Sixteen);
        dest.writeString(this.total_count);
        dest.writeString(this.type_id);
        dest.writeString(this.product_pay_strategy);
        dest.writeString(this.product_lowshelf_time);
        dest.writeString(this.product_carousel_image);
        dest.writeString(this.add_time);
        dest.writeString(this.currentPage);
        // This is the last write. A new field belongs after this line and after the matching last
        // read in the Parcel constructor; inserting it elsewhere in only one list shifts every
        // later value by one position.
        dest.writeString(this.extend_Fifteen);
    }

    /**
     * Needed alongside the Parcel constructor, because declaring that one removes Java's implicit
     * no-argument constructor. It leaves every field null for callers that fill the bean through
     * setters.
     */
    public VideoProductBean() {
    }

    /**
     * Rebuilds a bean from a Parcel written by writeToParcel, reading 66 strings in the same
     * order. It is protected, so code outside the package and outside subclasses reaches it only
     * through CREATOR.
     */
    protected VideoProductBean(Parcel in) {
        // Reads total first because writeToParcel wrote it first. The Parcel carries no field
        // tags, only position.
        this.total = in.readString();
        this.extend_Seventeen = in.readString();
        this.extend_nine = in.readString();
        this.extend_Twenty = in.readString();
        this.atom_id = in.readString();
        this.product_id = in.readString();
        this.original_price = in.readString();
        this.extend_seven = in.readString();
        this.twenty_six = in.readString();
        this.twenty_one = in.readString();
        this.twenty_four = in.readString();
        this.meal_code = in.readString();
        this.twenty_two = in.readString();
        this.product_detail_image = in.readString();
        this.twenty_seven = in.readString();
        this.product_auto_onshelf = in.readString();
        this.twenty_eight = in.readString();
        this.extend_eight = in.readString();
        this.product_pay_count = in.readString();
        this.product_onshelf = in.readString();
        this.product_onshelf_time = in.readString();
        this.extend_Eighteen = in.readString();
        this.product_extend = in.readString();
        this.pageSize = in.readString();
        this.product_addTime = in.readString();
        this.product_ismeal = in.readString();
        this.extend_Nineteen = in.readString();
        this.twenty_nine = in.readString();
        this.update_time = in.readString();
        this.thirty = in.readString();
        this.extend_ten = in.readString();
        this.extend_one = in.readString();
        this.extend_six = in.readString();
        this.extend_Eleven = in.readString();
        // This is position 35 of 66 and pairs with the totalPage write in writeToParcel; every
        // read must line up with the write at the same position.
        this.totalPage = in.readString();
        this.product_sort = in.readString();
        this.extend_two = in.readString();
        this.data_identification = in.readString();
        this.product_name = in.readString();
        this.product_desc = in.readString();
        this.is_delete = in.readString();
        this.extend_Twelve = in.readString();
        this.extend_three = in.readString();
        this.currentNum = in.readString();
        this.activitiy_price = in.readString();
        this.city_id = in.readString();
        this.extend_five = in.readString();
        this.twenty_three = in.readString();
        this.product_count = in.readString();
        this.product_pay_type = in.readString();
        this.extend_four = in.readString();
        this.product_cover_image = in.readString();
        this.product_pay_first = in.readString();
        this.extend_Fourteen = in.readString();
        this.extend_Thirteen = in.readString();
        this.twenty_five = in.readString();
        this.tem_id = in.readString();
        this.extend_Sixteen = in.readString();
        this.total_count = in.readString();
        this.type_id = in.readString();
        this.product_pay_strategy = in.readString();
        this.product_lowshelf_time = in.readString();
        this.product_carousel_image = in.readString();
        this.add_time = in.readString();
        this.currentPage = in.readString();
        // This last read pairs with the extend_Fifteen write. Anything still left in the Parcel
        // after it belongs to whatever was written next.
        this.extend_Fifteen = in.readString();
    }

    /**
     * Android finds this field by its exact name through reflection when unparceling, for example
     * from Intent extras or a Bundle. It must therefore stay public, static, final and named
     * CREATOR.
     */
    public static final Creator<VideoProductBean> CREATOR = new Creator<VideoProductBean>() {
        @Override
        public VideoProductBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so the read order lives in one place.
            return new VideoProductBean(source);
        }

        @Override
        public VideoProductBean[] newArray(int size) {
            // Returns an array of the requested length filled with null. The framework fills the
            // slots itself when it unparcels a typed array of these beans.
            return new VideoProductBean[size];
        }
    };
}
