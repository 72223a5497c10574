/*
 * Declares the app's Android activity as a plain Capacitor BridgeActivity subclass.
 */
package com.ralvarex.trainer;

import com.getcapacitor.BridgeActivity;

/**
 * With an empty body, all behavior comes unchanged from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
