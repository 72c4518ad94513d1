/*
 * Stand-in for the cloud storage client's settings (com.qiniu.android.storage.Configuration).
 * The stand-in UploadManager uses the connect and response timeouts; it sends every file in one
 * request, so the chunk size and chunking threshold are only kept, and the zone is not used
 * (see UploadManager).
 */
package com.qiniu.android.storage;

import com.qiniu.android.common.Zone;

public final class Configuration {
    final int chunkSize;
    final int putThreshold;
    final int connectTimeout;
    final int responseTimeout;
    final Zone zone;

    private Configuration(Builder builder) {
        this.chunkSize = builder.chunkSize;
        this.putThreshold = builder.putThreshold;
        this.connectTimeout = builder.connectTimeout;
        this.responseTimeout = builder.responseTimeout;
        this.zone = builder.zone;
    }

    public static class Builder {
        private int chunkSize = 2 * 1024 * 1024;
        private int putThreshold = 4 * 1024 * 1024;
        private int connectTimeout = 10;
        private int responseTimeout = 60;
        private Zone zone = Zone.zone1;

        /** 分片大小(字节) */
        public Builder chunkSize(int size) {
            this.chunkSize = size;
            return this;
        }

        /** 启用分片上传的阈值(字节) */
        public Builder putThreshhold(int size) {
            this.putThreshold = size;
            return this;
        }

        /** 连接超时(秒) */
        public Builder connectTimeout(int seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        /** 响应超时(秒) */
        public Builder responseTimeout(int seconds) {
            this.responseTimeout = seconds;
            return this;
        }

        public Builder zone(Zone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
