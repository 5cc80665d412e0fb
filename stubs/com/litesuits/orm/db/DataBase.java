// Stand-in for LiteOrm's DataBase interface (the members the app calls).
package com.litesuits.orm.db;

import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Far fewer methods than LiteOrm's DataBase.
 */
public interface DataBase {
    long save(Object entity);

    long insert(Object entity);

    int insert(Collection<?> collection);

    int update(Object entity);

    int delete(Object entity);

    <T> ArrayList<T> query(QueryBuilder<T> qb);

    <T> ArrayList<T> queryAll(Class<T> claxx);

    boolean dropTable(Object entityOrClass);

    void close();
}
