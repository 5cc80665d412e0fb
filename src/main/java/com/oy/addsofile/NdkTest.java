/*
 * Loads two native libraries when the class first initializes, then exposes two static native
 * service calls.
 */
package com.oy.addsofile;

public class NdkTest {

    static {
        System.loadLibrary("JniTest"); 
        System.loadLibrary("atp"); 
    } 

    public static native long  StartDefaultService();
    public static native long  StopDefaultService();
}
