/*
 * Posts a daily reminder notification whose title and text come from the server. schedule sets an
 * inexact repeating alarm that starts this service about once a day, the first time one day from
 * now. Each start asks the api for retention content and, on success, posts a notification that
 * opens the splash screen. Both the success and the failure callback stop the service.
 */
package code.service

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat

import code.app.PresenterComponent
import code.execution.api.Api
import code.execution.api.go
import code.presentation.view.impl.BaseService
import code.presentation.view.impl.activity.SplashActivity

import com.pilisord.followers.R

import javax.inject.Inject

class RetentionNotificationService : BaseService() {

    companion object {
        private const val CHANNEL = "retention"
        private const val DAY = AlarmManager.INTERVAL_DAY

        fun schedule(context: Context) {
            // The same intent and request code yield a matching PendingIntent, so AlarmManager
            // replaces any earlier alarm instead of adding a second one.
            val intent = PendingIntent.getService(context, 0, Intent(context, RetentionNotificationService::class.java),
                    PendingIntent.FLAG_IMMUTABLE)
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                    .setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + DAY, DAY, intent)
        }
    }

    @Inject
    lateinit var api: Api

    override fun inject(presenterComponent: PresenterComponent) = presenterComponent.inject(this)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        api.retention().go({
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist from API 26; without one, the notification would not
            // show on those versions.
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
            }
            // The fixed id 1 makes each new reminder replace the previous one.
            manager.notify(1, NotificationCompat.Builder(this, CHANNEL)
                    .setSmallIcon(R.drawable.bg_main_tab_play_filled)
                    .setContentTitle(it.title)
                    .setContentText(it.message)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(this, 0, Intent(this, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE))
                    .build())
            stopSelf(startId)
        }, { stopSelf(startId) })
        // Not sticky: if the system kills the service it is not restarted, and the next alarm
        // starts it again.
        return Service.START_NOT_STICKY
    }
}
