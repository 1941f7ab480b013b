/*
 * Holds a code, a message and nested privContent text, plus three constants that code can be
 * compared with.
 */
package com.nordeto.qingyue.entity;

/**
 * 用来获取政策的model
 */
public class PolicyModel {
    public int code;
    public String msg;
    public Obj obj;

    public static class Obj{
        public String privContent;
    }

    public static final int SUCCESSCODE = 200;  //成功
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

}
