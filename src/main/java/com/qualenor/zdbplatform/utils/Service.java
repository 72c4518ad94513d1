package com.qualenor.zdbplatform.utils;

/**
 * Field holder with no constructor or accessors. The comment above each field gives its source key
 * and meaning. Codes such as status and is_top are Integer, so a missing value stays null.
 */
public class Service {
    //	        "category_id": 服务表;主键,
    private String category_id;
    //	        "service_id": 扩展表id,
    private String service_id;
    //	        "machine_id": 机械表id,
    private String machine_id;
    //	        "service_city": 扩展表适用城市,
    private String service_city;
    //	        "task_content": 扩展表服务内容,
    private String task_content;
    //	        "task_price": 扩展表服务价格,
    private Float task_price;
    //	        "remarks": 扩展表备注,
    private String remarks;
    //	        "status": 服务表状态(-1下架 1上架/在架)),
    private Integer status;
    //	        "z_number": 点赞量,
    private Integer z_number;
    //	        "read_number": 阅读量,
    private Integer read_number;
    //	        "is_top": 是否置顶(0不置顶 1置顶),
    private Integer is_top;
    //	        "release_user_id": 服务发布人编号,
    private String release_user_id;
    //	        "is_delete": 是否删除(0未删除 1删除),
    private Integer is_delete;
    //	        "add_time": 新建时间,
    private String add_time;
    //	        "share_title": 分享标题,
    private String share_title;
    //	        "share_url": 分享路径,
    private String share_url;
    //	        "share_img_url": 分享图片路径,
    private String share_img_url;
    //	        "share_content": 分享内容,
    private String share_content;
    //	        "machine_img_url": 机械图片路径
    private String machine_img_url;

}
