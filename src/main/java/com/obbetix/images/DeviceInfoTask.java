/*
 * Sends the device's identifiers and app details, taken from the main activity's fields, to the
 * register-devices URL on a background thread. Then, on the main thread, it prints the response
 * and stores the registration id under GCM_ID.
 */
package com.obbetix.images;

import android.os.AsyncTask;

import com.obbetix.api.ApiUrls;
import com.obbetix.network.ApiRequest;

public class DeviceInfoTask extends AsyncTask {
	
	final MainActivity activity;
	
	public DeviceInfoTask(MainActivity activity){
		this.activity = activity;
	}
	
	protected String sendDeviceInfo(Void... params) 
	{	
		String result = "";		
		ApiRequest apiRequest = new ApiRequest();
		// Names and values are matched by index, so both arrays must keep the same order and
		// length; each has nine entries.
		String [] parameterNames = {"device_id", "device_token", "email_id", "from_app", "manufacturer", "model", "osversion", "apkversion", "imei"};
		String [] parameterValues = {activity.androidId, activity.registrationId, activity.accountName, "hdwallpapers", activity.manufacturer, activity.model, activity.osVersion, activity.appVersionName, activity.deviceId};
		result = apiRequest.makeRequest(ApiUrls.getInstance().getRegisterDevicesUrl(), parameterNames, parameterValues);
		return result;
	}
	
	
	
    protected void handleResult(String result) 
    {
    	super.onPostExecute(result);		
    	System.out.println("Result"+result);
    	// The id is saved whatever the response string contains.
    	activity.saveString("GCM_ID", activity.registrationId);    	
    	    	
    }

	@Override
	protected Object doInBackground(Object... params) {
		return sendDeviceInfo();
	}
	
	@Override
    protected void onPostExecute(Object result) 
	{               
		handleResult((String) result);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();		
	}
    
    
	
}
