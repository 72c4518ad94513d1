package com.qualenor.zdbplatform.bean.videobean;

import java.util.List;

/**
 * 视频的观看动态. vinfos is null until set.
 */
public class VInfosBean {

    private VinfosBean vinfos;

    public VinfosBean getVinfos() {
        return vinfos;
    }

    public void setVinfos(VinfosBean vinfos) {
        this.vinfos = vinfos;
    }

    /**
     * other holds what other users did with the video.
     */
    public static class VinfosBean {

        private List<WatchVideoInfoBean> other;

        public List<WatchVideoInfoBean> getOther() {
            return other;
        }

        public void setOther(List<WatchVideoInfoBean> other) {
            this.other = other;
        }
    }
}
