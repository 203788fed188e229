package com.seltavik.ld.dict;

/** Ids of the layouts' binding variables, as the adapters pass them to setVariable. */
public class BR {
    public static final int position = 13;
}
