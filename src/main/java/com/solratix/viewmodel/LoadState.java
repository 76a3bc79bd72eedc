/*
 * The load states the ViewModels post: LOADING at start, then SUCCESS or ERROR.
 */
package com.solratix.viewmodel;

public enum LoadState {
    LOADING,
    SUCCESS,
    ERROR
}
