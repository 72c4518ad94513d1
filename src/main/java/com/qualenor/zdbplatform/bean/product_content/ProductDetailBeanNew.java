package com.qualenor.zdbplatform.bean.product_content;

/**
 * 产品图文详情与视频. code "0" means success; detail and video may each be null.
 */
public class ProductDetailBeanNew {

    private String code;
    private DetailBean detail;
    private VideoBean video;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * The product's video and its cover image.
     */
    public static class VideoBean {

        private String video_url;
        private String video_cover_image_url;

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getVideo_cover_image_url() {
            return video_cover_image_url;
        }

        public void setVideo_cover_image_url(String video_cover_image_url) {
            this.video_cover_image_url = video_cover_image_url;
        }
    }
}
