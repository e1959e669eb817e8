/*
 * Marks a field as a primary-key column, naming the column and whether it autoincrements, true
 * unless set.
 */
package com.c114.c114__android.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryKey{
    String column();
    boolean autoincrement() default true;
}
