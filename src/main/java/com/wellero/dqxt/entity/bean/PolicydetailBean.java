package com.wellero.dqxt.entity.bean;

import java.util.List;

public class PolicydetailBean {
    private Policy policy;
    private List<FileBean> files;

    public Policy getPolicy() {
        return policy;
    }

    public List<FileBean> getFiles() {
        return files;
    }

    public static class Policy {
        private String title;
        private String creattime;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreattime() {
            return creattime;
        }

        public String getContent() {
            return content;
        }
    }
}
