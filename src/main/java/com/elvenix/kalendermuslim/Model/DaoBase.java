package com.elvenix.kalendermuslim.Model;

import android.content.Context;

import com.j256.ormlite.dao.RuntimeExceptionDao;

/**
 * Base of the DAOs. Its DAO is taken from a DatabaseHelper, so the shipped database is installed
 * before the first query.
 */
public abstract class DaoBase<T, ID> {

    private final Context context;
    private final Class<T> dataClass;
    private RuntimeExceptionDao<T, ID> simpleDataDao = null;

    public DaoBase(Context context, Class<T> dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    /**
     * Created on first use and cached for this instance.
     */
    public RuntimeExceptionDao<T, ID> getSimpleDataDao() {
        if (simpleDataDao == null) {
            simpleDataDao = new DatabaseHelper(context).getRuntimeExceptionDao(dataClass);
        }
        return simpleDataDao;
    }
}
