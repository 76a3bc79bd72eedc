/*
 * Callback that receives one string per onStringReceived call.
 */
package com.solratix.adapter;

public interface StringListener {
    void onStringReceived(String value);
}
