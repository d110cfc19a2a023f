/*
 * Empty class with no fields or methods.
 */
package com.talrizo.bcaizhu.audit.view.custom;

public class Placeholder {
}
