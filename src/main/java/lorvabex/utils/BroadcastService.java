/*
 * Started service that runs a 30-minute countdown from onCreate and broadcasts the time remaining
 * once per second. The timer is cancelled in onDestroy. Because onBind returns null, clients
 * cannot bind to it and get updates only through the broadcasts.
 */
package lorvabex.utils;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.iw.jksecurities.R;

public class BroadcastService extends Service {
    public Intent countdownIntent = new Intent("your_package_name.countdown_br");
    public CountDownTimer timer = null;

    public final void onCreate() {
        super.onCreate();
        // 1800000 ms is 30 minutes and ticks come every 1000 ms, so about 1800 broadcasts go out
        // before onFinish.
        this.timer = new CountDownTimer(1800000, 1000) {
            public final void onTick(long millisUntilFinished) {
                String string = BroadcastService.this.getString(R.string.txt_countdown_seconds_remaining);
                long secondsRemaining = millisUntilFinished / 1000;
                // The same Intent is reused, so each tick overwrites the "countdown" extra with
                // the remaining milliseconds before it is sent.
                BroadcastService.this.countdownIntent.putExtra("countdown", millisUntilFinished);
                BroadcastService broadcastService = BroadcastService.this;
                broadcastService.sendBroadcast(broadcastService.countdownIntent);
            }

            public final void onFinish() {
                String string = BroadcastService.this.getString(R.string.txt_timer_finished);
            }
        }.start();
    }

    public final int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public final void onDestroy() {
        // Stops further ticks so that no broadcasts follow the service's destruction.
        this.timer.cancel();
        String string = getString(R.string.txt_timer_cancelled);
        super.onDestroy();
    }

    public final IBinder onBind(Intent intent) {
        return null;
    }
}
