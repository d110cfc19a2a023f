/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.talrizo.bcaizhu.model.bean;

public class ADConfigBean {
}
