/*
 * Holds process-wide app state (user, location, map flag, push token) and loads the three
 * dictionaries: fuel types, map object types and map object regions. loadDicDataFromServer fetches
 * a dictionary and mirrors it into a local SQLite table of the same name on a background thread.
 * On the main thread it then replaces the matching in-memory map; loadDicDataFromLocal fills the
 * same maps from that table instead. A fuel-type load from either path also sends a broadcast.
 * loadDataFromServer starts the server loads of the content lists, and the comparator orders price
 * items by fuel key.
 */
package ge.lemondo.gulfclub.dao;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;

import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerConnection;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.db.DatabaseManager;
import ge.lemondo.gulfclub.db.SQLiteDBManager;
import ge.lemondo.gulfclub.lib.MyConfig;

import java.io.IOException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataLoader {
	
	/**
	 * Created on the first getInstance call and then reused.
	 */
	private static DataLoader instance;
	/**
	 * Ranks the known keys GS, GP, GER, R, GED, ED and C in that order and puts unknown or null
	 * keys after all known ones. Example: GP against an unknown key gives 2 against 0, so it
	 * returns -1 and GP sorts first.
	 */
	public static Comparator<PriceItem> fuelTypesComparator = new Comparator<PriceItem>() {

	    @Override
	    public int compare(PriceItem p1, PriceItem p2) {

	    	Map<String,Integer> keyValues = new HashMap<String, Integer>();
	    	keyValues.put("GS", 1);
	    	keyValues.put("GP", 2);
	    	keyValues.put("GER", 3);
	    	keyValues.put("R", 4);
	    	keyValues.put("GED", 5);
	    	keyValues.put("ED", 6);
	    	keyValues.put("C", 7);
	    	
	        // A null item on either side compares as equal to anything.
	        if (p1 == null || p2 == null) {
	        	return 0;
	        }
	 
	        String key1 = p1.getKey();
	        String key2 = p2.getKey();
	        int intKey1 = key1 != null && keyValues.containsKey(key1) ? keyValues.get(key1) : 0;
	        int intKey2 = key2 != null && keyValues.containsKey(key2) ? keyValues.get(key2) : 0;
	        
	        // Two unknown keys fall through to 0 and keep their relative order under a stable
	        // sort.
	        if (intKey1 > 0 && intKey2 > 0) {
		        if (intKey1 < intKey2) {
		            return -1;
		        } else if (intKey1 > intKey2) {
		            return 1;
		        }
	        } else if (intKey1 > 0) {
	        	return -1;
	        } else if (intKey2 > 0) {
	        	return 1;
	        }

	        return 0;
	    }
	};
	
	private User user;
	
	//map
	private boolean mapActivated = false;
	private Location currentLocation;
	/**
	 * These maps stay null until the first successful load, and each load replaces its map as a
	 * whole rather than merging into it.
	 */
	private Map<String,DicItem> fuelTypes;
	private Map<String,DicItem> mapObjectTypes;
	private Map<String,DicItem> mapObjectRegions;
	private String gcmToken;
	private boolean dataLoaded = false;
	
	public static DataLoader getInstance() {
		if (instance == null) {
			instance = new DataLoader();
		}
		return instance;
	}
	
	public void loadDataFromServer(Context context) {
		NewsList.loadFromServer(context);
		BlogList.loadFromServer(context);
		loadDicDataFromServer(context, "fuel_types");
		loadDicDataFromServer(context, "map_object_types");
		loadDicDataFromServer(context, "map_object_regions");
		MapObjectsList.loadFromServer(context);
		FuelPrices.loadFromServer(context);
		FuelPriceDiscounts.loadFromServer(context, null);
		MoiareList.loadFromServer(context);
		OffersManager.loadFromServer(context, 1, null);
		// Orders are requested only when a user is set.
		if (getUser() != null) {
			OrdersManager.loadFromServer(context, 1, null);	
		}
		
		// The flag is set right after these calls return.
		setDataLoaded(true);
	}

	public void readNews(final Context context, NewsList.NewsDataLoader callback) {
		NewsList.loadFromLocal(context, callback);
	}

	public void readLottery(String cardNumber, final Context context, LotteryList.PromoDataLoader callback) {
		LotteryList.loadFromServer(cardNumber, context, callback);
	}

	public void readBlog(final Context context, BlogList.BlogDataLoader callback) {
		BlogList.loadFromLocal(context, callback);
	}
	
	public void readLotteryTickets(final Context context, LotteryTicketManager.LotteryTicketDataLoader callback) {
		LotteryTicketManager.loadFromServer(context, callback);
	}
	
	public void readMapObjects(final Context context, final MapObjectsList.MapObjectsDataLoader callback) {
		MapObjectsList.loadFromLocal(context, callback);
	}
	
	/**
	 * The server reply, not a callback, drives the work, and the result appears only in the fields
	 * and, for fuel types, in a broadcast. A failed reply does nothing: there is no log and the
	 * maps are left unchanged.
	 */
	public void loadDicDataFromServer(final Context context, final String objectName) {
		
		ResponseHandler responseHandler = new ResponseHandler() {

			@Override
			public void handle(String responseText) {
				ServerResponse response = new ServerResponse(responseText);
				if (response.succeed()) {
					final JSONArray dicArray = response.getArray();
					new AsyncTask<Void, Void, String>() {
						private Map<String, DicItem> itemsCollection;
						
						   @Override
						   protected String doInBackground(Void... params) {
							   DatabaseManager dbManager = null;
							   try{
								   itemsCollection = new HashMap<String, DicItem>();
								   // Each task opens its own database manager and closes it on
								   // both the success path and the error path.
								   dbManager = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);
								   dbManager.openDatabase();
								   
								   if (dicArray != null && dicArray.length() > 0) {
									   ObjectMapper mapper = new ObjectMapper();
									   StringBuilder builder = new StringBuilder();
									   for (int i = 0; i < dicArray.length(); i++) {
										   JSONObject obj = dicArray.getJSONObject(i);
										   String key = null;
										   if (obj.has("key")) {
											   key = obj.getString("key");
										   }
										   
										   // Entries without a key are skipped entirely: they are
										   // neither stored nor listed among the keys to keep.
										   if (key != null) {				
										       // The row is written before the name fields are
										       // copied, so the table receives the object as the
										       // server sent it.
										       dbManager.updateOrInsertFromJson(objectName, obj.toString(), "key");
										       if (builder.length() > 0) {
										    	   builder.append(",");
										       }
										       // Single quotes are doubled for the SQL literal.
										       // Example: keys A and O'B build 'A','O''B'.
										       builder.append("'").append(key.replace("'", "''")).append("'");
										       
										       // The snake_case names are copied into nameEn and
										       // nameGe so that Jackson can fill the matching
										       // DicItem properties.
										       if (obj.has("name_en")) {
										    	   obj.put("nameEn", obj.getString("name_en"));
											   }
											   if (obj.has("name_ge")) {
												   obj.put("nameGe", obj.getString("name_ge"));
											   }
										       DicItem dicItem = mapper.readValue(obj.toString(), DicItem.class);
										       itemsCollection.put(key, dicItem);
										   }
										   
									   }
									   String keys = builder.toString();
									   // Rows whose key is absent from this reply are removed, so
									   // the table ends up holding exactly the keyed server
									   // entries.
									   dbManager.deleteFromTable(objectName, "key not in (" + keys + ")", null);
								   } else if (dicArray != null) {
									   dbManager.clearTable(objectName);
								   }
								   
								   dbManager.closeDatabase();
							   } catch (JSONException e) {
								   if (dbManager != null) {
									   dbManager.closeDatabase();
								   }
								   return e.toString();
							   } catch (IOException e) {
								   if (dbManager != null) {
									   dbManager.closeDatabase();
								   }
								   return e.toString();
							   }
							   
							   return null;
						   }

						   @Override
						   protected void onPostExecute(String errMsg) {
							    // AsyncTask runs this on the main thread, so the field swap and
							    // the broadcast happen there. On an error the previous map is
							    // kept.
							    if (errMsg != null) {
							    	Log.d("save dic err", errMsg.toString());
							    }
							    else {
						    		if (objectName.equals("fuel_types")) {
						    			fuelTypes = itemsCollection;
						    			// Sent only for fuel types, whether the data came from the
						    			// server or from the local table.
						    			Intent broadcastIntent = new Intent("ge.lemondo.gulfclub.FuelTypesLoaded");
										context.sendBroadcast(broadcastIntent);
						    		} else if (objectName.equals("map_object_types")) {
						    			mapObjectTypes = itemsCollection;
						    		} else if (objectName.equals("map_object_regions")) {
						    			mapObjectRegions = itemsCollection;
						    		}
							    }
						   }

						 }.execute();
					}
				}

			};
			
		// A null objectName sends no request. Otherwise the action is built from the name, e.g.
		// fuel_types gives get_fuel_types, on the empty route.
		if (objectName != null) {
			ServerConnection connection = MyServerParams.getConnection();
			Map<String,String> postValues = new HashMap<>();
			postValues.put("action", "get_" + objectName);
	    	connection.get(context, "", postValues, responseHandler);	
		}
	}
	
	/**
	 * Rebuilds one dictionary map from its local table and publishes it just as the server path
	 * does, including the fuel-type broadcast.
	 */
	public void loadDicDataFromLocal(final Context context, final String objectName) {

		new AsyncTask<Void, Void, String>() {
			   @Override
			   protected String doInBackground(Void... params) {
				   DatabaseManager dbManager = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);
				   try{
					   ObjectMapper mapper = new ObjectMapper();
					   dbManager.openDatabase();
					   
					   JSONArray dicArray = dbManager.selectAsJsonArray(objectName);
					   itemsCollection = new HashMap<String, DicItem>();
					   
					   if (dicArray != null && dicArray.length() > 0) {
						   for (int i = 0; i < dicArray.length(); i++) {
							   JSONObject obj = dicArray.getJSONObject(i);
							   // getString throws JSONException when a row has no key, which
							   // aborts the whole load and keeps the old map.
							   String key = obj.getString("key");
							   
							   if (key != null) {
							       DicItem dicItem = mapper.readValue(obj.toString(), DicItem.class);
							       itemsCollection.put(key, dicItem);
							   }
						   }
					   }
					   
					   dbManager.closeDatabase();
				   } catch (JSONException e) {
					   dbManager.closeDatabase();
					   return e.toString();
				   } catch (IOException e) {
					   dbManager.closeDatabase();
					   return e.toString();
				   }
				   
				   return null;
			   }

			   // A per-task field, written in doInBackground and read in onPostExecute, so each
			   // load publishes its own map.
			   private Map<String, DicItem> itemsCollection;

			@Override
			   protected void onPostExecute(String errMsg) {
				    if (errMsg != null) {
				    	Log.d("load dic err", errMsg.toString());
				    }
				    else {
			    		if (objectName.equals("fuel_types")) {
				    		fuelTypes = itemsCollection;
				    		Intent broadcastIntent = new Intent("ge.lemondo.gulfclub.FuelTypesLoaded");
							context.sendBroadcast(broadcastIntent);
			    		} else if (objectName.equals("map_object_types")) {
			    			mapObjectTypes = itemsCollection;
			    		} else if (objectName.equals("map_object_regions")) {
			    			mapObjectRegions = itemsCollection;
			    		}
				    }
			   }

			 }.execute();
	}
	
	/**
	 * Empties the offers and orders tables on a background thread; any exception is only logged.
	 */
	public void clearUserLocalData(final Context context) {

		new AsyncTask<Void, Void, String>() {
			   @Override
			   protected String doInBackground(Void... params) {
				   DatabaseManager dbManager = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);
				   try{
					   dbManager.openDatabase();

					   dbManager.clearTable("offers");
					   dbManager.clearTable("orders");
					   
					   dbManager.closeDatabase();
				   } catch (Exception e) {
					   dbManager.closeDatabase();
					   return e.toString();
				   }
				   
				   return null;
			   }

			@Override
			   protected void onPostExecute(String errMsg) {
				    if (errMsg != null) {
				    	Log.d("clear err", errMsg.toString());
				    }
			   }

			 }.execute();
	}
	
	private interface DicDataLoader {
		public void onLoad(Map<String, DicItem> data);
	}
	
	public Map<String, DicItem> getFuelTypes() {
		return fuelTypes;
	}
	
	public Map<String, DicItem> getMapObjectTypes() {
		return mapObjectTypes;
	}
	
	public Map<String, DicItem> getMapObjectRegions() {
		return mapObjectRegions;
	}

	public boolean isMapActivated() {
		return mapActivated;
	}

	public void setMapActivated(boolean mapActivated) {
		this.mapActivated = mapActivated;
	}
	
	public Location getCurrentLocation() {
		return currentLocation;
	}

	public void setCurrentLocation(Location currentLocation) {
		this.currentLocation = currentLocation;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
	
	/**
	 * Updates the in-memory user and persists its JSON, or null when the user is null.
	 */
	public void setUser(Context context, User user) {
		this.setUser(user);
		User.saveToLocal(context, user != null ? User.toJson(user) : null);
	}

	public String getGcmToken() {
		return gcmToken;
	}

	public void setGcmToken(String gcmToken) {
		this.gcmToken = gcmToken;
	}

	public boolean isDataLoaded() {
		return dataLoaded;
	}

	public void setDataLoaded(boolean dataLoaded) {
		this.dataLoaded = dataLoaded;
	}
}
