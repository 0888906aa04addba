/*
 * Registers with the messaging service on a background thread using the sender id and saves a
 * non-empty id. It then starts DeviceInfoTask to report the device.
 */
package com.obbetix.images;

import android.os.AsyncTask;

import com.belbera.s6wallpapers.AppConstants;

import java.io.IOException;

class RegisterTask extends AsyncTask {
	
	final MainActivity activity;
	
	RegisterTask(MainActivity activity)
	{
		this.activity = activity;
	}
	
	protected Void registerInBackground( Void... params ) 
	{                	                				    	
		try 
		{						
			// On IOException, registrationId keeps its previous value and only the stack trace is
			// printed.
			activity.registrationId = activity.registrationClient.register(AppConstants.gcmSenderId);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}					
		
		String msg = "Device registered";		
		System.out.println("Message: "+msg);
		
		// An empty id is not saved.
		if(!"".equals(activity.registrationId))
		{
			activity.saveString("registration_id", activity.registrationId);
		}	
		
		// DeviceInfoTask is started whether or not registration succeeded.
		new DeviceInfoTask(activity).execute();
		
		return null;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return registerInBackground();
	}
}
