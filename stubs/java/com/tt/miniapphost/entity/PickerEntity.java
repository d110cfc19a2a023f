/*
 * Stand-in for the mini-app host's picker entity (PickerEntity).
 */
package com.tt.miniapphost.entity;

public class PickerEntity {
}
