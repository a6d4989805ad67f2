/*
 * On each broadcast it asks ConnectivityManager for the active network and writes the result to
 * the shared application flag.
 */
package com.mirarel.p2papp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mirarel.p2papp.MDWApplication;

/**
 * Keeps MDWApplication.isNet in step with the connection.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// No active network counts as offline, and so does one that exists but is not connected.
		MDWApplication.getApplication().isNet = info != null && info.isConnected();
	}
}
