/*
 * Keeps a local SQLite copy of news items and their media files in step with the server, and reads
 * it back for display. loadFromServer asks the server for the full news list with text, and hands
 * a successful response to saveLocally, which rewrites the news and news_media_files tables on a
 * background AsyncTask. When a loader is given, a successful save is followed by loadFromLocal, so
 * callers receive data read back from the database rather than straight from the response. Each
 * callback runs in onPostExecute on the main thread, and on any error the message is only logged
 * and the loader is not called.
 */
package ge.lemondo.gulfclub.dao;

import android.annotation.SuppressLint;
import android.content.Context;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsList {
	
	/**
	 * Receives the full list with the newest publish_date first; the list is empty, not null, when
	 * the table has no rows.
	 */
	public interface NewsDataLoader{
		void onLoad(List<News> list);
	}
	
	/**
	 * Receives null when no news row has the requested id.
	 */
	public interface SingleNewsLoader{
		void onLoad(News news);
	}
	
	/**
	 * Syncs the database without reading it back afterwards.
	 */
	public static void loadFromServer(final Context ctx){
		loadFromServer(ctx, null);
	}
	
	public static void loadFromServer(final Context ctx, final NewsDataLoader loader){
		
		// A failed server response is dropped silently, so neither the database nor the loader is
		// touched.
		final ResponseHandler responseHandler = new ResponseHandler() {
			
			@Override
			public void handle(String res) {
				ServerResponse r = new ServerResponse(res);
				if(r.succeed()){
					JSONObject data = r.getData();
					saveLocally(ctx, data, loader);
				}
			}
		};
		
		ServerConnection conn = MyServerParams.getConnection();
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", "get_all_news_list");
		params.put("with_text", "1");
		
		// With an empty path, the request is told apart only by its action and with_text
		// parameters.
		conn.get(ctx, "", params, responseHandler);
	}
	
	private static void saveLocally(final Context ctx, final JSONObject json, final NewsDataLoader loader){
		
		// Runs the database writes off the main thread and returns an error message, or null on
		// success, to onPostExecute.
		@SuppressLint("StaticFieldLeak")
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
			
			@Override
			protected String doInBackground(Void... params) {
				
				DatabaseManager dbm = null;
				try {
					
					JSONArray newsArray = json.getJSONArray("news");
					
					dbm = new SQLiteDBManager(ctx, MyConfig.DB_NAME, MyConfig.DB_VERSION);
					dbm.openDatabase();
					
					if(newsArray != null && newsArray.length() > 0){
						
						StringBuilder ids = new StringBuilder();
						
						for(int i = 0; i < newsArray.length(); i++){
							
							JSONObject newsJson = newsArray.getJSONObject(i);
							
							Long newsId = null;
							
							if(newsJson.has("id")) newsId = newsJson.getLong("id");
							
							// Entries without an id are skipped entirely and are not added to the
							// kept-id list.
							if(newsId != null){
								
								// This news' old media rows are deleted first, so the insert loop
								// below replaces them instead of adding duplicates, and a news
								// whose media_files is absent or null ends up with none.
								dbm.deleteFromTable("news_media_files", "news_id = ?",
										new String[] {newsId.toString()});
								
								if(newsJson.has("media_files") && !newsJson.isNull("media_files")){
									
									JSONArray mediaFilesJson = newsJson.getJSONArray("media_files");
									
									if(mediaFilesJson != null && mediaFilesJson.length() > 0){
										
										for(int j = 0; j < mediaFilesJson.length(); j++){
											
											JSONObject mediaFileJson = mediaFilesJson.getJSONObject(j);
											// The server's media objects carry no link to their
											// news, so the parent id is added before insertion.
											mediaFileJson.put("news_id", newsId);
											
											dbm.insertFromJson("news_media_files", mediaFileJson.toString());
										}
									}
								}
								
								// An upsert keyed on the id column updates an existing row instead
								// of adding a second copy.
								dbm.updateOrInsertFromJson("news", newsJson.toString(), "id");
								
								// Builds a comma-separated list of kept ids for the deletions
								// below; for example, ids 5, 9 and 12 give "5,9,12".
								if(ids.length() > 0) ids.append(",");
								ids.append(newsId);
							}
						}
						
						// Rows of news the server did not return are removed, media first, so the
						// local tables mirror the response.
						dbm.deleteFromTable("news_media_files", 
								"news_id not in ("+ids.toString()+")", null);
						
						dbm.deleteFromTable("news", 
								"id not in ("+ids.toString()+")", null);
					}else{
						// if no items on server, then clear local db
						dbm.clearTable("news_media_files");
						dbm.clearTable("news");
					}
					
					dbm.closeDatabase();
				} catch (JSONException e) {
					// On a JSON error the database is closed and the message returned, but writes
					// made for earlier entries stay in place.
					if(dbm != null) dbm.closeDatabase();
					return e.toString();
				}
				
				return null;
			}
			
			@Override
			protected void onPostExecute(String err) {
				if(err != null){
					Log.d("save news err", err.toString());
				}else{
					// Without a loader, nothing reads the tables back.
					if(loader != null){
						loadFromLocal(ctx, loader);
					}
				}
			}
		};
		
		task.execute();
	}
	
	public static void loadFromLocal(final Context ctx, final NewsDataLoader loader){
		
		@SuppressLint("StaticFieldLeak")
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
			
			// Filled in doInBackground and handed to the loader in onPostExecute.
			private List<News> newsList;
			
			@Override
			protected String doInBackground(Void... params) {
				
				DatabaseManager dbm = new SQLiteDBManager(ctx, MyConfig.DB_NAME, MyConfig.DB_VERSION);
				try {
					
					ObjectMapper mapper = new ObjectMapper();
					
					dbm.openDatabase();
					
					// prepare media files
					
					JSONArray mediaFiles = dbm.selectAsJsonArray("news_media_files");
					
					// Media rows are grouped by news id first, so each news is matched with one
					// map lookup instead of one query per news.
					Map<Long, List<NewsMediaFile>> mediaFilesByNewsId = new HashMap<Long, List<NewsMediaFile>>();
					
					if(mediaFiles != null && mediaFiles.length() > 0){
						
						for(int j = 0; j < mediaFiles.length(); j++){
							
							JSONObject jsonObject = mediaFiles.getJSONObject(j);
							
							final Long newsId = jsonObject.getLong("newsId");
							
							if(newsId != null){
								
								// A list is created the first time a news id appears, and later
								// rows for the same id are appended to it.
								if(!mediaFilesByNewsId.containsKey(newsId)) mediaFilesByNewsId.put(newsId, new ArrayList<NewsMediaFile>());
								
								final NewsMediaFile mf = mapper.readValue(jsonObject.toString(), NewsMediaFile.class);
								
								mediaFilesByNewsId.get(newsId).add(mf);
							}
						}
					}
					
					// Reads every news row sorted by publish_date descending, which is the order
					// the loader receives.
					JSONArray array = dbm.selectAsJsonArray("news", 
							new String[][] {{"publish_date", "desc"}}, -1, -1);
						
					newsList = new ArrayList<News>();
					
					if(array != null && array.length() > 0){
						
						for(int i = 0; i < array.length(); i++){
							JSONObject json = array.getJSONObject(i);
							News news = mapper.readValue(json.toString(), News.class);
							
							if(news != null) {
								
								Long newsId = news.getId();
								
								// setMediaFiles is not called for news that have no media rows.
								if(mediaFilesByNewsId.containsKey(newsId)) news.setMediaFiles(mediaFilesByNewsId.get(newsId));
								
								newsList.add(news);
							}
						}
					}
					
					dbm.closeDatabase();
				} catch (JSONException e) {
					dbm.closeDatabase();
					return e.toString();
				} catch (IOException e) {
					dbm.closeDatabase();
					return e.toString();
				}
				
				return null;
			}
			
			@Override
			protected void onPostExecute(String err) {
				if(err != null){
					Log.d("load news", err.toString());
				}else{
					if(loader != null){
						loader.onLoad(newsList);
					}
				}
			}
		};
		
		task.execute();
	}
	
	public static void loadByIdFromLocal(final Context ctx, 
			final long id, final SingleNewsLoader loader){
		
		@SuppressLint("StaticFieldLeak")
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
			
			// Stays null when no row matches the id, and that null is what the loader gets.
			private News news = null;
			
			@Override
			protected String doInBackground(Void... params) {
				
				DatabaseManager dbm = new SQLiteDBManager(ctx, MyConfig.DB_NAME, MyConfig.DB_VERSION);
				try {
					
					ObjectMapper mapper = new ObjectMapper();
					
					dbm.openDatabase();
					
					// prepare media files
					
					JSONArray mediaFiles = 
							dbm.selectAsJsonArray("select * from news_media_files where news_id = ?", 
									new String[] {""+id}, null, 0, 100);
								
					List<NewsMediaFile> newsMediaFiles = new ArrayList<NewsMediaFile>();
					
					if(mediaFiles != null && mediaFiles.length() > 0){
						
						for(int j = 0; j < mediaFiles.length(); j++){
							JSONObject jsonObject = mediaFiles.getJSONObject(j);
							if(jsonObject != null){
								NewsMediaFile mf = mapper.readValue(jsonObject.toString(), NewsMediaFile.class);
								newsMediaFiles.add(mf);
							}
						}
					}
					
					// Only the first matching row is used.
					JSONArray newsRows = dbm.selectAsJsonArray("select * from news where id = ?", 
							new String[] {""+id}, null, 0, 1);
					
					if(newsRows != null && newsRows.length() > 0){
						news = mapper.readValue(newsRows.getJSONObject(0).toString(), News.class);
						
						// The media list is attached even when it is empty.
						if(news != null) news.setMediaFiles(newsMediaFiles);
					}
					
					dbm.closeDatabase();
				} catch (JSONException e) {
					dbm.closeDatabase();
					return e.toString();
				} catch (IOException e) {
					dbm.closeDatabase();
					return e.toString();
				}
				
				return null;
			}
			
			@Override
			protected void onPostExecute(String err) {
				if(err != null){
					Log.d("load news", err.toString());
				}else{
					if(loader != null){
						loader.onLoad(news);
					}
				}
			}
		};
		
		task.execute();
	}
	
}
