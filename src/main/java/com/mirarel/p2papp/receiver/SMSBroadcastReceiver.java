/*
 * Joins the bodies of all PDUs in the broadcast into one string and passes it to the listener set
 * by setOnReceivedMessageListener.
 */
package com.mirarel.p2papp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

/**
 * Hands the body of each incoming SMS to its listener.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

	private MessageListener listener;

	public interface MessageListener {
		void onReceived(String message);
	}

	public void setOnReceivedMessageListener(MessageListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		StringBuilder body = new StringBuilder();
		// A long SMS arrives as several PDUs in one broadcast, so their bodies are joined in order
		// before the listener sees them.
		for (Object pdu : (Object[]) intent.getExtras().get("pdus")) {
			body.append(SmsMessage.createFromPdu((byte[]) pdu).getMessageBody());
		}
		// Without a listener the message is read and dropped.
		if (listener != null) {
			listener.onReceived(body.toString());
		}
	}
}
