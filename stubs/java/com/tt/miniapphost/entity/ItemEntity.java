/*
 * Stand-in for the mini-app host's item entity (ItemEntity).
 */
package com.tt.miniapphost.entity;

public class ItemEntity {
}
