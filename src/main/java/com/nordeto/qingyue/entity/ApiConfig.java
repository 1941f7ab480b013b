/*
 * Holds a base URL ending in a slash and two relative endpoint paths without a leading slash.
 */
package com.nordeto.qingyue.entity;

public class ApiConfig {
    public static final String baseUrl = "http://203.0.113.10/m/";
    public static final String queryConfigByKey ="api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo"; //用来用于接口获取政策接口
}
