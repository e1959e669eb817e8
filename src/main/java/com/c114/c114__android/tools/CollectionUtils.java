/*
 * Provides one null-safe emptiness test that treats null and an empty collection alike.
 */
package com.c114.c114__android.tools;

import java.util.Collection;

public class CollectionUtils {

    /**
     * 判空操作
     * @param collection 需要进行判空操作的集合
     * @return 如果数据源是空,返回true,否则false
     */
    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

}
