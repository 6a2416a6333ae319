/*
 * Holds one unit entry and one person entry from OAContractBean in an immutable pair; the
 * constructor stores both references as given, with no null check.
 */
package com.wellero.dqxt.entity.bean;

public class OAContractAdapterBean {
    private final OAContractBean.UnitListBean unitListBean;
    private final OAContractBean.ListBean listBean;

    public OAContractAdapterBean(OAContractBean.UnitListBean unitListBean, OAContractBean.ListBean listBean) {
        this.unitListBean = unitListBean;
        this.listBean = listBean;
    }

    public OAContractBean.UnitListBean getUnitListBean() {
        return unitListBean;
    }

    public OAContractBean.ListBean getListBean() {
        return listBean;
    }
}
