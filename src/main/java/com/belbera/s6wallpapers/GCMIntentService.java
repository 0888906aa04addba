/*
 * Receives push message intents on the IntentService worker thread. It reads the message, image,
 * landing, ticker and category extras and hands them to a NotificationImageTask, which fetches the
 * image and posts the notification. That task then calls back into buildLaunchIntent to decide
 * what tapping the notification opens. GcmBroadcastReceiver.completeWakefulIntent is called at the
 * end of every handled intent, whether or not a notification was started.
 */
package com.belbera.s6wallpapers;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obbetix.images.MainActivity;

public class GCMIntentService extends IntentService
{
    /**
     * Static, so it is shared by all instances, and each buildLaunchIntent call overwrites it; it
     * holds only the last intent built.
     */
    static Intent launchIntent;

    public GCMIntentService()
    {
        // IntentService uses this string as the name of its worker thread.
        super(AppConstants.gcmSenderId);
    }

    private void startNotificationTask(Context context, String message, String largeIcon, String landingId, String tickerText, String categoryName)
    {
        NotificationImageTask pushNotificationTask = new NotificationImageTask(this, context, largeIcon, message, landingId, tickerText, categoryName);
        // Runs the image download off this thread. The empty array carries nothing, because the
        // task reads its URL from its own field.
        pushNotificationTask.execute(new String[0]);
    }

    /**
     * Chooses by case-sensitive substring. "Update available" or "Please rate this app" gets a
     * VIEW intent for the store page. "New walls added" gets an intent for MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, which reuses a running MainActivity by clearing the activities
     * above it. "RATE THIS APP" matches neither test and opens the app. message must be non-null,
     * and onHandleIntent only starts the task when it is.
     */
    public Intent buildLaunchIntent(Context context, String message, String landingId, String categoryName)
    {
        // update and rating messages open the store page, all others open the app
        if (message.contains("update") || message.contains("rate this app") || message.contains("Update"))
        {
            launchIntent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.belbera.s6wallpapers"));

        } else {
            launchIntent = new Intent(
                    context,
                    MainActivity.class
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return launchIntent;
    }


    @Override
    protected void onHandleIntent(Intent intent)
    {
        String largeIcon, landingId, message, tickerText, categoryName;
        Bundle extras = intent.getExtras();
        // Intents without extras go straight to completeWakefulIntent, so no notification is
        // shown.
        if (extras != null && !extras.isEmpty())
        {
            // Each extra is read in its own try, so a value of the wrong type (a
            // ClassCastException) blanks only that field. message falls back to null and the
            // others to the empty string. A missing key simply yields null with no exception.
            try
            {
                message = (String) intent.getExtras().get("message");
            } catch (Exception e)
            {
                message = null;
                e.printStackTrace();
            }
            try
            {
                largeIcon = (String) intent.getExtras().get("largeIcon");
            } catch (Exception e)
            {
                largeIcon = "";
                e.printStackTrace();
            }
            try
            {
                landingId = (String) intent.getExtras().get("landingid");
            } catch (Exception e)
            {
                landingId = "";
                e.printStackTrace();
            }
            try
            {
                tickerText = (String) intent.getExtras().get("tickertext");
            } catch (Exception e)
            {
                tickerText = "";
                e.printStackTrace();
            }

            try
            {
                categoryName = (String) intent.getExtras().get("categoryname");
            } catch (Exception e)
            {
                categoryName = "";
                e.printStackTrace();
            }

            // Without a message there is nothing to show, so no task is started.
            if (message != null)
            {
                startNotificationTask(getBaseContext(), message, largeIcon, landingId, tickerText, categoryName);
            }
        }
        // Runs for every intent, empty or not, right after the notification task is started rather
        // than after it finishes.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }


    @Override
    public void onStart(Intent intent, int startId)
    {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        return super.onStartCommand(intent, flags, startId);
    }
}
