/*
 * Holds one page of PolicyBean entries in the public policylist field.
 */
package com.wellero.dqxt.entity.bean;

import com.wellero.dqxt.entity.model.PageBean;

public class PolicyList {
    public PageBean<PolicyBean> policylist;
}
