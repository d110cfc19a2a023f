/*
 * Stand-in for the mini-app host's host entity (HostEntity).
 */
package com.tt.miniapphost.entity;

public class HostEntity {
}
