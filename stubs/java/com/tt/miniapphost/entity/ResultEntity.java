/*
 * Stand-in for the mini-app host's activity result entity (ResultEntity).
 */
package com.tt.miniapphost.entity;

public class ResultEntity {
}
