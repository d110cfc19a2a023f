/*
 * Stand-in for the mini-app host's named picker entity (NamedEntity).
 */
package com.tt.miniapphost.entity;

public class NamedEntity extends PickerEntity {
}
