/*
 * Policy detail with its title, creation time and content, plus the attached FileBean entries.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

public class PolicydetailBean {
    public Policy policy;
    public List<FileBean> files;

    public static class Policy {
        public String title;
        public String creattime;
        public String content;
    }
}
