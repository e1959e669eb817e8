// Stand-in for Tencent MTA's start-up failure: only the members this app calls.
package com.tencent.stat;

public class MtaSDkException extends Exception {
    public MtaSDkException(String message) {
        super(message);
    }
}
