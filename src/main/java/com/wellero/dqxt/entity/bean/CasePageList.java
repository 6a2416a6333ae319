/*
 * Wraps one page of CaseBean results, with its total, in the pagelist field.
 */
package com.wellero.dqxt.entity.bean;

import com.wellero.dqxt.entity.model.PageBean;

public class CasePageList {
    private PageBean<CaseBean> pagelist;

    public PageBean<CaseBean> getPagelist() {
        return pagelist;
    }
}
