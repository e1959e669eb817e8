/*
 * Marks fields with a database column name and a not-null flag; RUNTIME retention lets code read
 * both values through reflection.
 */
package com.c114.c114__android.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column{

    /** 列名 */
    String column();

    /** 数据库中，该字段是否不为空 */
    boolean isNotNull() default false;

}
