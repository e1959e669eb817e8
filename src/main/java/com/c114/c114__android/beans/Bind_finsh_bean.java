/*
 * Carries one boolean flag, given at construction and changeable later through its setter.
 */
package com.c114.c114__android.beans;

/**
 * 用于判断绑定是否完成
 */

public class Bind_finsh_bean {
    private boolean finsh;

    public Bind_finsh_bean(boolean finsh) {
        this.finsh = finsh;
    }

    public boolean isFinsh() {
        return finsh;
    }

    public void setFinsh(boolean finsh) {
        this.finsh = finsh;
    }
}
