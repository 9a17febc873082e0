/*
 * Maps the latest-app reply: a code, plus a DataBean with an integer version number, a download
 * address and the change-log lines.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Reply of appinfo/get_latest_app_info.
 */
public class ApkInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Held as an int, so versions compare numerically.
         */
        private int version_no;
        private String download_url;
        private List<String> version_log;

        public int getVersion_no() {
            return version_no;
        }

        public String getDownload_url() {
            return download_url;
        }

        public List<String> getVersion_log() {
            return version_log;
        }
    }
}
