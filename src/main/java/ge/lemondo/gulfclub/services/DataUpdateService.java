package ge.lemondo.gulfclub.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.FuelingHistory;

/**
 * Started from almost every screen. The first start fills the dictionaries from the local tables
 * and then asks the server for everything DataLoader caches; later starts skip that. A start with
 * the extra "updateFuelingHistory" = true also reloads the fueling history. The loaders work
 * asynchronously, so the service stops as soon as it has started them.
 */
public class DataUpdateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Context context = getApplicationContext();
        DataLoader dataLoader = DataLoader.getInstance();

        if (!dataLoader.isDataLoaded()) {
            dataLoader.loadDicDataFromLocal(context, "fuel_types");
            dataLoader.loadDicDataFromLocal(context, "map_object_types");
            dataLoader.loadDicDataFromLocal(context, "map_object_regions");
            // sets dataLoaded once the requests are issued
            dataLoader.loadDataFromServer(context);
        }

        if (intent != null && intent.getBooleanExtra("updateFuelingHistory", false)) {
            FuelingHistory.loadFromServer(context);
        }

        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
