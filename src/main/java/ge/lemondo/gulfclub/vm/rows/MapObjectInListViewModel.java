/*
 * Describes one map location in a list row through a region label, an HTML-rendered address in the
 * current language, and a distance with a travel-time estimate. getDistance depends on the current
 * location held by the DataLoader singleton. It prefers a distance already stored on the object
 * over one computed from coordinates.
 */
package ge.lemondo.gulfclub.vm.rows;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.MapObject;
import ge.lemondo.gulfclub.lib.recycler.ItemViewModel;
import ge.lemondo.gulfclub.utils.MyLanguage;
import ge.lemondo.gulfclub.utils.MyLocation;
import ge.lemondo.gulfclub.utils.MyString;

public class MapObjectInListViewModel extends ItemViewModel<MapObject> {

    /**
     * Read only to look up string resources.
     */
    private Context mContext;
    private MapObject mapObject;

    public MapObjectInListViewModel(Context context) {
        mContext = context;
    }

    @Override
    public void setItem(MapObject item) {
        this.mapObject = item;
    }

    @Bindable
    public CharSequence getRegion() {
        if (mapObject != null && mapObject.getRegion() != null) {
            if (!mapObject.getRegion().isEmpty()) {

                // The region is lowercased before the comparison, so "Tbilisi" or "TBILISI" match;
                // any other non-empty region shows the generic map_region string, not the region's
                // own name.
                if (mapObject.getRegion().toLowerCase().equals("tbilisi")) {
                    return mContext.getString(R.string.map_tbilisi);
                } else {
                    return mContext.getString(R.string.map_region);
                }

            } else {
                return "";
            }

        } else {
            return "";
        }
    }

    @Bindable
    public CharSequence getAddress() {
        if (mapObject != null) {
            String myLangCode = MyLanguage.getInstance().getLang();
            String val;
            if (myLangCode != null && myLangCode.equals("ge")) {
                val = mapObject.getDescriptionGe();
            } else {
                val = mapObject.getDescriptionEn();
            }
            if (!TextUtils.isEmpty(val)) {
                // fromHtml turns the description's markup into styled text, and the CharSequence
                // return type keeps that styling for the bound view.
                return MyString.fromHtml(val);
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    @Bindable
    public String getDistance() {
        Location currentLocation = DataLoader.getInstance().getCurrentLocation();
        // Without a current location the row shows nothing, even when the object carries its own
        // distance.
        if (mapObject != null && currentLocation != null) {
            
            double distance;
            // A stored distance of zero or less counts as unknown and is replaced by one computed
            // from both coordinate pairs.
            if (mapObject.getDistanceToMe() != null && mapObject.getDistanceToMe() > 0) {
                
                distance = mapObject.getDistanceToMe();
                
            } else {
                
                distance = MyLocation.calculateDistance(
                        currentLocation.getLatitude(), currentLocation.getLongitude(),
                        mapObject.getLatitude(), mapObject.getLongitude());

            }

            // rough travel time estimate from the distance
            long minutes = Math.round(distance / 0.75);
            long hours = 0;
            // For example, distance 45 gives 60 minutes, which splits into 1 hour and 0 minutes,
            // while distance 30 gives 40 minutes and hours stays 0.
            if (minutes >= 60) {
                hours = minutes / 60;
                minutes = minutes % 60;
            }

            String timeStr;
            // Zero parts are dropped: 40 minutes prints minutes only, 60 prints hours only, and
            // 100 prints 1 hour followed by 40 minutes.
            if (hours == 0) {
                timeStr = String.format("%d%s", minutes, mContext.getString(R.string.minute));
            } else if (minutes == 0) {
                timeStr = String.format("%d%s", hours, mContext.getString(R.string.hour));
            } else {
                timeStr = String.format("%d%s %d%s",
                        hours, mContext.getString(R.string.hour),
                        minutes, mContext.getString(R.string.minute));
            }
            
            // The distance gets one decimal, followed by the distance_km label, two spaces and the
            // time text.
            return String.format("%.1f%s  %s", distance, mContext.getString(R.string.distance_km), timeStr);
            
        } else {
            return "";
        }
    }
}
