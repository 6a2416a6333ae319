/*
 * A single shared helper that stores contacts as User rows and finds them by user id or by IM
 * account, asking BaseApplication for the DAO on every call.
 */
package com.wellero.dqxt.helper.chat;

import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.db.User;
import com.wellero.dqxt.gen.UserDao;

public class UserUtil {

    private static final UserUtil instance = new UserUtil();

    public static UserUtil getInstance() {
        return instance;
    }

    private UserDao dao() {
        return BaseApplication.getDaoSession().getUserDao();
    }

    public void saveUser(ContactBean contact) {
        dao().insertOrReplace(new User(contact.getUserid(), contact.getUsername(), contact.getImaccount()));
    }

    public User getUser(String userid) {
        return dao().queryBuilder().where(UserDao.Properties.Userid.eq(userid)).unique();
    }

    public User getUserByIm(String im) {
        // IMACCOUNT is not unique, so limit(1) keeps unique() to a single row when several users
        // share one account.
        return dao().queryBuilder().where(UserDao.Properties.Imaccount.eq(im)).limit(1).unique();
    }
}
