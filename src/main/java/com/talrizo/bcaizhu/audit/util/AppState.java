/*
 * Holds process-wide mutable static values: an id list, a name, a timestamp and a string state
 * that starts at "0".
 */
package com.talrizo.bcaizhu.audit.util;

import java.util.ArrayList;
import java.util.List;

public class AppState {      public static List<Integer> ids = new ArrayList<>(); public static String name = "";      public static long timestamp = 0; public static String state = "0";  }
