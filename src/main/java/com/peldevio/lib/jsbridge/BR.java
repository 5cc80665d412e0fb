/*
 * Maps each bindable property name to an int id for the data binding library. _all is 0, and the
 * other nineteen names follow in alphabetical order from archive (1) to videoInfo (19). The
 * photoselectmoudle package holds an identical table.
 */
package com.peldevio.lib.jsbridge;

public class BR {
  public static final int _all = 0;
  public static final int archive = 1;
  public static final int course = 2;
  public static final int detail = 3;
  public static final int fragment = 4;
  public static final int info = 5;
  public static final int isCommit = 6;
  public static final int isError = 7;
  public static final int isFirstCheck = 8;
  public static final int isGet = 9;
  public static final int name = 10;
  public static final int person = 11;
  public static final int project = 12;
  public static final int selectType = 13;
  public static final int showExtra = 14;
  public static final int tel = 15;
  public static final int testDetail = 16;
  public static final int title = 17;
  public static final int videoCourse = 18;
  public static final int videoInfo = 19;
}
