/*
 * greenDAO session for the message database. It builds the one MessageInfoDao over the given
 * Database and registers it, so session-level entity calls for MessageInfo are routed to that DAO.
 */
package com.torvenix.bamenshenqi.db;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 消息库的会话，按 greenDAO 生成代码的写法
 */
public class DaoSession extends AbstractDaoSession {

    private final MessageInfoDao messageInfoDao;

    public DaoSession(Database db) {
        super(db);
        DaoConfig messageInfoDaoConfig = new DaoConfig(db, MessageInfoDao.class);
        // The Session identity scope makes loads of the same key within this session return the
        // same cached MessageInfo object instead of a fresh copy.
        messageInfoDaoConfig.initIdentityScope(IdentityScopeType.Session);
        messageInfoDao = new MessageInfoDao(messageInfoDaoConfig, this);
        // Registration maps MessageInfo.class to the DAO, which lets AbstractDaoSession's generic
        // insert, load and delete find it. It has to come after the DAO is constructed.
        registerDao(MessageInfo.class, messageInfoDao);
    }

    public MessageInfoDao getMessageInfoDao() {
        return messageInfoDao;
    }
}
