/*
 * Wraps one page of NewsBean results, with its total, in pagelist.
 */
package com.wellero.dqxt.entity.bean;

import com.wellero.dqxt.entity.model.PageBean;

public class NewsPageList {
    private PageBean<NewsBean> pagelist;

    public PageBean<NewsBean> getPagelist() {
        return pagelist;
    }
}
