/* Stand-in for WorkManager's foreground service (androidx.work:work-runtime is not served): the notification manager it posts through. */
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public NotificationManager t;

    @Override
    public void onCreate() {
        super.onCreate();
        t = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
