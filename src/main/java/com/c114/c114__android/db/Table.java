/*
 * Marks a class with the database table name it maps to, readable by reflection at runtime.
 */
package com.c114.c114__android.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table{
    String tableName();
}
