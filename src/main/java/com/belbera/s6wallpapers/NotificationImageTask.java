/*
 * Downloads an optional notification image on a background thread, then posts a system
 * notification on the UI thread. doInBackground fetches the bitmap from the URL given at
 * construction, and onPostExecute passes it to showNotification. showNotification asks the owning
 * GCMIntentService for the launch intent and builds either a big-picture or a big-text
 * notification around it. Each notification gets a random id, so a new message usually adds a
 * notification rather than replacing an earlier one.
 */
package com.belbera.s6wallpapers;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.obbetix.images.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;

public class NotificationImageTask extends AsyncTask
{
    /**
     * Supplies the launch intent, the resources and the base context used to build the
     * notification.
     */
    final GCMIntentService service;
    Context context;
    String message;
    private String imageUrl = "", landingId = "", tickerText = "", categoryName = "";

    public NotificationImageTask(GCMIntentService service, Context context, String url, String message, String landingId, String tickerText, String categoryName)
    {
        this.service = service;
        this.context = context;
        this.imageUrl = url;
        this.message = message;
        this.landingId = landingId;
        this.tickerText = tickerText;
        this.categoryName = categoryName;
    }

    /**
     * Ignores its varargs and reads imageUrl instead. Returns null when the URL is null or empty,
     * is malformed, the connection or read fails, or BitmapFactory cannot decode the stream.
     * showNotification treats a null result as no image.
     */
    protected Bitmap loadBitmap(String... url)
    {
        Bitmap image = null;

        if (imageUrl != null && !imageUrl.equalsIgnoreCase(""))
        {
            try
            {
                URL myUrl = new URL(imageUrl);
                HttpURLConnection httpURLConnection = (HttpURLConnection) myUrl.openConnection();
                try
                {
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.connect();
                    InputStream input = httpURLConnection.getInputStream();
                    image = BitmapFactory.decodeStream(input);
                } finally
                {
                    // Releases the connection and its stream, whether or not the image loaded.
                    httpURLConnection.disconnect();
                }
            } catch (MalformedURLException e)
            {
                e.printStackTrace();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        return image;
    }


    @TargetApi(16)
    protected void showNotification(Bitmap result)
    {
        // Calls the base AsyncTask onPostExecute, not this class's override, so control does not
        // loop back into showNotification.
        super.onPostExecute(result);
        String adTitle = context.getString(R.string.app_name);
        Intent launchIntent = service.buildLaunchIntent(context, message, landingId, categoryName);
        // A null intent would post nothing.
        if (launchIntent != null)
        {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(MainActivity.class);
            stackBuilder.addNextIntent(launchIntent);

            Random rand = new Random();
            // One random number from 0 to 99999 serves as both the PendingIntent request code and
            // the notification id. Distinct request codes keep each notification's intent
            // separate. Distinct ids let a later message show alongside earlier ones; two messages
            // drawing the same number replace each other.
            int uniqueId = rand.nextInt(100000);
            NotificationCompat.Builder builder;
            // FLAG_ONE_SHOT lets this pending intent fire only once.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(service.getBaseContext(), uniqueId, launchIntent, PendingIntent.FLAG_ONE_SHOT);

            Bitmap largeStaticIcon = BitmapFactory.decodeResource(service.getResources(), R.drawable.ic_launcher);

            // Big-picture style is used only when a URL was given and its download decoded.
            // Otherwise big text is used, so a long message is still readable when expanded.
            if (imageUrl != null && !imageUrl.equalsIgnoreCase("") && result != null)
            {
                NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
                bigPicStyle.setSummaryText(message);
                bigPicStyle.bigPicture(result);

                builder = new NotificationCompat.Builder(service.getBaseContext())
                        .setSmallIcon(R.drawable.small_icon)
                        .setLargeIcon(largeStaticIcon)
                        .setContentTitle(adTitle)
                        .setContentText(message)
                        .setTicker(tickerText)
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .setStyle(bigPicStyle)
                        .setContentIntent(resultPendingIntent);
            } else
            {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
                        .bigText(message);

                builder = new NotificationCompat.Builder(service.getBaseContext())
                        .setSmallIcon(R.drawable.small_icon)
                        .setLargeIcon(largeStaticIcon)
                        .setContentTitle(adTitle)
                        .setTicker(tickerText)
                        .setContentText(message)
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .setStyle(bigTextStyle)
                        .setContentIntent(resultPendingIntent);
            }

            // DEFAULT_ALL turns on the default sound, vibration and lights.
            builder.setDefaults(Notification.DEFAULT_ALL);

            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.notify(uniqueId, builder.build());
        }
    }


    @Override
    protected Object doInBackground(Object[] objects)
    {
        // GCMIntentService passes a String[] as the whole parameter array, which is why this cast
        // succeeds.
        return loadBitmap((String[]) objects);
    }

    @Override
    protected void onPostExecute(Object object)
    {
        // Runs on the UI thread with the downloaded bitmap, or with null.
        showNotification((Bitmap) object);
    }
}
