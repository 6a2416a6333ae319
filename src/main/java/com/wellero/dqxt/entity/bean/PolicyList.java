package com.wellero.dqxt.entity.bean;

import com.wellero.dqxt.entity.model.PageBean;

public class PolicyList {
    private PageBean<PolicyBean> policylist;

    public PageBean<PolicyBean> getPolicylist() {
        return policylist;
    }
}
