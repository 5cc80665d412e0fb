/*
 * A mutable message holder: senders fill whichever public fields they need (a code, strings,
 * numbers, an object or the per-instance map) and receivers read them back.
 */
package com.peldevio.wxtraining.event;

import java.util.HashMap;
import java.util.Map;

public class MessageTag {

    public MessageTag(int what){
        super();
        this.what = what;
    }

    public MessageTag(String tagStr){
        this.tagStr = tagStr;
    }

    public MessageTag(){

    }

    public Map<String,Object> map = new HashMap<>();

    public int what;

    public int int1,int2;

    //简单字符串
    public String text,text1,text2;

    public double double1,double2;

    public Object obj;

    public String tagStr;


}
